// Stand-in for AndEngine's TextureManager: keeps the set of loaded textures, with no GL behind it.
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import java.util.HashSet;
import java.util.Set;

public class TextureManager {
	private final Set<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

	public synchronized boolean loadTexture(BitmapTextureAtlas pTexture) {
		return mTexturesLoaded.add(pTexture);
	}
}
