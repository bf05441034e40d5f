package com.pririvia.flyplane.entity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pririvia.flyplane.activity.MainActivity;
import com.pririvia.flyplane.utils.Utils;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Obstacle sprite that scrolls down the scene. Touching the plane makes it burst and costs one
 * unit of oil. A fire barrier also destroys the plane and stops the run.
 */
public class Barrier extends Sprite {
	private float mPostionY = 0, mPostionX = 0;
	private Boolean mFire = false; // xem có cho hiệu ứng cháy
	private Boolean mRunOfCar = false; // xem có cho khả năng chạy
	private BaseGameActivity mBaseGame;
	private Scene mScene;

	private sprite_auto_remove mBurst;
	private Sound mSound; // âm thanh của xe

	public Barrier(BaseGameActivity pBaseGame, Boolean pFire,
			Boolean pRunOfCar, Scene pScene, Sound pSound, float pX, float pY,
			ITextureRegion mTextureRegionBrick1,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, mTextureRegionBrick1, pVertexBufferObjectManager);

		mPostionY = pY;
		mPostionX = pX;
		mBaseGame = pBaseGame;
		mScene = pScene;
		mFire = pFire;
		mRunOfCar = pRunOfCar;

		mSound = pSound;
		if (getmSound() != null) {
			Utils.PlaySound(mSound);
		}
	}

	/**
	 * xử lý barrier: 3 trường hợp đâm phi cơ, đâm hỏa tiễn - nổ, không đâm -
	 * chạy tiếp(car)
	 */
	public void runOnUpdate(final Plane pPlan) {
		// Checked every frame. A hit only posts messages, and the detach then goes through the
		// main thread and back to the update thread, so the sprite stays attached for at least one
		// more frame after a hit; the handler unregisters itself so that the hit counts once.
		registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				float x = getX();
				float y = getY();

				if (collidesWith(pPlan)) {
					unregisterUpdateHandler(this);
					initBurst(getCx(), getCy());

					Message mess = mHanderRemoveEntity.obtainMessage(1);
					mHanderRemoveEntity.sendMessage(mess);

					// nếu là tank dầu thì cho nổ
					if (getFire()) {
						// A fire barrier drains all oil. The plane is removed by initBurst here,
						// not by the oil check in case 1, which skips fire barriers.
						MainActivity.mPlaneOil = 0;
						initBurst(pPlan.getX(), pPlan.getY());
					}

				} else if (getRunOfCar()) {

					if (!Utils.mStopRun) {
						setX(x);
						// Cars scroll at 16 x SPEED per second, faster than fixed obstacles at 14
						// x SPEED. For example, SPEED 10 and a 0.016 s frame give 2.56 px per
						// frame.
						setY(y + pSecondsElapsed * MainActivity.SPEED * 16);
					} else {// nếu dừng xe thì để cho chạy chậm lại (như là chậm
							// mà đâm vào thì xe nổ tung)
						setX(x);
						// After the run stops, cars still creep at 2 x SPEED, so one can still
						// reach the plane.
						setY(y + pSecondsElapsed * MainActivity.SPEED * 2);
					}
				} else {
					if (!Utils.mStopRun) {
						setX(x);
						// Fixed obstacles freeze once mStopRun is set.
						setY(y + pSecondsElapsed * MainActivity.SPEED * 14);
					}
				}

				// Detached as soon as its top edge passes the bottom of the camera.
				if (getY() > MainActivity.CAMERA_HEIGHT) {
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

	/**
	 * Fire variant: 150 px blast, plane removal, run stopped. Otherwise: a 120 px pop only.
	 */
	public void initBurst(float cx, float cy) {
		if (mFire) {// có hiệu ứng cháy
			mBurst = new sprite_auto_remove(mBaseGame, mScene, cx, cy, 150,
					150, MainActivity.mTextureRegionFire,
					getVertexBufferObjectManager());
			mBurst.animate(50);
			mScene.attachChild(mBurst);

			Utils.PlaySound(MainActivity.mSoundBoom);

			Message mess = mHanderRemoveEntity.obtainMessage(2);
			mHanderRemoveEntity.sendMessage(mess);
			// Stops the scrolling of every barrier and burst that checks mStopRun.
			Utils.mStopRun = true;
		} else {

			Utils.PlaySound(MainActivity.mSoundPop);

			mBurst = new sprite_auto_remove(mBaseGame, mScene, cx, cy, 120,
					120, MainActivity.mTextureRegionBurst,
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
						// When the last unit of oil runs out on a non-fire hit, the run stops and
						// the plane is removed.
						MainActivity.mPlaneOil--;
						if (getmSound() != null)
							getmSound().stop();

						mScene.detachChild(Barrier.this);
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
						if (getmSound() != null)
							getmSound().stop();

						mScene.detachChild(MainActivity.mPlane);
						// Anything reading mPlane afterwards must handle null.
						MainActivity.mPlane = null;
					}
				});
			}
				break;
			case 3: {
				mBaseGame.runOnUpdateThread(new Runnable() {

					@Override
					public void run() {
						mScene.detachChild(Barrier.this);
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
