// Stand-in for StartApp's StartAppAd: shows no ad, no slider and no exit ad, and reaches no network.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context pContext) {
	}

	public static void init(Activity pActivity, String pDeveloperId, String pAppId) {
	}

	public static void showSlider(Activity pActivity) {
	}

	public void onResume() {
	}

	public void onBackPressed() {
	}
}
