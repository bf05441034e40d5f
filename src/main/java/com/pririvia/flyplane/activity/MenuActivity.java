/*
 * Main menu screen: it sets up StartApp ads and an AdMob banner, sends button taps to the game,
 * high-score and more-apps screens, and flips the music and sound flags held as static fields in
 * Utils. Back presses go to an HSExitApp helper, whose exit listener hands the back press to
 * StartApp. Activity results and onDestroy are forwarded to the same helper. onResume redraws the
 * toggle icons from the flags, so they match any change made while another screen was in front.
 */
package com.pririvia.flyplane.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.hsexitapp.ExitListenner;
import com.pririvia.hsexitapp.HSExitApp;
import com.pririvia.hsexitapp.MoreAppActivity;
import com.pririvia.planerun.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.bannerstandard.BannerStandard;

public class MenuActivity extends Activity {

	AdView adView;
	ImageButton mIbtMusicSwitch;
	ImageButton mIbtSoundSwitch;
	private LinearLayout mAdViewArea;
	HSExitApp mHSExitApp;

	private BannerStandard mBanner;
	/**
	 * Built in a field initializer with this, before onCreate runs.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers the StartApp ids before the layout is set and before the slider is shown.
		StartAppAd.init(this,
				getString(R.string.startApp_dev),
				getString(R.string.startApp_App));
		setContentView(R.layout.activity_menu);
		StartAppAd.showSlider(this);
		
		mHSExitApp = new HSExitApp(this);
		
		mIbtMusicSwitch = (ImageButton) findViewById(R.id.menu_bt_music_switch);
		mIbtSoundSwitch = (ImageButton) findViewById(R.id.menu_bt_sound_switch);

		mAdViewArea = (LinearLayout) findViewById(R.id.adViewArea);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.ADMOBID));
		// The banner is built in code and added to the adViewArea container, not declared in the
		// layout.
		mAdViewArea.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		adView.loadAd(adRequest);
		// Keeps the banner area drawn above its siblings in the layout.
		mAdViewArea.bringToFront();

		// This second helper, built with the extra true flag, is the one every later back press,
		// result and destroy call uses.
		mHSExitApp = new HSExitApp(this, true);
		mHSExitApp.setExitListenner(new ExitListenner() {

			@Override
			public void onExit() {
				startAppAd.onBackPressed();
			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Each icon is picked from its static flag, so the two buttons always show the current
		// state of Utils.
		if (Utils.mOnMusic)
			mIbtMusicSwitch.setImageResource(R.drawable.menu_iv_music);
		else
			mIbtMusicSwitch.setImageResource(R.drawable.menu_iv_music_off);

		if (Utils.mOnSound)
			mIbtSoundSwitch.setImageResource(R.drawable.menu_iv_sound);
		else
			mIbtSoundSwitch.setImageResource(R.drawable.menu_iv_sound_off);
		startAppAd.onResume();
	}

	public void menu_play_onclick(View v) {
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
	}

	public void menu_hight_click(View v) {
		Intent i = new Intent(this, HightScoreActivity.class);
		startActivity(i);
	}
	public void menu_more_click(View v) {
		Intent I = new Intent(this, MoreAppActivity.class);
		startActivity(I);
	}

	/**
	 * Flips the shared flag and its icon together, so the icon and the flag stay in step.
	 */
	public void MusicSwitchOnclick(View v) {
		if (Utils.mOnMusic) {
			Utils.mOnMusic = false;
			mIbtMusicSwitch.setImageResource(R.drawable.menu_iv_music_off);
		} else {
			Utils.mOnMusic = true;
			mIbtMusicSwitch.setImageResource(R.drawable.menu_iv_music);
		}
	}

	public void SoundSwitchOnclick(View v) {
		if (Utils.mOnSound) {
			Utils.mOnSound = false;
			mIbtSoundSwitch.setImageResource(R.drawable.menu_iv_sound_off);
		} else {
			Utils.mOnSound = true;
			mIbtSoundSwitch.setImageResource(R.drawable.menu_iv_sound);
		}
	}

	/**
	 * Instead of finishing, a back press hands off to the exit helper.
	 */
	@Override
	public void onBackPressed() {
		mHSExitApp.ShowExitAppActivity();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request and result codes reach the helper; the data intent is not passed on.
		mHSExitApp.onActivityResult(requestCode, resultCode);
	}
	
	@Override
	protected void onDestroy() {
		mHSExitApp.onDestroy(this);
		// The banner is destroyed before super.onDestroy so it stops work tied to this activity.
		adView.destroy();
		super.onDestroy();
	}
}
