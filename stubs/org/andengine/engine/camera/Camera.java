// Stand-in for AndEngine's Camera: a fixed rectangle of the scene, updated on every engine tick.
package org.andengine.engine.camera;

public class Camera {
	private final float mY, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void onUpdate(float pSecondsElapsed) {
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public float getCenterY() {
		return mY + mHeight / 2;
	}
}
