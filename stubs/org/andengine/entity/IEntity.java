// Stand-in for AndEngine's IEntity: what an entity modifier moves.
package org.andengine.entity;

public interface IEntity {
	float getY();

	void setY(float pY);
}
