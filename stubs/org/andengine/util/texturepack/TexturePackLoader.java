// Stand-in for AndEngine's TexturePackLoader: parses a TexturePacker XML file (a texture element
// with file, width and height, holding textureregion elements with id, x, y, width and height).
package org.andengine.util.texturepack;

import android.content.res.AssetManager;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.texturepack.exception.TexturePackParseException;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class TexturePackLoader {
	private final AssetManager mAssetManager;
	private final TextureManager mTextureManager;

	public TexturePackLoader(AssetManager pAssetManager, TextureManager pTextureManager) {
		mAssetManager = pAssetManager;
		mTextureManager = pTextureManager;
	}

	/** pAssetBasePath is where the texture's image file lies; nothing is drawn, so it is not read. */
	public TexturePack loadFromAsset(String pAssetPath, String pAssetBasePath)
			throws TexturePackParseException {
		try {
			InputStream in = mAssetManager.open(pAssetPath);
			Element texture = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getDocumentElement();
			in.close();
			BitmapTextureAtlas atlas = new BitmapTextureAtlas(mTextureManager,
					Integer.parseInt(texture.getAttribute("width")),
					Integer.parseInt(texture.getAttribute("height")),
					TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			NodeList regions = texture.getElementsByTagName("textureregion");
			for (int i = 0; i < regions.getLength(); i++) {
				Element region = (Element) regions.item(i);
				library.put(Integer.parseInt(region.getAttribute("id")),
						new TexturePackTextureRegion(atlas, Float.parseFloat(region.getAttribute("x")),
								Float.parseFloat(region.getAttribute("y")),
								Float.parseFloat(region.getAttribute("width")),
								Float.parseFloat(region.getAttribute("height"))));
			}
			return new TexturePack(atlas, library);
		} catch (Exception e) {
			throw new TexturePackParseException(e);
		}
	}
}
