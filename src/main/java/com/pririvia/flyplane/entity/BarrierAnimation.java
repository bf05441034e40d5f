package com.pririvia.flyplane.entity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pririvia.flyplane.activity.MainActivity;
import com.pririvia.flyplane.utils.Utils;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Animated version of Barrier with the same hit, oil and removal rules.
 */
public class BarrierAnimation extends AnimatedSprite {
	float mPostionY = 0, mPostionX = 0;
	Boolean mFire = false; // xem có cho hiệu ứng cháy
	Boolean mRunOfCar = false; // xem có cho khả năng chạy
	BaseGameActivity mBaseGame;
	Scene mScene;
	private sprite_auto_remove mBurst;
	Sound mSound; // âm thanh của xe

	/**
	 * @param pFire
	 *            : xem có cho cháy không (hỏa tiễn)
	 * @param pRunOfCar
	 *            : xem xe có cho chạy không
	 */
	public BarrierAnimation(BaseGameActivity pBaseGame, Boolean pFire,
			Boolean pRunOfCar, Scene pScene, Sound pSound, float pX, float pY,
			ITiledTextureRegion mTextureRegionBrick1,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, mTextureRegionBrick1, pVertexBufferObjectManager);

		mPostionY = pY;
		mPostionX = pX;
		mBaseGame = pBaseGame;
		mScene = pScene;
		mFire = pFire;
		mRunOfCar = pRunOfCar;
		mSound = pSound;

		if (getmSound() != null)
			Utils.PlaySound(mSound);
	}

	/**
	 * xử lý barrier: 3 trường hợp đâm phi cơ, đâm hỏa tiễn - nổ, không đâm -
	 * chạy tiếp(car)
	 */
	public void runOnUpdate(final Plane pPlan) {
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				float x = getX();
				float y = getY();

				if (collidesWith(pPlan)) {
					// The detach comes frames later through the main thread, so the hit counts once.
					unregisterUpdateHandler(this);
					initBurst(getCx(), getCy());

					Message mess = mHanderRemoveEntity.obtainMessage(1);
					mHanderRemoveEntity.sendMessage(mess);

					// nếu là tank dầu thì cho nổ
					if (getFire()) {
						// Oil drops to zero at once, and the plane's removal is posted by
						// initBurst rather than by the oil check in case 1.
						MainActivity.mPlaneOil = 0;
						initBurst(pPlan.getX(), pPlan.getY());
					}

				} else if (getRunOfCar()) {

					if (!Utils.mStopRun) {
						setX(x);
						// Cars scroll at 16 x SPEED and fixed obstacles at 14 x SPEED. After a
						// stop, cars keep creeping at 2 x SPEED so they can still hit the plane.
						setY(y + pSecondsElapsed * MainActivity.SPEED * 16);
					} else {
						// nếu dừng xe thì để cho chạy chậm lại (như là chậm mà
						// đâm vào thì xe nổ tung)
						setX(x);
						setY(y + pSecondsElapsed * MainActivity.SPEED * 2);
					}
				} else {
					if (!Utils.mStopRun) {
						setX(x);
						setY(y + pSecondsElapsed * MainActivity.SPEED * 14);
					}
				}

				// Kept until 300 px below the camera before detaching, unlike Barrier, which
				// detaches at the edge.
				if (getY() > MainActivity.CAMERA_HEIGHT + 300) {
					Message mess = mHanderRemoveEntity.obtainMessage(3);
					mHanderRemoveEntity.sendMessage(mess);

				}

			}
		});
	}

	public float getCx() {
		return getX();
	}

	public float getCy() {
		return getY();
	}

	public Boolean getFire() {
		return mFire;
	}

	public Boolean getRunOfCar() {
		return mRunOfCar;
	}

	public void setFire(Boolean f) {
		mFire = f;
	}

	public Sound getmSound() {
		return mSound;
	}

	public void setmSound(Sound mSound) {
		this.mSound = mSound;
	}

	public void initBurst(float cx, float cy) {

		if (mFire) {// có hiệu ứng cháy
			mBurst = new sprite_auto_remove(mBaseGame, mScene, cx, cy, 150, 150,
					MainActivity.mTextureRegionFire,
					getVertexBufferObjectManager());
			mBurst.animate(50);
			mScene.attachChild(mBurst);
			Utils.PlaySound(MainActivity.mSoundBoom);

			Message mess = mHanderRemoveEntity.obtainMessage(2);
			mHanderRemoveEntity.sendMessage(mess);

			// Freezes scrolling for every barrier and burst that reads mStopRun.
			Utils.mStopRun = true;
		} else {

			Utils.PlaySound(MainActivity.mSoundPop);

			mBurst = new sprite_auto_remove(mBaseGame, mScene, cx, cy, 120, 120,
					MainActivity.mTextureRegionBurst,
					getVertexBufferObjectManager());
			mBurst.animate(50);
			mScene.attachChild(mBurst);
		}
	}

	// remove entity
	Handler mHanderRemoveEntity = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				mBaseGame.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {

						if (getmSound() != null)
							getmSound().stop();
						// Each hit costs one unit of oil. Reaching zero on a non-fire hit stops
						// the run and removes the plane.
						MainActivity.mPlaneOil--;
						mScene.detachChild(BarrierAnimation.this);

						if (!getFire() && MainActivity.mPlaneOil == 0) {
							Utils.mStopRun = true;
							Message mess = mHanderRemoveEntity
									.obtainMessage(2);
							mHanderRemoveEntity.sendMessage(mess);
						}
					}
				});
			}
				break;
			case 2: {
				mBaseGame.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						// Unlike Barrier, this does not stop the barrier's sound.
						mScene.detachChild(MainActivity.mPlane);
						MainActivity.mPlane = null;
					}
				});
			}
				break;
			case 3: {
				mBaseGame.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						// Off-screen removal also stops this barrier's sound.
						if (getmSound() != null)
							getmSound().stop();
						mScene.detachChild(BarrierAnimation.this);
					}
				});
			}
				break;

			default:
				break;
			}
		}
	};

}
