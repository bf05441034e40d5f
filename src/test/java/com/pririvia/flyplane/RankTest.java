package com.pririvia.flyplane;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pririvia.flyplane.activity.HightScoreActivity;
import com.pririvia.flyplane.activity.MainActivity;
import com.pririvia.flyplane.serverrank.ServerRank;
import com.pririvia.flyplane.serverrank.XMLParser_rank;
import com.pririvia.flyplane.utils.Utils;
import com.pririvia.planerun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RankTest {
	private StandInServer server;
	/**
	 * Kept so stopServer can restore the URL, since URLSERVER_RANK is a static field every test
	 * shares.
	 */
	private final String urlServerRank = ServerRank.URLSERVER_RANK;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer(0);
		ServerRank.URLSERVER_RANK = "http://127.0.0.1:" + server.getPort() + "/server.ashx?";
	}

	@After
	public void stopServer() {
		server.stop();
		ServerRank.URLSERVER_RANK = urlServerRank;
		// Stops any run that MainActivityTest.play left going.
		Utils.mStopRun = true;
	}

	/** The post dialog, opened by Rank on the end-of-game dialog. */
	private static Dialog openPostDialog(MainActivity game) {
		MainActivityTest.hit(game, true, false);
		// The rank button on the end dialog opens the post dialog, which becomes the latest
		// dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_stop_ibt_rank).performClick();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void rankPostsTheScoreUnderANameAndOpensTheHighScores() throws Exception {
		MainActivity game = MainActivityTest.play();
		Dialog post = openPostDialog(game);
		// With the name empty, posting only shows a toast and keeps the dialog open.
		post.findViewById(R.id.dialog_post_ibt_post).performClick();
		assertEquals("Input name to post score", ShadowToast.getTextOfLatestToast());
		assertTrue(post.isShowing());

		((EditText) post.findViewById(R.id.dialogPostEtRank)).setText("Ann");
		post.findViewById(R.id.dialog_post_ibt_post).performClick();
		assertEquals("Post finish", ShadowToast.getTextOfLatestToast());
		// The server's top-10 answer shows the post arrived under the entered name.
		assertTrue(new XMLParser_rank().getXmlFromUrl(ServerRank.GetUrlTop10()).contains("<UNAME>Ann</UNAME>"));
		assertEquals("Ann", Utils.ReadName(game, "name"));
		assertEquals(HightScoreActivity.class.getName(),
				shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		// The end dialog, with its rank button, is the latest dialog again after the post.
		assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_stop_ibt_rank) != null);

		MainActivity next = MainActivityTest.play();
		post = openPostDialog(next);
		// The name saved by the first post fills the field on the next post dialog.
		assertEquals("Ann", ((EditText) post.findViewById(R.id.dialogPostEtRank)).getText().toString());
		// With the server stopped, the post fails and the error toast shows.
		server.stop();
		post.findViewById(R.id.dialog_post_ibt_post).performClick();
		assertEquals("Error Post score, please try later", ShadowToast.getTextOfLatestToast());

		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_stop_ibt_rank).performClick();
		post.findViewById(R.id.dialog_post_ibt_cancel).performClick();
		assertFalse(post.isShowing());
		Dialog end = ShadowDialog.getLatestDialog();
		assertTrue(end.isShowing());
		assertNotNull(end.findViewById(R.id.dialog_stop_ibt_rank));
	}

	@Test
	public void highScoresListTheServersTopAndTheOwnBestAndCloseFinishes() throws Exception {
		Utils.postRank(ServerRank.getUrlPostScore("1", "Bob", 12f));
		// The name is URL-encoded before posting, so & and % reach the server as part of the name
		// and come back intact in the list.
		Utils.postRank(ServerRank.getUrlPostScore("2", Utils.EncodeUrl("Tom&Jerry50%"), 30f));
		Utils.SaveBestScore(RuntimeEnvironment.getApplication(), "bestScore", 3f);
		HightScoreActivity scores = Robolectric.setupActivity(HightScoreActivity.class);
		ListView list = scores.findViewById(R.id.hight_score_lv);
		// The list fills from a background load, so the test waits for the two rows the server was
		// given.
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("1.", ((TextView) first.findViewById(R.id.item_hight_score_tv_number)).getText().toString());
		assertEquals("Tom&Jerry50%", ((TextView) first.findViewById(R.id.item_hight_score_tv_name)).getText().toString());
		// The 30 km score ranks above Bob's 12 km; scores show with one decimal and " km".
		assertEquals("30.0 km", ((TextView) first.findViewById(R.id.item_hight_score_tv_score)).getText().toString());
		assertEquals("3.0 km", ((TextView) scores.findViewById(R.id.acti_hightScore_tv_mybest)).getText().toString());
		Thread load = new Thread(scores::getList); // the list lays out while a load appends
		load.start();
		load.join();
		list.layout(0, 0, list.getWidth(), list.getHeight() + 1);
		// A second load returns the same two rows and appends them, so the count reaches 4.
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 4);
		TestSupport.withText(scores.findViewById(android.R.id.content), "Close").performClick();
		assertTrue(scores.isFinishing());

		server.stop();
		// With the server stopped, a screen left at once through pause, stop and destroy must
		// dismiss its progress dialog.
		ActivityController<HightScoreActivity> left = Robolectric.buildActivity(HightScoreActivity.class).setup();
		Dialog leftProgress = ShadowDialog.getLatestDialog();
		left.pause().stop().destroy();
		assertFalse(leftProgress.isShowing());
		HightScoreActivity offline = Robolectric.setupActivity(HightScoreActivity.class);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// The failed load closes the progress dialog and leaves the list empty.
		TestSupport.waitFor(() -> !progress.isShowing());
		assertEquals(0, ((ListView) offline.findViewById(R.id.hight_score_lv)).getAdapter().getCount());
	}
}
