// Stand-in for AndEngine's Entity: a box at a top-left position with children, update handlers and
// entity modifiers, all run on each engine tick. Children may be attached from any thread.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight;
	private float mScale = 1;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<IEntityModifier>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public void setX(float pX) {
		mX = pX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	/** Nothing is drawn; see collidesWith. */
	public void setRotation(float pRotation) {
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		return mChildren.remove(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	/**
	 * Overlap of the two boxes, each scaled about its centre. The game turns sprites only by 180
	 * degrees, which leaves a box as it is.
	 */
	public boolean collidesWith(Entity pOther) {
		float[] a = getSceneBox(), b = pOther.getSceneBox();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	private float[] getSceneBox() {
		float insetX = mWidth * (1 - mScale) / 2, insetY = mHeight * (1 - mScale) / 2;
		return new float[] { mX + insetX, mY + insetY, mX + mWidth - insetX, mY + mHeight - insetY };
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : mUpdateHandlers)
			updateHandler.onUpdate(pSecondsElapsed);
		for (IEntityModifier entityModifier : mEntityModifiers) {
			entityModifier.onUpdate(pSecondsElapsed, this);
			if (entityModifier.isFinished() && entityModifier.isAutoUnregisterWhenFinished())
				mEntityModifiers.remove(entityModifier);
		}
		for (Entity child : mChildren)
			child.onUpdate(pSecondsElapsed);
	}
}
