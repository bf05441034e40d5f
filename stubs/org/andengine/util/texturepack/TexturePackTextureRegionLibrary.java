// Stand-in for AndEngine's TexturePackTextureRegionLibrary: a pack's regions by id.
package org.andengine.util.texturepack;

import android.util.SparseArray;

public class TexturePackTextureRegionLibrary {
	private final SparseArray<TexturePackTextureRegion> mIDMapping = new SparseArray<TexturePackTextureRegion>();

	public void put(int pID, TexturePackTextureRegion pTexturePackTextureRegion) {
		mIDMapping.put(pID, pTexturePackTextureRegion);
	}

	public TexturePackTextureRegion get(int pID) {
		return mIDMapping.get(pID);
	}

	public SparseArray<TexturePackTextureRegion> getIDMapping() {
		return mIDMapping;
	}
}
