/*
 * Drives the game screen under Robolectric. It opens MainActivity, advances the main Looper's
 * clock to reach timed steps, clicks controls and reads private fields by reflection. The helpers
 * share static state kept by MainActivity and Utils, such as mPlane, mPlaneOil, mStopRun and the
 * sound flags. hit puts a barrier on the plane and lets the main thread answer it, giving a
 * collision without waiting for real rows.
 */
package com.pririvia.flyplane;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pririvia.flyplane.activity.MainActivity;
import com.pririvia.flyplane.entity.Barrier;
import com.pririvia.flyplane.entity.BarrierAnimation;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.planerun.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Runs after every test because the Utils flags are static and would otherwise carry into the
	 * next test; music and sound go back on since some tests switch them off.
	 */
	@After
	public void stopRun() {
		Utils.mStopRun = true; // the brick Timer cancels itself
		Utils.mOnMusic = true;
		Utils.mOnSound = true;
	}

	static void idle(long millis) {
		// Advances the paused main Looper's clock and runs each task due in that time, so the
		// game's Handler delays fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The game screen once its controls show. */
	static MainActivity open() {
		MainActivity game = Robolectric.setupActivity(MainActivity.class);
		// 1500 ms is when the controls become visible, as the first test checks.
		idle(1500);
		return game;
	}

	static MainActivity play() {
		MainActivity game = open();
		game.findViewById(R.id.main_bt_play_game).performClick();
		return game;
	}

	static Scene scene(MainActivity game) {
		// mScene is private and is read by reflection, so renaming the field breaks these helpers
		// only at run time.
		return ReflectionHelpers.getField(game, "mScene");
	}

	static Music music(MainActivity game) {
		return ReflectionHelpers.getField(game, "mMusic");
	}

	static List<Entity> barriers(Scene scene) {
		List<Entity> barriers = new ArrayList<Entity>();
		// Counts only Barrier and BarrierAnimation children, which leaves out the two backgrounds.
		for (int i = 0; i < scene.getChildCount(); i++)
			if (scene.getChildByIndex(i) instanceof Barrier || scene.getChildByIndex(i) instanceof BarrierAnimation)
				barriers.add(scene.getChildByIndex(i));
		return barriers;
	}

	/**
	 * A barrier of the game's own kinds put on the plane, as initBrick puts them in a lane. As on a
	 * device, its update runs a second frame before the main thread answers the hit.
	 */
	static void hit(MainActivity game, boolean fire, boolean animated) {
		Scene scene = scene(game);
		if (animated) {
			BarrierAnimation barrier = new BarrierAnimation(game, fire, false, scene, null, MainActivity.mPlane.getX(),
					MainActivity.mPlane.getY(), MainActivity.mTextureRegionFire, game.getVertexBufferObjectManager());
			barrier.runOnUpdate(MainActivity.mPlane);
			scene.attachChild(barrier);
		} else {
			Barrier barrier = new Barrier(game, fire, false, scene, null, MainActivity.mPlane.getX(),
					MainActivity.mPlane.getY(), MainActivity.mTextureRegionFire, game.getVertexBufferObjectManager());
			barrier.runOnUpdate(MainActivity.mPlane);
			scene.attachChild(barrier);
		}
		// The barrier just attached is the last child, which lets one path serve both kinds.
		Entity barrier = scene.getChildByIndex(scene.getChildCount() - 1);
		barrier.onUpdate(0.016f);
		barrier.onUpdate(0.016f);
		// The 100 ms idle lets main-thread work posted by the hit, such as hiding an oil icon or
		// showing the end dialog, run before the caller asserts.
		idle(100);
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static int visibility(MainActivity game, int id) {
		return game.findViewById(id).getVisibility();
	}

	@Test
	public void gameScreenLoadsItsResourcesAndShowsItsControlsAfterOneAndAHalfSeconds() {
		MainActivity game = Robolectric.setupActivity(MainActivity.class);
		assertEquals(View.GONE, visibility(game, R.id.main_bt_play_game));
		assertEquals(View.GONE, visibility(game, R.id.main_iv_plane_oil1));
		assertEquals(45f, MainActivity.mWidthHalfPlane, 0); // plane frames are 90 wide
		assertEquals(50f, MainActivity.mWidthHalfBrick, 0);
		assertEquals(16, MainActivity.mTextureRegionBurst.getTileCount()); // 4 x 4 of burst.png
		assertEquals(100f, MainActivity.mTextureRegionBurst.getWidth(), 0);
		assertEquals(4, MainActivity.mTextureRegionFire.getTileCount());
		assertEquals(2, scene(game).getChildCount()); // the two backgrounds
		assertNotNull(music(game));

		// Every control is GONE before this idle and each listed view is VISIBLE after it.
		idle(1500);
		for (int id : new int[] { R.id.main_iv_plane_oil1, R.id.main_iv_plane_oil2, R.id.main_iv_plane_oil3,
				R.id.main_ibt_music, R.id.main_ibt_sound, R.id.main_tv_score, R.id.main_bt_play_game })
			assertEquals(View.VISIBLE, visibility(game, id));
	}

	@Test
	public void playStartsARunWithScrollingBackgroundsScoreAndRowsOfTwoBarriers() throws Exception {
		// Taken before play() so the later check covers setup time too.
		long start = System.currentTimeMillis();
		MainActivity game = play();
		long played = System.currentTimeMillis();
		Scene scene = scene(game);
		assertEquals(View.GONE, visibility(game, R.id.main_bt_play_game));
		assertEquals(292.5f, MainActivity.mPlane.getX(), 0); // lane 3 of 4 in a 540 wide camera
		assertTrue(music(game).isPlaying());

		float backgroundY = scene.getChildByIndex(0).getY();
		idle(2600); // 40 distance units a second, 100 a km
		assertNotEquals(backgroundY, scene.getChildByIndex(0).getY());
		// 2.6 s at 40 units a second is 104 units, just past 100, so the score reads 1 km and some
		// metres.
		assertTrue(text(game.getWindow().getDecorView(), R.id.main_tv_score).matches("Distance: 1 km - \\d+m"));

		// The barrier Timer runs on real time, not Looper time, so the test sleeps until 2300 ms
		// after play; Math.max keeps the sleep from going negative when setup already took longer.
		Thread.sleep(Math.max(0, played + 2300 - System.currentTimeMillis())); // the first row is due
		assertTrue(barriers(scene).isEmpty()); // the Timer hands it to the engine's update thread
		// Polls for up to 5 s until both barriers of the first row are attached.
		TestSupport.waitFor(() -> barriers(scene).size() >= 2);
		assertTrue(System.currentTimeMillis() - start >= 2000);
		List<Entity> row = barriers(scene).subList(0, 2);
		// Barriers of one row start at the same Y, so 10 pixels of tolerance cover the faster car.
		assertEquals(row.get(0).getY(), row.get(1).getY(), 10); // a car runs a little faster
		assertNotEquals(row.get(0).getX(), row.get(1).getX());
	}

	@Test
	public void touchesMoveThePlaneOneLaneTowardsThemAndNeverOffScreen() {
		MainActivity game = play();
		View surface = game.findViewById(R.id.main_rendersurfaceview);
		// Two touches at the right edge, then four at the left: from 292.5 the plane steps 127 per
		// touch to 419.5 and stays there, then goes to 292.5, 165.5 and 38.5 and stays at 38.5.
		float[] touchX = { surface.getWidth() - 1, surface.getWidth() - 1, 1, 1, 1, 1 };
		float[] planeX = { 419.5f, 419.5f, 292.5f, 165.5f, 38.5f, 38.5f };
		for (int i = 0; i < touchX.length; i++) {
			surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, touchX[i], 100, 0));
			assertEquals("touch " + i, planeX[i], MainActivity.mPlane.getX(), 0);
		}
	}

	@Test
	public void eachHitCostsOneOilUntilNoneIsLeftAndTheRunEnds() {
		MainActivity game = play();
		// Gives the new run 100 ms of main-thread time before the first hit.
		idle(100);
		hit(game, false, false);
		// Oil starts at 3, and each hit takes one and hides the top icon, oil3 first.
		assertEquals(2, MainActivity.mPlaneOil);
		assertEquals(View.GONE, visibility(game, R.id.main_iv_plane_oil3));
		assertEquals(View.VISIBLE, visibility(game, R.id.main_iv_plane_oil2));
		// The barrier that hit is taken off the scene.
		assertTrue(barriers(scene(game)).isEmpty());
		hit(game, false, true);
		assertEquals(1, MainActivity.mPlaneOil);
		assertEquals(View.GONE, visibility(game, R.id.main_iv_plane_oil2));
		assertFalse(Utils.mStopRun);
		hit(game, false, false);
		assertEquals(0, MainActivity.mPlaneOil);
		assertEquals(View.GONE, visibility(game, R.id.main_iv_plane_oil1));
		// At zero oil the run stops, mPlane becomes null and the end dialog shows.
		assertTrue(Utils.mStopRun);
		assertNull(MainActivity.mPlane);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aFireBarrierExplodesThePlaneAtOnce() {
		// Both barrier kinds are checked, each on a new game screen.
		for (boolean animated : new boolean[] { false, true }) {
			MainActivity game = play();
			idle(100);
			hit(game, true, animated);
			assertTrue(Utils.mStopRun);
			assertNull(MainActivity.mPlane);
			assertFalse(music(game).isPlaying());
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
		}
	}

	@Test
	public void gameOverShowsDistanceAndBestKeepsTheBestAndOffersReplyAndBack() {
		MainActivity game = play();
		// 2.8 s at 40 units a second is 112 units, so the dialog should show 1.12 km.
		idle(2800);
		hit(game, true, false);
		Dialog end = ShadowDialog.getLatestDialog();
		String distance = text(end.getWindow().getDecorView(), R.id.dialog_stop_tv_newScore);
		assertTrue(distance.matches("Distance: 1\\.[1-9]\\d* km")); // part way through the second km
		// The first run sets the best, so the best line repeats the distance.
		String best = distance.replace("Distance:", "Best:");
		assertEquals(best, text(end.getWindow().getDecorView(), R.id.dialog_stop_tv_BestScore));
		assertEquals(best, "Best: " + Utils.ReadBestScore(game, "bestScore") + " km");

		// Reply closes the dialog and starts a new run on the same screen with full oil and a new
		// plane.
		end.findViewById(R.id.dialog_stop_ibt_reply).performClick();
		assertFalse(end.isShowing());
		assertFalse(Utils.mStopRun);
		assertEquals(3, MainActivity.mPlaneOil);
		assertNotNull(MainActivity.mPlane);
		hit(game, true, false);
		// A hit straight after reply gives a distance near 0, while the best stays at the first
		// run's.
		assertTrue(text(end.getWindow().getDecorView(), R.id.dialog_stop_tv_newScore).matches("Distance: 0\\.0\\d* km"));
		assertEquals(best, text(end.getWindow().getDecorView(), R.id.dialog_stop_tv_BestScore));
		end.findViewById(R.id.dialog_stop_ibt_back).performClick();
		// Back on the end dialog finishes the game screen.
		assertTrue(game.isFinishing());

		MainActivity next = play(); // reads the best back from the file
		hit(next, true, false);
		assertEquals(best, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_stop_tv_BestScore));
	}

	@Test
	public void speedStepsUpAtTheListedKilometres() {
		MainActivity game = open();
		// Paired with speed by index; values between steps, such as 7, 35, 50 and 61, show the
		// speed holds until the next listed kilometre.
		int[] km = { 0, 5, 7, 10, 15, 20, 25, 30, 35, 40, 45, 50, 60, 61 };
		float[] speed = { 40, 45, 45, 50, 55, 60, 65, 70, 70, 80, 85, 85, 90, 90 };
		for (int i = 0; i < km.length; i++) {
			// DistanceShow is private, so it is set by reflection before setSpeed reads it.
			ReflectionHelpers.setField(game, "DistanceShow", km[i]);
			game.setSpeed();
			assertEquals("km " + km[i], speed[i], MainActivity.SPEED, 0);
		}
	}

	@Test
	public void musicAndSoundButtonsFlipFlagsIconsAndMusic() {
		MainActivity game = play();
		ImageButton music = game.findViewById(R.id.main_ibt_music);
		ImageButton sound = game.findViewById(R.id.main_ibt_sound);
		music.performClick();
		assertFalse(Utils.mOnMusic);
		assertEquals(R.drawable.iv_music_off, shadowOf(music.getDrawable()).getCreatedFromResId());
		assertFalse(music(game).isPlaying());
		music.performClick();
		assertTrue(Utils.mOnMusic);
		assertEquals(R.drawable.iv_music_on, shadowOf(music.getDrawable()).getCreatedFromResId());
		assertTrue(music(game).isPlaying());

		sound.performClick();
		assertFalse(Utils.mOnSound);
		assertEquals(R.drawable.iv_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
		// Music is paused first so that isPlaying afterwards shows only whether NewGame started
		// it.
		music(game).pause();
		game.NewGame(); // music on, sound off: the run still has its music
		assertTrue(music(game).isPlaying());
		sound.performClick();
		assertTrue(Utils.mOnSound);
		assertEquals(R.drawable.iv_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

		// Turns music off again before the last NewGame.
		music.performClick();
		music(game).pause();
		game.NewGame(); // music off, sound on: no music
		assertFalse(music(game).isPlaying());
	}

	@Test
	public void backLeavesTheGame() {
		MainActivity game = play();
		// A DOWN and an UP event together make a full key press.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(Utils.mStopRun);
		assertTrue(game.isFinishing());
	}
}
