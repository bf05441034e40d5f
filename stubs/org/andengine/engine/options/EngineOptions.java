// Stand-in for AndEngine's EngineOptions: keeps the camera; the stand-in's audio needs no setup.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mCamera = pCamera;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public static class AudioOptions {
		/**
		 * The argument is ignored here; in AndEngine it decides whether the engine builds a
		 * SoundManager.
		 */
		public AudioOptions setNeedsSound(boolean pNeedsSound) {
			return this;
		}

		public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
			return this;
		}
	}
}
