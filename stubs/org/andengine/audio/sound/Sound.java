// Stand-in for AndEngine's Sound: there is no audio device here, so playing and stopping do nothing.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}

	public void stop() {
	}
}
