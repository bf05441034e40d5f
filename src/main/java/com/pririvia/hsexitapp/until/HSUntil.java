package com.pririvia.hsexitapp.until;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

public class HSUntil {
	/**
	 * Lets go of the drawables of a view tree, so they can be freed with the closing activity.
	 */
	public static void unbindDrawables(View view) {
		if (view.getBackground() != null)
			view.getBackground().setCallback(null);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				unbindDrawables(group.getChildAt(i));
			if (!(view instanceof AdapterView))
				group.removeAllViews();
		}
	}
}
