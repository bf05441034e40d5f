/*
 * Shows each high-score entry as one list row with its number, name and score in the asset font.
 * The adapter holds the caller's list by reference, so entries the owner adds appear once
 * notifyDataSetChanged is called. Recycled rows keep their text views in a ViewHolder stored as
 * the view tag, so only newly inflated rows look them up.
 */
package com.pririvia.flyplane.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pririvia.flyplane.item.item_hight_score;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.planerun.R;

import java.util.List;

public class HightScoreAdapter extends BaseAdapter {
	private Context mContext;
	private List<item_hight_score> mListHightScore;
	private LayoutInflater mLayoutInflate;

	public HightScoreAdapter(Context mContext,
			List<item_hight_score> mListHightScore) {
		this.mContext = mContext;
		this.mListHightScore = mListHightScore;
	}

	@Override
	public int getCount() {
		return mListHightScore.size();
	}

	@Override
	public Object getItem(int position) {
		return mListHightScore.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the row position, so ids shift when entries are inserted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		try {
			ViewHolder mViewHolder;
			item_hight_score entry = mListHightScore.get(position);
			// A null convertView means there is no recycled row, so the row is inflated and the
			// typeface is loaded for it.
			if (vi == null) {
				mLayoutInflate = (LayoutInflater) mContext
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				vi = mLayoutInflate.inflate(R.layout.item_hightscore, null);
				mViewHolder = new ViewHolder();
				Typeface mTypefaceFont1 = Typeface.createFromAsset(
						mContext.getAssets(), Utils.PathFont);
				/************ Get Reference Views Item Layout ***************/
				mViewHolder.mTvName = (TextView) vi
						.findViewById(R.id.item_hight_score_tv_name);
				mViewHolder.mTvName.setTypeface(mTypefaceFont1);
				mViewHolder.mTvScore = (TextView) vi
						.findViewById(R.id.item_hight_score_tv_score);
				mViewHolder.mTvScore.setTypeface(mTypefaceFont1);
				mViewHolder.mTvNumber = (TextView) vi
						.findViewById(R.id.item_hight_score_tv_number);
				mViewHolder.mTvNumber.setTypeface(mTypefaceFont1);
				vi.setTag(mViewHolder);
			} else {
				// A recycled row already carries its holder, so only the texts below are reset.
				mViewHolder = (ViewHolder) vi.getTag();
			}
			mViewHolder.mTvName.setText(entry.getName());
			// The score gets the same " km" suffix as the best score on the high-score screen.
			mViewHolder.mTvScore.setText(String.valueOf(entry.getScore())
					+ " km");
			mViewHolder.mTvNumber.setText(entry.getNumber());

		} catch (Exception e) {
			e.printStackTrace();
		}
		return vi;
	}

	static class ViewHolder {
		TextView mTvName, mTvScore, mTvNumber;
	}

}
