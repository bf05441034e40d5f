/*
 * Runs a lane-dodging game on an AndEngine scene inside an Android layout that also holds the
 * score, fuel icons, sound toggles and a banner ad. The engine builds textures and sounds, then a
 * scene whose two stacked background sprites scroll down. The first sprite's update handler also
 * adds up distance and reports game over, while a Timer thread queues a row of two obstacles in
 * different lanes onto the update thread. Screen taps shift the plane sideways by about one lane,
 * and static fields such as SPEED, mPlane, mPlaneOil and Utils.mStopRun are shared with other
 * classes. UI changes made from engine threads go through two Handlers on the main thread, and
 * NewGame must run only after onCreateScene has built mScene and mVbo.
 */
package com.pririvia.flyplane.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.pririvia.flyplane.entity.Barrier;
import com.pririvia.flyplane.entity.BarrierAnimation;
import com.pririvia.flyplane.entity.Plane;
import com.pririvia.flyplane.entity.auto_background;
import com.pririvia.flyplane.serverrank.ServerRank;
import com.pririvia.flyplane.texturepacker.barrier;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.planerun.R;
import com.startapp.android.publish.banner.bannerstandard.BannerStandard;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackLoader;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.util.texturepack.exception.TexturePackParseException;

@SuppressLint("HandlerLeak")
public class MainActivity extends SimpleLayoutGameActivity implements
		IOnSceneTouchListener {
	/**
	 * Size of the scene and camera in pixels. FillResolutionPolicy stretches this 540 by 800 area
	 * over the screen. The fields are static so other classes can read the bounds.
	 */
	public static int CAMERA_HEIGHT = 800;
	public static int CAMERA_WIDTH = 540;
	/**
	 * Scroll speed shared with other classes; setSpeed raises it as the distance grows. Static
	 * fields outlive one activity, so onCreate and NewGame both reset it to 40.
	 */
	public static float SPEED = 40f;
	/**
	 * Width of one of the four lanes: 540 / 4 = 135, and half of that is 67.5. The division is
	 * done on ints before the float conversion, which is exact here because 540 is a multiple of
	 * 4.
	 */
	static final float JumpWidth = CAMERA_WIDTH / 4;
	static final float JumpHalfWidth = JumpWidth / 2f;
	/**
	 * The player's plane, rebuilt by each NewGame. initBrick and initBrickPlane hand it to every
	 * obstacle's runOnUpdate.
	 */
	public static Plane mPlane;
	/**
	 * Fuel left, from 3 down to 0. The camera's per-frame update turns each value into a message
	 * that shows or hides the three fuel icons. NewGame resets it to 3.
	 */
	public static int mPlaneOil = 3;// Dầu động cơ
	public static float mWidthHalfBrick, mWidthHalfPlane;
	public static final int PostionYPlane = 220;
	private auto_background mBackground1, mBackground2;
	private ITextureRegion mTextureRegionBackground1,
			mTextureRegionBackground2, mTextureRegionBrick1;
	/**
	 * Static tiled regions that are cleared in onDestroy. The burst region is cut from burst.png
	 * as a 4 by 4 grid of frames.
	 */
	public static TiledTextureRegion mTextureRegionBurst, mTextureRegionFire;
	private ITiledTextureRegion mTextureRegionPlane;
	private Scene mScene;
	private VertexBufferObjectManager mVbo;
	private TexturePackTextureRegionLibrary texturePackLibraryBarrier;
	private BitmapTextureAtlas mBmTextureAtlasBurst;
	private Camera mCamera;
	public static Sound mSoundBoom, mSoundPop, mSoundPlaneFly, mSoundClick;
	private Music mMusic;
	private Barrier mBrick;
	private BarrierAnimation mBrickAnimation;
	private final String mBurstStr = "burst.png";
	private ImageButton mIbtSoundOnOff, mIbtMusicOnOff, mIbtPlayGame;
	private ImageView mIvPlaneOil1, mIvPlaneOil2, mIvPlaneOil3;
	private TextView mTvScore;
	private Typeface mTypefaceFont;
	/** Khoảng cách giữa 4 ô vuông */
	private float x1, x2, x3, x4, xx1, xx2;
	/**
	 * Distance above the camera centre at which obstacle rows spawn.
	 */
	private float y1 = 500;
	/**
	 * Spawns the obstacle rows. Each initBrickTimer call replaces it, and it is cancelled at game
	 * over.
	 */
	private Timer mTimer;
	private Sound mSoundPlane, mSoundBarrier;
	private Sound mSoundTouch1, mSoundTouch2, mSoundTouch3, mSoundTouch4,
			mSoundLevelMiss;
	private Sound mSoundTruck;
	private Context mContext;
	// Dialog
	private Dialog mDialogRank, mDialogStopGame;
	private EditText mEtPostRank;
	private TextView mDialogStopTvScore, mDialogStopTvBest, mDialogPostTvTitle;
	private ImageButton mDialogStopIbtReply, mDialogStopIbtRank,
			mDialogStopIbtBack, mDialogPostIbtPost, mDialogPostIbtCancel;
	private String mNamePost = "";
	// Thời gian delay giữa 2 hàng hộp
	private int TimeDelayInitBrick = 800;
	/**
	 * Progress inside the current kilometre, from 0 to 100 units. Every 100 units add one to
	 * DistanceShow, and the score text shows this value times 10 as metres.
	 */
	private float mScoreCount = 0;
	/**
	 * Whole kilometres flown this round; setSpeed picks SPEED from it.
	 */
	private int DistanceShow = 0;
	/**
	 * Distance including the part of the current km, for example 3 + 57/100 = 3.57. It is compared
	 * with mBestScore and shown in the end dialog.
	 */
	private float DistanceSave = 0f;
	private float mBestScore = 0;
	/**
	 * Makes the game-over messages go out once per round. It is true before the first round and
	 * after the end is reported, and NewGame sets it to false.
	 */
	private Boolean mCheckShowDialogFail = true;
	private LinearLayout mAdViewArea;
	private BannerStandard mBanner;
	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Utils.setThreadPolicyForAndroidVs9();
		// SPEED is static, so it can still hold the speed reached by an earlier activity instance.
		SPEED = 40f;
		mTypefaceFont = Typeface.createFromAsset(getAssets(),
				Utils.PathFont);

		mIbtPlayGame = (ImageButton) findViewById(R.id.main_bt_play_game);
		mIbtPlayGame.setVisibility(View.GONE);
		mTvScore = (TextView) findViewById(R.id.main_tv_score);
		mTvScore.setTypeface(mTypefaceFont);

		mIvPlaneOil1 = (ImageView) findViewById(R.id.main_iv_plane_oil1);
		mIvPlaneOil2 = (ImageView) findViewById(R.id.main_iv_plane_oil2);
		mIvPlaneOil3 = (ImageView) findViewById(R.id.main_iv_plane_oil3);
		mIbtSoundOnOff = (ImageButton) findViewById(R.id.main_ibt_sound);
		mIbtMusicOnOff = (ImageButton) findViewById(R.id.main_ibt_music);

		if (Utils.mOnMusic)
			mIbtMusicOnOff.setImageResource(R.drawable.iv_music_on);
		else
			mIbtMusicOnOff.setImageResource(R.drawable.iv_music_off);
		if (Utils.mOnSound)
			mIbtSoundOnOff.setImageResource(R.drawable.iv_sound_on);
		else
			mIbtSoundOnOff.setImageResource(R.drawable.iv_sound_off);

		// The best score and the last posted name are read once here. mNamePost later pre-fills
		// the rank dialog.
		mBestScore = Utils.ReadBestScore(mContext, Utils.FILENAME_BESTSCORE);
		mNamePost = Utils.ReadName(mContext, Utils.FILENAME_NAMEPOST);

		// Keeps both scroll handlers and the spawn timer idle until Play calls NewGame.
		Utils.mStopRun = true;

		// The controls start hidden and slide in 1500 ms later through ShowAllControl.
		mIvPlaneOil1.setVisibility(View.GONE);
		mIvPlaneOil2.setVisibility(View.GONE);
		mIvPlaneOil3.setVisibility(View.GONE);
		mIbtSoundOnOff.setVisibility(View.GONE);
		mIbtMusicOnOff.setVisibility(View.GONE);
		mTvScore.setVisibility(View.GONE);
		// The Handler is created on the main thread, so ShowAllControl runs on the UI thread and
		// may touch views.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				ShowAllControl();
			}
		}, 1500);
		mAdViewArea = (LinearLayout) findViewById(R.id.adViewArea);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.ADMOBID));

		mAdViewArea.addView(adView);
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();

		adView.loadAd(adRequest);
		// Raises the ad area to the top of its parent's drawing order.
		mAdViewArea.bringToFront();

	}

	@Override
	public EngineOptions onCreateEngineOptions() {

		// The camera's onUpdate runs every engine frame, so it serves as the per-frame tick. It
		// updates SPEED and reports the fuel level, and because views can't be changed from the
		// engine thread, the level is posted as a message to mHandlerHidePlaneOil.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT) {
			// Cập nhập nhiên liệu mỗi lần chạy update
			@Override
			public void onUpdate(float pSecondsElapsed) {
				setSpeed();
				// Fuel maps to a message code: fuel 0 sends 1, fuel 1 sends 2, fuel 2 sends 3 and
				// fuel 3 sends 4. A message goes out every frame. showPlaneOil and hidePlaneOil
				// check visibility first, so repeats do not restart the animations.
				switch (mPlaneOil) {
				case 0:// Hết dầu
					Message mess3 = mHandlerHidePlaneOil.obtainMessage(1);
					mHandlerHidePlaneOil.sendMessage(mess3);
					break;
				case 1:// Dầu mức 1 (= mPlaneOil--)
					Message mess2 = mHandlerHidePlaneOil.obtainMessage(2);
					mHandlerHidePlaneOil.sendMessage(mess2);
					break;
				case 2:// Dầu mức 2 (= mPlaneOil--)
					Message mess = mHandlerHidePlaneOil.obtainMessage(3);
					mHandlerHidePlaneOil.sendMessage(mess);
					break;
				case 3:// Khởi tạo 3 dòng dầu (Máy bay bắt đầu mới)
					Message mess4 = mHandlerHidePlaneOil.obtainMessage(4);
					mHandlerHidePlaneOil.sendMessage(mess4);
					break;
				default:
					break;
				}
			}

		};
		// Context used for dialogs, animations and the score and name files.
		mContext = this;
		// true asks for full screen. The scene is locked to portrait and stretched to fill the
		// display.
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(),
				mCamera);
		// Sound and music are both switched on so that initSound and initMusic can create audio in
		// onCreateResources.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {

		// The asset paths below are relative to gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// A 400 by 400 atlas holds burst.png at 0,0. createTiledFromAsset splits it into 4 columns
		// by 4 rows of explosion frames.
		this.mBmTextureAtlasBurst = new BitmapTextureAtlas(
				this.getTextureManager(), 400, 400,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		MainActivity.mTextureRegionBurst = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBmTextureAtlasBurst, this,
						mBurstStr, 0, 0, 4, 4);
		this.mEngine.getTextureManager().loadTexture(this.mBmTextureAtlasBurst);
		this.mBmTextureAtlasBurst.load();

		// Load lib tocan
		texturePackLibraryBarrier = getTexturePackTextureRegionLibrary("barrier");

		// The field first holds the truck region, from which mWidthHalfBrick is taken. initBrick
		// later overwrites it for every obstacle it builds.
		this.mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.TRUCK_ID);

		// Load background
		mTextureRegionBackground1 = texturePackLibraryBarrier.get(barrier.BG_ID);
		// Both backgrounds use the same BG region, so the two stacked sprites show the same image
		// and the loop looks seamless.
		mTextureRegionBackground2 = texturePackLibraryBarrier.get(barrier.BG_ID);

		// The plane and fire regions each come from their own pack. Their frame order follows the
		// pack's region IDs.
		this.mTextureRegionPlane = getTiledTextureFromPack("plane_packer");
		MainActivity.mTextureRegionFire = getTiledTextureFromPack("fire_packer");

		// Half-widths are taken from the truck region and the plane region. They are static, so
		// other classes read them.
		MainActivity.mWidthHalfBrick = mTextureRegionBrick1.getWidth() / 2f;
		MainActivity.mWidthHalfPlane = mTextureRegionPlane.getWidth() / 2f;
		// Them am thanh
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		MainActivity.mSoundBoom = initSound("sound/boom2.mp3");
		MainActivity.mSoundPop = initSound("sound/pop.ogg");
		mMusic = initMusic("music/music128.mp3");
		mSoundTouch1 = initSound("touch/kick1.ogg");
		mSoundTouch2 = initSound("touch/kick2.ogg");
		mSoundTouch3 = initSound("touch/kick3.ogg");
		// The fourth touch sound reuses the first file, kick1.
		mSoundTouch4 = initSound("touch/kick1.ogg");

		mSoundLevelMiss = initSound("sound/level_miss.ogg");

		mSoundTruck = initSound("sound/truck.mp3");

		mSoundPlane = initSound("sound/plane.mp3");
	}

	@Override
	protected Scene onCreateScene() {

		// The scene must exist, and mVbo must be set, before setBackground runs, because it uses
		// both.
		mScene = new Scene();
		mScene.setBackgroundEnabled(true);
		// Touches on the render surface go to onSceneTouchEvent.
		mScene.setOnSceneTouchListener(this);
		mVbo = getVertexBufferObjectManager();

		setBackground();
		return mScene;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.main_rendersurfaceview;
	}

	@Override
	protected synchronized void onResume() {

		super.onResume();
	}

	// Tạo lại từ đầu
	public void NewGame() {

		// Order matters here. mStopRun goes false before initBrickTimer so the new timer's first
		// tick spawns a row instead of cancelling. mCheckShowDialogFail goes false so that the
		// next stop reports game over exactly once.
		mPlaneOil = 3;
		Utils.PlayMusic(mMusic);
		SPEED = 40f;
		mScoreCount = 0;
		DistanceShow = 0;
		DistanceSave = 0f;
		mCheckShowDialogFail = false;
		Utils.mStopRun = false;
		initPlane();
		initBrickTimer();

	}

	// Hàm show dầu
	public void showPlaneOil(ImageView v) {
		// Acts only when the icon is hidden, so the per-frame fuel messages do not reload the
		// slide animation.
		if (v.getVisibility() == View.GONE) {
			v.setVisibility(View.VISIBLE);
			v.setAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.slide_in_top));
		}
	}

	// Hàm ẩn dầu
	public void hidePlaneOil(ImageView v) {
		// Acts only when the icon is visible, for the same reason as showPlaneOil.
		if (v.getVisibility() == View.VISIBLE) {
			v.setVisibility(View.GONE);
			v.setAnimation(AnimationUtils.loadAnimation(mContext,
					R.anim.slide_out_top));
		}
	}

	// Hiệu ứng âm thanh lúc chạm màn hình
	public void PlaySoundTouch() {
		// Draws 0, 1 or 2 and plays the matching kick sound.
		int a = new Random().nextInt(3);
		switch (a) {
		case 0:
			Utils.PlaySound(mSoundTouch1);
			break;
		case 1:
			Utils.PlaySound(mSoundTouch2);

			break;
		case 2:
			Utils.PlaySound(mSoundTouch3);

			break;
		case 3:
			Utils.PlaySound(mSoundTouch4);

			break;
		default:
			break;
		}
	}

	// Xuất hiện các thành phần giao diện (Không có máy bay)
	public void ShowAllControl() {
		// Runs on the UI thread from the delayed Runnable in onCreate. The Play button is shown
		// last and without an animation.
		showPlaneOil(mIvPlaneOil1);
		showPlaneOil(mIvPlaneOil2);
		showPlaneOil(mIvPlaneOil3);
		mIbtSoundOnOff.setVisibility(View.VISIBLE);
		mIbtSoundOnOff.setAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.slide_in_left2));
		mIbtMusicOnOff.setVisibility(View.VISIBLE);
		mIbtMusicOnOff.setAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.slide_in_left2));
		mTvScore.setVisibility(View.VISIBLE);
		mTvScore.setAnimation(AnimationUtils.loadAnimation(mContext,
				R.anim.slide_in_top));
		mIbtPlayGame.setVisibility(View.VISIBLE);

	}

	// Bắt đầu game mới
	public void PlayGameOnclick(View v) {
		// Hiding the button keeps a second press from calling NewGame again while a round is
		// running.
		NewGame();
		mIbtPlayGame.setVisibility(View.GONE);
	}

	// Bật tắt nhạc
	public void MusicOnclick(View v) {
		// The flag lives in Utils, so the choice outlasts this screen; onCreate reads it to pick
		// the icon. Turning music off pauses mMusic at once.
		if (Utils.mOnMusic) {
			Utils.mOnMusic = false;
			mIbtMusicOnOff.setImageResource(R.drawable.iv_music_off);
			mMusic.pause();
		} else {
			Utils.mOnMusic = true;
			mIbtMusicOnOff.setImageResource(R.drawable.iv_music_on);
			Utils.PlayMusic(mMusic);
		}

	}

	// Bật tắt âm thanh
	public void SoundOnclick(View v) {
		// Only the flag and the icon change here; no sound that is already playing is stopped.
		if (Utils.mOnSound) {
			Utils.mOnSound = false;
			mIbtSoundOnOff.setImageResource(R.drawable.iv_sound_off);
		} else {
			Utils.mOnSound = true;
			mIbtSoundOnOff.setImageResource(R.drawable.iv_sound_on);
		}
	}

	/**
	 * Tăng dần tốc độ
	 */
	public void setSpeed() {
		// Called every frame from the camera's onUpdate. Only the exact km values listed change
		// SPEED, and between them it keeps its last value. For example, km 35 still runs at 70
		// until km 40 sets 80, both 45 and 50 give 85, and from km 60 on it stays at 90.
		switch (DistanceShow) {
		case 5:
			SPEED = 45f;
			break;
		case 10:
			SPEED = 50f;
			break;
		case 15:
			SPEED = 55f;
			break;
		case 20:
			SPEED = 60f;
			break;
		case 25:
			SPEED = 65f;
			break;
		case 30:
			SPEED = 70f;
			break;
		case 40:
			SPEED = 80f;
			break;
		case 45:
			SPEED = 85f;
			break;
		case 50:
			SPEED = 85f;
			break;

		case 60:
			SPEED = 90f;
			break;

		default:
			break;
		}
	}

	/**
	 * Returns null if the asset can't be read; the stack trace is printed.
	 */
	public Sound initSound(String path) {
		Sound sound = null;
		try {
			sound = SoundFactory.createSoundFromAsset(this.getSoundManager(),
					this.getApplicationContext(), path);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return sound;
	}

	/**
	 * Returns null if the asset can't be read; the stack trace is printed.
	 */
	public Music initMusic(String path) {
		Music music = null;
		try {
			music = MusicFactory.createMusicFromAsset(this.getMusicManager(),
					this.getApplicationContext(), path);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return music;
	}

	/**
	 * Loads gfx/<name>.xml with its texture and packs every region into one TiledTextureRegion.
	 * Frame i is the pack region with ID i, so the frame indexes passed to animate are pack IDs.
	 */
	public TiledTextureRegion getTiledTextureFromPack(final String name) {
		TexturePackTextureRegionLibrary packer = null;
		TexturePack spritesheetTexturePack = null;
		try {
			spritesheetTexturePack = new TexturePackLoader(getAssets(),
					this.getTextureManager()).loadFromAsset("gfx/" + name
					+ ".xml", "gfx/");
			spritesheetTexturePack.loadTexture();
			packer = spritesheetTexturePack.getTexturePackTextureRegionLibrary();

		} catch (final TexturePackParseException e) {
			Debug.e(e);
		}
		final TexturePackTextureRegion[] regions = new TexturePackTextureRegion[packer
				.getIDMapping().size()];
		for (int i = 0; i < packer.getIDMapping().size(); i++)
			regions[i] = packer.get(i);
		final TiledTextureRegion texture = new TiledTextureRegion(
				spritesheetTexturePack.getTexture(), regions);
		return texture;

	}

	/**
	 * Loads gfx/<name>.xml and its texture. It returns null if the XML fails to parse.
	 */
	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary(
			final String name) {
		TexturePackTextureRegionLibrary texturePackTextureRegionLibrary = null;
		try {
			TexturePack texturePack;
			texturePack = new TexturePackLoader(getAssets(),
					this.getTextureManager()).loadFromAsset("gfx/" + name
					+ ".xml", "gfx/");
			texturePack.loadTexture();
			texturePackTextureRegionLibrary = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (final TexturePackParseException e) {
			Debug.e(e);
		}

		return texturePackTextureRegionLibrary;

	}

	/**
	 * Both sprites are one screen tall: the first starts at y 0 and the second at y -800. Both
	 * move down at the same rate, and when one leaves the bottom it jumps above the other so the
	 * road loops.
	 */
	public void setBackground() {

		// Background 1
		mBackground1 = new auto_background(mScene, 0, 0, CAMERA_WIDTH,
				CAMERA_HEIGHT, mTextureRegionBackground1, mVbo);
		// Only this handler counts distance and reports game over, so that work happens once per
		// frame rather than twice.
		mBackground1.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {
				if (Utils.mStopRun == false) {
					float y = mBackground1.getY();
					// 14 là hạng số nhân để cho nó tạo cảm giác xe chạy đúng
					// theo vận tốc khi mà chạy trên cái bg cố định
					mBackground1.setY(y + SPEED * pSecondsElapsed * 14);
					// At SPEED 40 the sprite moves 40 * 14 = 560 px per second. Once its top
					// passes 800 it is fully off screen, and it moves to the other sprite's y
					// minus 800 plus 20. For example, with the other at 100 it goes to -680, so
					// the seam overlaps by 20 px.
					if (mBackground1.getY() > CAMERA_HEIGHT) {
						mBackground1.setY(mBackground2.getY()
								- mBackground2.getHeight() + 20);
					}
					// One km is 100 units, so at SPEED 40 a km takes 2.5 s.
					mScoreCount += SPEED * pSecondsElapsed;

					// Any amount over 100 is dropped when the count resets to 0.
					if (mScoreCount > 100) {
						mScoreCount = 0;
						DistanceShow++;
						// mScoreCount was just set to 0, so this stores the whole km count, equal
						// to DistanceShow.
						DistanceSave = DistanceShow + (int) mScoreCount / 100f;
					}
					// The score text is refreshed through the main-thread handler every frame
					// while the round runs.
					Message mess = multiHandler.obtainMessage(2);
					multiHandler.sendMessage(mess);
				} else {
					// This branch runs once mStopRun turns true during a round.
					if (mCheckShowDialogFail == false) {
						// The (int) cast applies to mScoreCount before the division: 57.3 becomes
						// 57 / 100 = 0.57, so 3 km gives 3.57.
						DistanceSave = DistanceShow + (int) mScoreCount / 100f;
						// Message 2 first: the final distance holds the part of the km flown, so
						// it can beat the best.
						multiHandler.sendMessage(multiHandler.obtainMessage(2));
						Message mess = multiHandler.obtainMessage(1);
						multiHandler.sendMessage(mess);
						// After this the block is skipped until NewGame clears the flag again.
						mCheckShowDialogFail = true;
					}
				}
			}
		});
		mScene.attachChild(mBackground1);
		// Background 2
		mBackground2 = new auto_background(mScene, 0, -CAMERA_HEIGHT,
				CAMERA_WIDTH, CAMERA_HEIGHT, mTextureRegionBackground2, mVbo);
		// This handler only scrolls; distance and game over are handled by the first background's
		// handler.
		mBackground2.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {

			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				if (Utils.mStopRun == false) {
					float y = mBackground2.getY();

					mBackground2.setY(y + SPEED * pSecondsElapsed * 14);
					if (mBackground2.getY() > CAMERA_HEIGHT) {
						mBackground2.setY(mBackground1.getY()
								- mBackground1.getHeight() + 20);
					}

				}

			}
		});
		mScene.attachChild(mBackground2);

	}

	public int randomX1X2(int a, int b) {

		return 0;
	}

	// Hàm sinh ngẫu nhiên tạo đường
	public void initBrickTimer() {

		// Lane centres: 67.5 + 8 = 75.5, 135 + 67.5 + 6 = 208.5, 270 + 67.5 = 337.5, and 405 +
		// 67.5 - 8 = 464.5.
		x1 = JumpHalfWidth + 8;
		x2 = JumpWidth + JumpHalfWidth + 6;
		x3 = JumpWidth * 2 + JumpHalfWidth;
		x4 = JumpWidth * 3 + JumpHalfWidth - 8;
		mTimer = new Timer();
		// This runs on the Timer's own thread. The first row comes after 2000 ms, then one row
		// every TimeDelayInitBrick (800 ms). The task cancels its own Timer once Utils.mStopRun is
		// true, so every NewGame must create a fresh Timer.
		mTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (Utils.mStopRun == false) {
					// The camera never moves, so this is 400.
					float CenterYCamera = mCamera.getCenterY();
					int RandomX1 = new Random().nextInt(4) + 1;
					int RandomX2 = new Random().nextInt(4) + 1;
					// For draws 1 and 2 (one chance in three) the second obstacle goes two lanes
					// from the first, pairing 1 with 3 and 2 with 4. For example, RandomX1 = 3
					// gives 3 + 2 = 5 > 4, so RandomX2 = 1. For draws 3 to 6 the second lane is
					// redrawn until it differs. Either way the two obstacles never share a lane.
					int Random1 = new Random().nextInt(6) + 1;
					switch (Random1) {
					case 1:
						if (RandomX1 + 2 > 4) {
							RandomX2 = RandomX1 - 2;
						} else {
							RandomX2 = RandomX1 + 2;
						}
						break;
					case 2:
						if (RandomX1 + 2 > 4) {
							RandomX2 = RandomX1 - 2;
						} else {
							RandomX2 = RandomX1 + 2;
						}
						break;
					case 3:
						while (RandomX2 == RandomX1) {
							RandomX2 = new Random().nextInt(4) + 1;
						}

						break;
					case 4:
						while (RandomX2 == RandomX1) {
							RandomX2 = new Random().nextInt(4) + 1;
						}

						break;
					case 5:
						while (RandomX2 == RandomX1) {
							RandomX2 = new Random().nextInt(4) + 1;
						}

						break;
					case 6:
						while (RandomX2 == RandomX1) {
							RandomX2 = new Random().nextInt(4) + 1;
						}

						break;

					default:
						break;
					}
					// Lane numbers 1 to 4 map to the centres set above. The draws only give 1 to
					// 4, so the default branch is never taken.
					switch (RandomX1) {
					case 1:
						xx1 = x1;

						break;
					case 2:
						xx1 = x2;

						break;
					case 3:
						xx1 = x3;

						break;
					case 4:
						xx1 = x4;

						break;
					default:
						break;
					}
					switch (RandomX2) {
					case 1:
						xx2 = x1;

						break;
					case 2:
						xx2 = x2;

						break;
					case 3:
						xx2 = x3;

						break;
					case 4:
						xx2 = x4;

						break;
					default:
						break;
					}
					// Spawn height is camera centre minus y1. With an 800-high camera the centre
					// is 400, so rows start at y = -100, just above the visible top edge. The row
					// is built on the engine's update thread, which walks the scene's children.
					final float rowX1 = xx1, rowX2 = xx2, rowY = CenterYCamera - y1;
					runOnUpdateThread(new Runnable() {

						@Override
						public void run() {
							initBrick(rowX1, rowY);
							initBrick(rowX2, rowY);
						}
					});

				}

				else
					mTimer.cancel();

			}
		}, 2000, TimeDelayInitBrick);

	}

	// Tạo máy bay
	public void initPlane() {

		// x is 337.5 minus half the plane's width, which centres the plane on lane 3. y is 800 -
		// 150 = 650.
		MainActivity.mPlane = new Plane(JumpWidth * 2 + JumpHalfWidth
				- mWidthHalfPlane, CAMERA_HEIGHT - 150f, mTextureRegionPlane,
				mVbo);
		MainActivity.mPlane.runOnUpdate(PostionYPlane);

		// The animation alternates frame 3 with a random frame from 0 to 3, 500 ms each. If 3 is
		// drawn, the plane stays on frame 3.
		int a = new Random().nextInt(4);
		switch (a) {
		case 0:
			MainActivity.mPlane.animate(new long[] { 500, 500 }, new int[] { 3,
					1 });
			break;
		case 1:
			MainActivity.mPlane.animate(new long[] { 500, 500 }, new int[] { 3,
					2 });
			break;
		case 2:
			MainActivity.mPlane.animate(new long[] { 500, 500 }, new int[] { 3,
					3 });
			break;
		case 3:
			MainActivity.mPlane.animate(new long[] { 500, 500 }, new int[] { 3,
					0 });
			break;

		default:
			break;
		}

		MainActivity.mPlane.setScale(0.95f);
		mScene.attachChild(MainActivity.mPlane);
	}

	// Tạo Cube
	public void initBrick(float x, float y) {

		try {
			// Both flags are passed unchanged to the Barrier or BarrierAnimation constructor.
			Boolean mFire = false, mRunOfCar = false;
			// Values 0..29 map one-to-one onto the cases below. The truck serves both 20 and 27,
			// and the plane region serves 26, 28 and 29.
			int randomBrick = new Random().nextInt(30);

			switch (randomBrick) {
			case 0:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER0_ID);
				break;
			case 1:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER1_ID);
				break;
			case 2:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER2_ID);
				break;
			case 3:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER3_ID);
				break;
			case 4:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER4_ID);
				break;
			case 5:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER5_ID);
				break;
			case 6:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER6_ID);
				break;
			case 7:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER7_ID);
				break;
			case 8:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER8_ID);
				break;
			case 9:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER9_ID);
				break;
			case 10:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER10_ID);
				break;
			case 11:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER11_ID);
				break;
			case 12:// Dong van bom
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BIN1_ID);
				mFire = true;
				break;
			case 13:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BIN2_ID);
				mFire = true;
				break;
			case 14:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BIN3_ID);
				mFire = true;
				break;
			case 15:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BIN4_ID);
				mFire = true;
				break;
			case 16:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BIN5_ID);
				mFire = true;
				break;
			case 17:// Dong van bom
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BIN6_ID);
				mFire = true;
				break;
			case 18:// Dong van bom
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.CAR_ID);
				mFire = true;
				mRunOfCar = true;
				break;
			case 19:// Dong van bom
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.CAR2_ID);
				mFire = true;
				mRunOfCar = true;
				break;
			case 20:// Dong van bom
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.TRUCK_ID);
				mFire = true;
				mRunOfCar = true;
				break;
			case 21:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER12_ID);
				break;
			case 22:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER13_ID);
				break;
			case 23:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER14_ID);
				break;
			case 24:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.BARRIER15_ID);
				break;
			case 25:
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.COT1_ID);
				break;
			case 26:// Dong may bay
				mTextureRegionBrick1 = mTextureRegionPlane;
				mFire = true;
				mRunOfCar = true;
				break;
			case 27:// Dong xe cung may bay
				mTextureRegionBrick1 = texturePackLibraryBarrier.get(barrier.TRUCK_ID);
				mFire = true;
				mRunOfCar = true;
				break;
			case 28:// Dong may bay
				mTextureRegionBrick1 = mTextureRegionPlane;
				mFire = true;
				mRunOfCar = true;
				break;
			case 29:// Dong may bay
				mTextureRegionBrick1 = mTextureRegionPlane;
				mFire = true;
				mRunOfCar = true;
				break;
			default:
				break;
			}
			// This is a reference comparison. It is true only for cases 26, 28 and 29, which
			// assign mTextureRegionPlane itself.
			if (mTextureRegionBrick1 == mTextureRegionPlane)// Kiểm tra có phải
															// máy bay hay ko
				initBrickPlane(x, y, mFire, mRunOfCar, mSoundPlane);
			else {
				// Only the two truck cases carry a sound; every other obstacle gets null.
				if (randomBrick == 20 || randomBrick == 27)
					mSoundBarrier = mSoundTruck;
				else
					mSoundBarrier = null;

				// x is a lane centre, so the left edge is x minus half the region's width.
				mBrick = new Barrier(MainActivity.this, mFire, mRunOfCar,
						mScene, mSoundBarrier, x
								- mTextureRegionBrick1.getWidth() / 2f, y,
						mTextureRegionBrick1, mVbo);
				mBrick.runOnUpdate(MainActivity.mPlane);
				mScene.attachChild(mBrick);
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	public void initBrickPlane(float x, float y, Boolean pFire,
			Boolean pRunOfCar, Sound pSound) {

		try {
			// The half-width used to centre the obstacle on its lane comes from frame 1 of the
			// plane region.
			mBrickAnimation = new BarrierAnimation(MainActivity.this, pFire,
					pRunOfCar, mScene, pSound, x
							- mTextureRegionPlane.getTextureRegion(1)
									.getWidth() / 2f, y, mTextureRegionPlane,
					mVbo);
			int a = new Random().nextInt(4);
			switch (a) {
			case 0:
				mBrickAnimation.animate(new long[] { 500, 500 },
						new int[] { 3, 1 });
				break;
			case 1:
				mBrickAnimation.animate(new long[] { 500, 500 },
						new int[] { 3, 2 });
				break;
			case 2:
				mBrickAnimation.animate(new long[] { 500, 500 },
						new int[] { 3, 3 });
				break;
			case 3:
				mBrickAnimation.animate(new long[] { 500, 500 },
						new int[] { 3, 0 });
				break;

			default:
				break;
			}
			// Turned 180 degrees relative to the player's plane and drawn slightly smaller.
			mBrickAnimation.setRotation(180f);
			mBrickAnimation.setScale(0.9f);
			mBrickAnimation.runOnUpdate(mPlane);
			mScene.attachChild(mBrickAnimation);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// If mPlane is still null, as before the first round in the process, the exception is
		// caught and the touch is ignored.
		try {
			// Only the initial press moves the plane; moves and releases are ignored.
			if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
				// Lưu lại vị trí x của máy bay lúc nhấn vào màn hình
				float x = mPlane.getcx();
				Utils.PlaySound(mSoundTouch1);

				// Nếu điểm chạm nằm bên phải x thì mới cho máy bay sang phải
				if (pSceneTouchEvent.getX() > x) {
					if (mPlane.getX() + JumpWidth + mPlane.getWidth() < CAMERA_WIDTH)
						mPlane.setX(mPlane.getX() + JumpWidth - 8);

				}

				else {
					// Moves left by 127 px, but only if a full 135 px step would keep x above 0.
					if (mPlane.getX() - JumpWidth > 0)
						mPlane.setX(mPlane.getX() - JumpWidth + 8);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returning false leaves the event unconsumed.
		return false;
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Activity calls this only the first time showDialog is used for an id and then reuses the
		// dialog. The texts set here therefore hold the first round's values, and multiHandler
		// refreshes them for later rounds.
		Dialog dialog = null;
		switch (id) {
		case 1:// Dialog kết thúc
			mDialogStopGame = new Dialog(mContext);
			mDialogStopGame.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialogStopGame.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));

			mDialogStopGame.setContentView(R.layout.dialog_stop);

			mDialogStopGame.setCanceledOnTouchOutside(false);
			// set giống back button
			mDialogStopGame.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					finish();
					return true;
				}
			});
			mDialogStopTvScore = (TextView) mDialogStopGame
					.findViewById(R.id.dialog_stop_tv_newScore);
			mDialogStopTvScore.setTypeface(mTypefaceFont);
			mDialogStopTvScore.setText("Distance: " + DistanceSave + " km");
			mDialogStopTvBest = (TextView) mDialogStopGame
					.findViewById(R.id.dialog_stop_tv_BestScore);
			mDialogStopTvBest.setTypeface(mTypefaceFont);
			mDialogStopTvBest.setText("Best: " + mBestScore + " km");
			mDialogStopIbtBack = (ImageButton) mDialogStopGame
					.findViewById(R.id.dialog_stop_ibt_back);
			mDialogStopIbtBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mDialogStopGame.dismiss();
					finish();
				}
			});
			mDialogStopIbtReply = (ImageButton) mDialogStopGame
					.findViewById(R.id.dialog_stop_ibt_reply);
			// Replay starts a new round with the same dialog instance, which is kept for the next
			// game over.
			mDialogStopIbtReply.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mDialogStopGame.dismiss();
					mCheckShowDialogFail = true;
					NewGame();
				}
			});
			mDialogStopIbtRank = (ImageButton) mDialogStopGame
					.findViewById(R.id.dialog_stop_ibt_rank);
			// Opens the post-score dialog; closing that dialog leads back to this one.
			mDialogStopIbtRank.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					mDialogStopGame.dismiss();
					mCheckShowDialogFail = true;
					showDialog(2);
				}
			});
			dialog = mDialogStopGame;

			break;
		case 2:// Đăng điểm
			mDialogRank = new Dialog(mContext);
			mDialogRank.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialogRank.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
			mDialogRank.setContentView(R.layout.dialog_post_rank);
			mDialogRank.setCanceledOnTouchOutside(false);
			// The dialog can't be cancelled, so only Post or Cancel closes it.
			mDialogRank.setCancelable(false);
			mDialogPostIbtPost = (ImageButton) mDialogRank
					.findViewById(R.id.dialog_post_ibt_post);
			mDialogPostIbtCancel = (ImageButton) mDialogRank
					.findViewById(R.id.dialog_post_ibt_cancel);
			mEtPostRank = (EditText) mDialogRank
					.findViewById(R.id.dialogPostEtRank);
			// Pre-fills the name stored after an earlier successful post.
			if (!mNamePost.equals(""))
				mEtPostRank.setText(mNamePost);
			mDialogPostTvTitle = (TextView) mDialogRank
					.findViewById(R.id.dialog_post_tv_title);
			mDialogPostTvTitle.setTypeface(mTypefaceFont);
			mDialogPostIbtPost.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Spaces are removed before escaping, so a name of only spaces is treated as
					// empty. The emptiness check is made on the escaped name, and while it fails
					// the dialog stays open with a toast.
					String typedName = mEtPostRank.getText().toString().replaceAll(" ", "");
					String name = Utils.EncodeUrl(typedName);
					if (name.equals(""))
						Utils.showToast(mContext, "Input name to post score");
					else {
						mDialogRank.dismiss();
						// The URL is built from the SIM serial number, the escaped name and the
						// best score, not this round's distance.
						String url = ServerRank.getUrlPostScore(
								Utils.getSimSerialNumber(mContext), name,
								mBestScore);
						// postRank is called directly in the click handler, and its boolean result
						// picks the toast and whether the high-score screen opens.
						if (Utils.postRank(url)) {
							Utils.showToast(mContext, "Post finish");
							// The name is stored unescaped only after a successful post; it
							// pre-fills the field next time.
							Utils.SaveName(mContext, Utils.FILENAME_NAMEPOST, typedName);
							// Chuyển sang activity hight score
							Intent i = new Intent(mContext,
									HightScoreActivity.class);
							startActivity(i);

						} else {
							Utils.showToast(mContext,
									"Error Post score, please try later");
						}
						// The end dialog is shown again whether or not the post worked.
						showDialog(1);

					}

				}
			});
			mDialogPostIbtCancel
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							mDialogRank.dismiss();
							// Cancel goes back to the end dialog without posting.
							showDialog(1);
						}
					});
			dialog = mDialogRank;
			break;

		default:
			break;
		}

		// Null for any id other than 1 or 2.
		return dialog;
	}

	@SuppressLint("HandlerLeak")
	Handler multiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Stops spawning at once instead of waiting for the timer task's next tick; purge
				// then drops the cancelled tasks.
				mTimer.cancel();
				mTimer.purge();
				// These views are null until the end dialog has been created once.
				if (mDialogStopTvScore != null)
					mDialogStopTvScore.setText("Distance: " + DistanceSave
							+ " km");
				if (mDialogStopTvBest != null)
					mDialogStopTvBest.setText("Best: " + mBestScore + " km");
				mMusic.pause();
				Utils.PlaySound(mSoundLevelMiss);
				showDialog(1);
				break;
			case 2:
				// The cast binds before the multiplication. For example, DistanceShow 3 and
				// mScoreCount 57.3 give "3 km - 570m".
				mTvScore.setText("Distance: " + DistanceShow + " km - "
						+ (int) mScoreCount * 10 + "m");
				// During a round DistanceSave changes only at km boundaries, so the file is
				// written at most once per new best km. The final report adds the fraction of the
				// last km.
				if (DistanceSave > mBestScore) {
					mBestScore = DistanceSave;
					Utils.SaveBestScore(mContext, Utils.FILENAME_BESTSCORE, mBestScore);
				}
				break;

			default:
				break;
			}
		}
	};
	/**
	 * Message code is fuel + 1. Codes 1 to 3 hide the icons from the third one downward, and code
	 * 4 shows all three again.
	 */
	Handler mHandlerHidePlaneOil = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				hidePlaneOil(mIvPlaneOil1);
				hidePlaneOil(mIvPlaneOil2);
				hidePlaneOil(mIvPlaneOil3);
				break;
			case 2:
				hidePlaneOil(mIvPlaneOil2);
				hidePlaneOil(mIvPlaneOil3);
				break;
			case 3:
				hidePlaneOil(mIvPlaneOil3);
				break;
			case 4:
				showPlaneOil(mIvPlaneOil3);
				showPlaneOil(mIvPlaneOil2);
				showPlaneOil(mIvPlaneOil1);
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Sets the shared stop flag so the spawn timer cancels itself on its next tick and the
		// backgrounds stop scrolling.
		Utils.mStopRun = true;
		finish();
	}

	@Override
	protected void onDestroy() {// Giải phóng
		super.onDestroy();
		// Releases the burst atlas sources and drops the region references. The static ones would
		// otherwise keep texture objects alive after this activity is gone.
		mBmTextureAtlasBurst.clearTextureAtlasSources();
		mBmTextureAtlasBurst = null;
		mTextureRegionPlane = null;
		mTextureRegionBackground1 = null;
		mTextureRegionBackground2 = null;
		mTextureRegionBurst = null;
		mTextureRegionFire = null;
	}

}
