/*
 * Shows the exit confirmation in portrait or landscape, as the caller's "ScreenModeIsVertical"
 * extra asks, and answers the caller only through its result. Yes sets RESULT_OK and finishes,
 * while No finishes without setting a result. More opens the more-apps screen with the same
 * orientation flag and leaves this screen open beneath it.
 */
package com.pririvia.hsexitapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The exit screen: Yes answers RESULT_OK, No closes it, More opens the more-apps screen.
 */
public class ExitAppActivity extends Activity {
	Boolean ScreenModeIsVertical = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Falls back to portrait when the caller sent no extra.
		ScreenModeIsVertical = getIntent().getBooleanExtra("ScreenModeIsVertical", true);
		if (ScreenModeIsVertical) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.hsea_activity_exitapp);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			setContentView(R.layout.hsea_activity_exitapp_h);
		}
	}

	public void F_YesOnClick(View v) {
		setResult(RESULT_OK);
		finish();
	}

	public void F_NoOnClick(View v) {
		finish();
	}

	public void F_MoreOnClick(View v) {
		Intent i = new Intent(this, MoreAppActivity.class);
		i.putExtra("ScreenModeIsVertical", ScreenModeIsVertical);
		startActivity(i);
	}
}
