// Stand-in for AndEngine's IEntityModifier: changes an entity over time, one engine tick at a time.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
	/** Advances by at most pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();
}
