// Stand-in for AndEngine's AnimatedSprite: the current tile of its tiled region follows the
// animation's frame durations on each engine tick, looping.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private long mAnimationMillis;
	private int mCurrentTileIndex;

	public AnimatedSprite(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public ITiledTextureRegion getTiledTextureRegion() {
		return (ITiledTextureRegion) getTextureRegion();
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	/** Every tile in order, each shown for pFrameDurationEach ms. */
	public void animate(long pFrameDurationEach) {
		int tileCount = getTiledTextureRegion().getTileCount();
		long[] frameDurations = new long[tileCount];
		int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			frameDurations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		animate(frameDurations, frames);
	}

	public void animate(long[] pFrameDurations, int[] pFrames) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mAnimationMillis = 0;
		// Lengths aren't matched against pFrameDurations; AndEngine's animate throws on a
		// mismatch.
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mFrames != null) {
			long cycleMillis = 0;
			for (long frameDuration : mFrameDurations)
				cycleMillis += frameDuration;
			// Each tick is rounded to whole milliseconds; AndEngine's AnimatedSprite counts
			// nanoseconds.
			mAnimationMillis = (mAnimationMillis + Math.round(pSecondsElapsed * 1000)) % cycleMillis;
			long millis = mAnimationMillis;
			int frame = 0;
			while (millis >= mFrameDurations[frame])
				millis -= mFrameDurations[frame++];
			mCurrentTileIndex = mFrames[frame];
		}
		super.onUpdate(pSecondsElapsed);
	}
}
