package com.pririvia.flyplane;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers for driving screens as a user does. */
public class TestSupport {
	/**
	 * Lets background threads and the main Looper, its clock in step, run until the condition holds
	 * (5 s at most).
	 */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
		assertTrue(condition.getAsBoolean());
	}

	/** The view under root whose text is the given one. */
	public static View withText(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
			return root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = withText(((ViewGroup) root).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}
}
