/*
 * Plain animated sprite for the player's plane; Barrier and BarrierAnimation pass it to
 * collidesWith each frame, and its getcx and getcy give the centre of its current bounds.
 */
package com.pririvia.flyplane.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Plane extends AnimatedSprite {

	public Plane(float pX, float pY, ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void runOnUpdate(int PostionY) {

		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

			}
		});
	}

	public float getcx() {
		// Centre is left edge plus half the width, so x 100 with width 64 gives 132.
		return getX() + getWidth() / 2;
	}

	public float getcy() {
		return getY() + getHeight() / 2;
	}

}
