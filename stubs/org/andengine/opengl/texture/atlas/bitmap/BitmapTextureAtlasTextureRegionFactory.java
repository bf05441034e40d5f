// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads the asset image's real
// size and cuts it into equal tiles; nothing is drawn into the atlas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
			Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns,
			int pTileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			Debug.e(e);
		}
		// Clamped to 0 for an image that fails to decode (outWidth -1), where AndEngine's asset
		// source keeps the raw bounds.
		int tileWidth = Math.max(options.outWidth, 0) / pTileColumns;
		int tileHeight = Math.max(options.outHeight, 0) / pTileRows;
		ITextureRegion[] tiles = new ITextureRegion[pTileColumns * pTileRows];
		for (int row = 0; row < pTileRows; row++)
			for (int column = 0; column < pTileColumns; column++)
				tiles[row * pTileColumns + column] = new TextureRegion(pBitmapTextureAtlas,
						pTextureX + column * tileWidth, pTextureY + row * tileHeight, tileWidth,
						tileHeight);
		return new TiledTextureRegion(pBitmapTextureAtlas, tiles);
	}
}
