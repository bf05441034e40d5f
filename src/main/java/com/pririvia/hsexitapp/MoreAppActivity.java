/*
 * Lists other apps from XML text cached in HSExitApp.strXMLMoreAppData. onResume shows that text
 * if it is present; otherwise F_Reload downloads it through an HSGetData and stores it in the same
 * field. Within this class, F_ShowMoreApp is called only from mHandler on a hc_ShowMoreApp
 * message, so it runs on the main thread that created the handler.
 */
package com.pririvia.hsexitapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.pririvia.hsexitapp.until.HSGetData;
import com.pririvia.hsexitapp.until.HSMoreAppAdapter;
import com.pririvia.hsexitapp.until.HSUntil;
import com.pririvia.hsexitapp.until.HSXMLParser;

import org.ksoap2.serialization.SoapObject;

public class MoreAppActivity extends Activity{
	Boolean ScreenModeIsVertical = true;
	ProgressBar pb;
	LinearLayout b_tryagain;
	ListView lv;
	HSMoreAppAdapter maa;
	final int hc_ShowMoreApp = 1;
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			// Skipped once the activity is finishing, so a download that completes after the user
			// leaves does not touch its views.
			if(msg.what == hc_ShowMoreApp && !isFinishing())
				F_ShowMoreApp();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//---------------- Full Screen --------------------------------
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must run before setContentView below, or Android throws because the window's features
		// are already fixed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//-------------------------------------------------------------
		
		// ---------------- Read Screen Mode -------------------------------
		try{
			ScreenModeIsVertical = getIntent().getBooleanExtra("ScreenModeIsVertical", true);
		}
		catch(Exception ex){}
		
		if(ScreenModeIsVertical)
		{
	            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  
		}
		else
		{
	            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
		}
		//-----------------------------------------------------------------------
		
		setContentView(R.layout.hsea_activity_moreapp);
		
		pb = (ProgressBar)findViewById(R.id.hsea_pb_load);
		
		b_tryagain = (LinearLayout)findViewById(R.id.hsea_b_tryagain);
		
		lv = (ListView)findViewById(R.id.hsea_lv_moreapp);
		
		lv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				
				if(maa != null)
					if(position >= 0)
						maa.F_GoMarket(position);
			}
			
		});
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		// The else pairs with the inner if. With cached data, a message is sent only when no
		// adapter exists yet; without it, a download starts; and a null lv does nothing.
		if(lv != null)
			if(HSExitApp.strXMLMoreAppData != null && !HSExitApp.strXMLMoreAppData.equals(""))
			{
				if(maa == null)
					mHandler.sendMessage(mHandler.obtainMessage(hc_ShowMoreApp));
			}
			else
				F_Reload();
	}
	
	@Override
	protected void onDestroy() {
		
		if(maa != null){
			maa.F_ClearnBitmap();
			maa = null;
		}
		
		super.onDestroy();
		HSUntil.unbindDrawables(findViewById(R.id.hsea_a_moreapp));
	}
	
	public void F_ShowMoreApp()
	{
		HSXMLParser xmlParser = new HSXMLParser();
		SoapObject so = null;
		// The parsed root is descended two levels through property 0 to reach the node the adapter
		// takes. A missing level or a wrong type throws into the catch.
		try {
			so = xmlParser.ConvertXMLToSoapObject(HSExitApp.strXMLMoreAppData);
			so =(SoapObject) so.getProperty(0);
			so =(SoapObject) so.getProperty(0);
			
			if(maa != null)
				maa.F_ClearnBitmap();
			maa = new HSMoreAppAdapter(so, getApplicationContext());
			lv.setAdapter(maa);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The spinner is hidden on success and on failure alike. The retry row appears if parsing
		// produced nothing or no adapter was made.
		pb.setVisibility(View.GONE);
		
		if(so == null||maa == null)
			b_tryagain.setVisibility(View.VISIBLE);
	}
	
	public void F_Reload()
	{
		pb.setVisibility(View.VISIBLE);
		b_tryagain.setVisibility(View.GONE);
		HSGetData getMoreAppData = new HSGetData("http://www.moreapps.example/server.ashx?action=ALTPMOREAPP&userId=admin")
		{

			@Override
			public void GetDataFinish(String strXML) {
				// An empty or null result keeps the earlier cached text, but the message is sent
				// anyway, so F_ShowMoreApp still runs and hides the spinner.
				if(strXML!=null && !strXML.equals(""))
					HSExitApp.strXMLMoreAppData = strXML;
				mHandler.sendMessage(mHandler.obtainMessage(hc_ShowMoreApp));
			}
			
			
		};
		getMoreAppData.start();
	}
	
	/**
	 * Public with a single View parameter, the signature a layout's android:onClick needs; it
	 * restarts the download.
	 */
	public void F_TryAgainOnClick(View v)
	{
		F_Reload();
	}
}
