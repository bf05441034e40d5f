// Stand-in for AndEngine's TiledTextureRegion: its tiles, in order.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITextureRegion[] mTextureRegions;

	public TiledTextureRegion(BitmapTextureAtlas pTexture, ITextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions;
	}

	@Override
	public int getTileCount() {
		return mTextureRegions.length;
	}

	@Override
	public ITextureRegion getTextureRegion(int pTileIndex) {
		return mTextureRegions[pTileIndex];
	}

	@Override
	public float getWidth() {
		// Always the first tile; AndEngine's gives the current tile's width.
		return mTextureRegions[0].getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegions[0].getHeight();
	}
}
