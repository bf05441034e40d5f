/*
 * Checks the menu screen under Robolectric: the ad banner, the music and sound switches that flip
 * the shared Utils flags and their icons, the entries that start other screens, and the exit flow
 * through ExitAppActivity. The exit test builds the exit screen from the intent the menu started
 * for result. It then hands the result code back to the menu through the shadow's receiveResult.
 * The flags are static, so @After turns both back on.
 */
package com.pririvia.flyplane;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.pririvia.flyplane.activity.HightScoreActivity;
import com.pririvia.flyplane.activity.MainActivity;
import com.pririvia.flyplane.activity.MenuActivity;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.hsexitapp.ExitAppActivity;
import com.pririvia.hsexitapp.MoreAppActivity;
import com.pririvia.planerun.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	@After
	public void resetFlags() {
		Utils.mOnMusic = true;
		Utils.mOnSound = true;
	}

	private static int iconOf(Activity menu, int id) {
		// The icon is identified by the resource id that Robolectric's shadow records for the
		// drawable.
		return shadowOf(((ImageButton) menu.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void menuOpensWithBannerAndIconsMatchingTheFlagsOnEveryResume() {
		ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
		MenuActivity menu = controller.get();
		LinearLayout adArea = menu.findViewById(R.id.adViewArea);
		assertEquals(1, adArea.getChildCount());
		assertTrue(adArea.getChildAt(0) instanceof AdView);
		assertEquals(R.drawable.menu_iv_music, iconOf(menu, R.id.menu_bt_music_switch));
		assertEquals(R.drawable.menu_iv_sound, iconOf(menu, R.id.menu_bt_sound_switch));

		// The flags change without the menu knowing, so pause then resume must redraw both icons
		// from them.
		Utils.mOnMusic = false;
		Utils.mOnSound = false;
		controller.pause().resume();
		assertEquals(R.drawable.menu_iv_music_off, iconOf(menu, R.id.menu_bt_music_switch));
		assertEquals(R.drawable.menu_iv_sound_off, iconOf(menu, R.id.menu_bt_sound_switch));
	}

	@Test
	public void switchesFlipTheFlagsAndIcons() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		menu.findViewById(R.id.menu_bt_music_switch).performClick();
		assertFalse(Utils.mOnMusic);
		assertEquals(R.drawable.menu_iv_music_off, iconOf(menu, R.id.menu_bt_music_switch));
		menu.findViewById(R.id.menu_bt_music_switch).performClick();
		assertTrue(Utils.mOnMusic);
		assertEquals(R.drawable.menu_iv_music, iconOf(menu, R.id.menu_bt_music_switch));

		menu.findViewById(R.id.menu_bt_sound_switch).performClick();
		assertFalse(Utils.mOnSound);
		assertEquals(R.drawable.menu_iv_sound_off, iconOf(menu, R.id.menu_bt_sound_switch));
		menu.findViewById(R.id.menu_bt_sound_switch).performClick();
		assertTrue(Utils.mOnSound);
		assertEquals(R.drawable.menu_iv_sound, iconOf(menu, R.id.menu_bt_sound_switch));
	}

	@Test
	public void entriesOpenGameHighScoresAndMoreApps() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		ViewGroup root = menu.findViewById(android.R.id.content);
		// Labels and screens pair by index; getNextStartedActivity takes started intents in order,
		// so each click must start its matching screen next.
		String[] labels = { "Play", "High scores", "More apps" };
		Class<?>[] screens = { MainActivity.class, HightScoreActivity.class, MoreAppActivity.class };
		for (int i = 0; i < labels.length; i++) {
			TestSupport.withText(root, labels[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backOpensTheExitScreenWhereNoReturnsAndYesClosesTheMenu() {
		MenuActivity menu = Robolectric.setupActivity(MenuActivity.class);
		ShadowActivity shadowMenu = shadowOf(menu);

		menu.onBackPressed();
		ShadowActivity.IntentForResult exit = shadowMenu.getNextStartedActivityForResult();
		assertEquals(ExitAppActivity.class.getName(), exit.intent.getComponent().getClassName());
		// Built from the very intent the menu sent, so the orientation extra reaches onCreate.
		ExitAppActivity screen = Robolectric.buildActivity(ExitAppActivity.class, exit.intent).setup().get();
		// Buttons are taken by child index in the layout's root group, so reordering the layout
		// changes which button each index clicks.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		buttons.getChildAt(2).performClick(); // No
		assertTrue(screen.isFinishing());
		// No sets no result, so whatever code the shadow reports goes back, and the menu must stay
		// open.
		shadowMenu.receiveResult(exit.intent, shadowOf(screen).getResultCode(), null);
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		exit = shadowMenu.getNextStartedActivityForResult();
		screen = Robolectric.buildActivity(ExitAppActivity.class, exit.intent).setup().get();
		buttons = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		// More starts the more-apps screen but leaves the exit screen running, so Yes can still be
		// clicked after it.
		buttons.getChildAt(3).performClick(); // More
		assertEquals(MoreAppActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		buttons.getChildAt(1).performClick(); // Yes
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		// Only RESULT_OK coming back makes the menu finish.
		shadowMenu.receiveResult(exit.intent, Activity.RESULT_OK, new Intent());
		assertTrue(menu.isFinishing());
	}
}
