// Stand-in for AndEngine's TexturePackTextureRegion: a region of a texture pack.
package org.andengine.util.texturepack;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackTextureRegion extends TextureRegion {
	public TexturePackTextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY,
			float pWidth, float pHeight) {
		super(pTexture, pTextureX, pTextureY, pWidth, pHeight);
	}
}
