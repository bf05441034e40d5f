/*
 * One-shot effect sprite, used by Barrier and BarrierAnimation for bursts and fire, that drifts
 * down with the scroll and removes itself from its scene once its animation shows the last tile.
 * The constructor registers the per-frame handler at once, so callers only start animate and
 * attach it.
 */
package com.pririvia.flyplane.entity;

import com.pririvia.flyplane.activity.MainActivity;
import com.pririvia.flyplane.utils.Utils;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class sprite_auto_remove extends AnimatedSprite {
	Scene mScene;
	BaseGameActivity mBase;

	public sprite_auto_remove(BaseGameActivity mBase, Scene mScene, float pX,
			float pY, float w, float h,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, w, h, pTiledTextureRegion, vertexBufferObjectManager);
		this.mScene = mScene;
		this.mBase = mBase;
		detachChild();
	}

	public void detachChild() {
		// Index of the last tile, so a region of 6 tiles gives 5.
		final int Count = getTiledTextureRegion().getTileCount() - 1;
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				float y = getY();
				float X = getX();
				// Drifts at SPEED times 5 per second, slower than barriers at 14 or 16, and
				// freezes once mStopRun is set.
				if (!Utils.mStopRun)
					setY(y + pSecondsElapsed * MainActivity.SPEED * 5);

				setX(X);

				// remove once the animation has reached its last frame
				if (getCurrentTileIndex() == Count) {
					mBase.runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							mScene.detachChild(sprite_auto_remove.this);
						}
					});

				}
			}
		});
	}
}
