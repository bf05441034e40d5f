// Stand-in for AndEngine's TexturePack: a texture with its library of regions.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TexturePack {
	private final BitmapTextureAtlas mTexture;
	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;

	public TexturePack(BitmapTextureAtlas pTexture,
			TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		mTexture = pTexture;
		mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	public void loadTexture() {
		mTexture.load();
	}

	public BitmapTextureAtlas getTexture() {
		return mTexture;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return mTexturePackTextureRegionLibrary;
	}
}
