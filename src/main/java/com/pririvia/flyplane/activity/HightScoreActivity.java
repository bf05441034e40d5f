package com.pririvia.flyplane.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pririvia.flyplane.adapter.HightScoreAdapter;
import com.pririvia.flyplane.control.Dialog_Progress;
import com.pririvia.flyplane.item.item_hight_score;
import com.pririvia.flyplane.serverrank.ServerRank;
import com.pririvia.flyplane.serverrank.XMLParser_rank;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.planerun.R;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Shows the top list loaded from the rank server and the best score stored on this device.
 */
public class HightScoreActivity extends Activity {

	private ListView mLvHightScore;
	private HightScoreAdapter mAdapterHightScore;
	private List<item_hight_score> mListHightScore;
	private Context mContext;
	private Dialog_Progress mDialogProgress;
	private TextView mTvBestScore;
	private TextView mBestTitle;

	private static String KEY_RESULT = "RESULT";
	private static String KEY_UNAME = "UNAME";
	private static String KEY_SCORE = "SCORE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hight_score);
		Utils.setThreadPolicyForAndroidVs9();
		mContext = this;
		mLvHightScore = (ListView) findViewById(R.id.hight_score_lv);
		mListHightScore = new ArrayList<item_hight_score>();
		mAdapterHightScore = new HightScoreAdapter(this, mListHightScore);
		mLvHightScore.setAdapter(mAdapterHightScore);
		mDialogProgress = new Dialog_Progress(mContext, "");
		// The list stays empty until the background load ends. The adapter shares mListHightScore,
		// so entries added by getList appear after notifyDataSetChanged.
		new AsynLoadHightScore().execute();

		Typeface mTypefaceFont1 = Typeface.createFromAsset(mContext.getAssets(),
				Utils.PathFont);
		mTvBestScore = (TextView) findViewById(R.id.acti_hightScore_tv_mybest);
		mTvBestScore.setTypeface(mTypefaceFont1);
		// Reads the stored best from its file and shows it with a " km" suffix.
		mTvBestScore.setText(String.valueOf(Utils.ReadBestScore(mContext,
				Utils.FILENAME_BESTSCORE)) + " km");
		mBestTitle = (TextView) findViewById(R.id.acti_hightScore_tv_title);
		mBestTitle.setTypeface(mTypefaceFont1);

	}

	/**
	 * Runs on the background thread and has the UI thread append one entry per RESULT node, so the
	 * list view never sees the list change without a notification. Any network or parse
	 * exception is swallowed, so the list keeps whatever was added so far, possibly nothing. A
	 * second call appends the entries again.
	 */
	public void getList() {
		try {
			String URL = ServerRank.GetUrlTop10();
			XMLParser_rank parser = new XMLParser_rank();
			String xml = parser.getXmlFromUrl(URL); // getting XML from URL
			Document doc = parser.getDomElement(xml); // getting DOM element

			NodeList nl = doc.getElementsByTagName(KEY_RESULT);
			// one list entry per RESULT node, numbered from 1
			for (int i = 0; i < nl.getLength(); i++) {
				Element e = (Element) nl.item(i);
				String name = parser.getValue(e, KEY_UNAME);
				String score = parser.getValue(e, KEY_SCORE);
				// Rank label from the node index; the third node gives "3.".
				String number = String.valueOf(i + 1) + ".";
				final item_hight_score obj = new item_hight_score(number, name, score);
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						mListHightScore.add(obj);
						mAdapterHightScore.notifyDataSetChanged();
					}
				});
			}
		} catch (Exception e) {
		}
	}

	private class AsynLoadHightScore extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// The dialog is shown on the UI thread before the background work starts.
			mDialogProgress.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// The fetch waits one second. An interrupt skips getList and leaves the list
				// empty.
				Thread.sleep(1000);
				getList();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Back on the UI thread, after the entries posted by getList. The adapter is refreshed,
			// then the dialog from onPreExecute is closed.
			mAdapterHightScore.notifyDataSetChanged();
			mDialogProgress.dismiss();
			super.onPostExecute(result);
		}

	}

	/**
	 * Public with a single View parameter, the signature a layout onClick attribute needs.
	 */
	public void Close_HightScore_Onclick(View v) {
		finish();
	}

	@Override
	protected void onDestroy() {
		// A load still running leaves its dialog up; it must not outlive the activity's window.
		mDialogProgress.dismiss();
		super.onDestroy();
	}

}
