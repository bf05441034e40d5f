// Stand-in for AndEngine's RenderSurfaceView: a plain View that draws nothing. Its touches go to
// the engine's scene as TouchEvents in camera coordinates.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		if (mEngine == null || mEngine.getScene() == null)
			return false;
		Camera camera = mEngine.getCamera();
		return mEngine.getScene().onSceneTouchEvent(new TouchEvent(pMotionEvent.getAction(),
				pMotionEvent.getX() * camera.getWidth() / getWidth(),
				pMotionEvent.getY() * camera.getHeight() / getHeight()));
	}
}
