/*
 * Full-size sprite that, when startAnimation is called, slides down by one camera height in half a
 * second and then back up to where it started in another half second. The two moves run once as
 * one sequence, with no loop.
 */
package com.pririvia.flyplane.entity;

import com.pririvia.flyplane.activity.MainActivity;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class auto_background extends Sprite {
	Scene mScene;
	BaseGameActivity mBase;

	public auto_background(Scene mScene, float pX, float pY, float pWidth,
			float pHeight, ITextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				vertexBufferObjectManager);
		this.mScene = mScene;
	}

	float from;

	public void startAnimation() {
		// The start is read when the call is made, so calling again after the sprite has moved
		// starts from its new Y.
		from = getY();
		// With Y at 0 and a camera height of 800, it moves to 800 and back to 0.
		float to = from+MainActivity.CAMERA_HEIGHT ;
		MoveYModifier rightMovement = new MoveYModifier(0.5f, from,
				to);
		MoveYModifier leftMovement = new MoveYModifier(0.5f, to,
				from);
		SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(
				rightMovement, leftMovement) {
			@Override
			protected void onModifierFinished(IEntity pItem) {
			}
		};
		// The finished sequence stays registered on the sprite instead of being dropped.
		sequenceEntityModifier.setAutoUnregisterWhenFinished(false);
		this.registerEntityModifier(sequenceEntityModifier);
	}

}
