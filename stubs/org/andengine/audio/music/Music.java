// Stand-in for AndEngine's Music: there is no audio device here, it only keeps whether it is playing.
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public void setLooping(boolean pLooping) {
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
