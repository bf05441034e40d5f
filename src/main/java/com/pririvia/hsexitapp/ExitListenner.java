package com.pririvia.hsexitapp;

/**
 * Told when the user confirms the exit screen, before the activity that showed it finishes.
 */
public interface ExitListenner {
	void onExit();
}
