// Stand-in for AndEngine's MoveYModifier: moves y linearly from one value to another.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier implements IEntityModifier {
	private final float mDuration, mFromY, mToY;
	private float mSecondsElapsed;

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		mDuration = pDuration;
		mFromY = pFromY;
		mToY = pToY;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		// Runs after finishing too, re-setting y; AndEngine's returns 0 untouched then.
		pItem.setY(mFromY + (mToY - mFromY) * mSecondsElapsed / mDuration);
		return used;
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return true;
	}
}
