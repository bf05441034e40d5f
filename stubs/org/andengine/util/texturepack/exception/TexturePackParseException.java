// Stand-in for AndEngine's TexturePackParseException: a texture pack file that cannot be read.
package org.andengine.util.texturepack.exception;

public class TexturePackParseException extends Exception {
	public TexturePackParseException(Throwable pCause) {
		super(pCause);
	}
}
