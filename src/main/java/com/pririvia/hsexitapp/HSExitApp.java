package com.pririvia.hsexitapp;

import android.app.Activity;
import android.content.Intent;

import com.pririvia.hsexitapp.until.HSUntil;

/**
 * Shows the exit screen over an activity and closes that activity when the user confirms.
 */
public class HSExitApp {
	static final int RequestCode_ExitApp = 0x4853;
	/** The more-apps list as the server last sent it, kept while the process lives. */
	public static String strXMLMoreAppData = null;

	Activity mActivity;
	Boolean ScreenModeIsVertical;
	ExitListenner mExitListenner;

	public HSExitApp(Activity pActivity) {
		this(pActivity, true);
	}

	public HSExitApp(Activity pActivity, Boolean pScreenModeIsVertical) {
		mActivity = pActivity;
		ScreenModeIsVertical = pScreenModeIsVertical;
	}

	public void setExitListenner(ExitListenner pExitListenner) {
		mExitListenner = pExitListenner;
	}

	public void ShowExitAppActivity() {
		Intent i = new Intent(mActivity, ExitAppActivity.class);
		i.putExtra("ScreenModeIsVertical", ScreenModeIsVertical);
		mActivity.startActivityForResult(i, RequestCode_ExitApp);
	}

	/**
	 * Yes on the exit screen answers RESULT_OK: the listener is told and the activity finishes.
	 */
	public void onActivityResult(int requestCode, int resultCode) {
		if (requestCode == RequestCode_ExitApp && resultCode == Activity.RESULT_OK) {
			if (mExitListenner != null)
				mExitListenner.onExit();
			mActivity.finish();
		}
	}

	public void onDestroy(Activity pActivity) {
		HSUntil.unbindDrawables(pActivity.findViewById(android.R.id.content));
	}
}
