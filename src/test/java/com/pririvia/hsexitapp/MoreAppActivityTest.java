/*
 * Tests MoreAppActivity with a local StandInServer set as the HTTP proxy. First the proxy points
 * at a closed port, so the fetch fails and the try-again button shows. Then the proxy points at
 * the server, so the retry fills the list, and tapping an entry must start a market ACTION_VIEW
 * intent. Each test gets a new server and a cleared HSExitApp.strXMLMoreAppData, and the proxy
 * properties are removed afterwards so they cannot reach later tests.
 */
package com.pririvia.hsexitapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pririvia.flyplane.TestSupport;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
	private StandInServer server;

	/** The address fixed in MoreAppActivity is reached through the stand-in, as its proxy. */
	private static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@Before
	public void startServer() throws Exception {
		// Built with port 0; the port it actually uses is read back later through getPort.
		server = new StandInServer(0);
		// A static field, so it is reset here to keep one test's value from reaching the next.
		HSExitApp.strXMLMoreAppData = null;
	}

	@After
	public void stopServer() {
		server.stop();
		// System properties are global to the JVM, so leaving them set would route other tests'
		// HTTP through a server that is already stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void listsTheServersAppsOpensTheMarketAndTriesAgainAfterAFailedFetch() throws Exception {
		// The socket binds a free local port and is closed by try-with-resources before the
		// activity starts, so the first fetch through this proxy finds no listener.
		try (ServerSocket closed = new ServerSocket(0)) {
			proxyTo(closed.getLocalPort()); // nothing answers once it is closed
		}
		MoreAppActivity more = Robolectric.setupActivity(MoreAppActivity.class);
		View tryAgain = more.findViewById(R.id.hsea_b_tryagain);
		// The button only turns visible once the failed fetch has been handled, so the test waits
		// for it instead of asserting at once.
		TestSupport.waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, more.findViewById(R.id.hsea_pb_load).getVisibility());

		// Switched before the click, so the retry goes through the running server.
		proxyTo(server.getPort());
		tryAgain.performClick();
		ListView list = more.findViewById(R.id.hsea_lv_moreapp);
		TestSupport.waitFor(() -> list.getAdapter() != null);
		assertEquals(View.GONE, tryAgain.getVisibility());
		assertEquals(2, list.getAdapter().getCount());
		// Row 1's logo is waited for because logos arrive after the list itself, and row 0 is read
		// only then.
		TestSupport.waitFor(() -> ((ImageView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.hsea_item_app_iv_logo)).getDrawable() != null);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Sample Puzzle", ((TextView) row.findViewById(R.id.hsea_item_app_tv_name)).getText().toString());
		assertEquals("A sample entry of the stand-in list.",
				((TextView) row.findViewById(R.id.hsea_item_app_tv_description)).getText().toString());

		list.performItemClick(row, 0, 0);
		// The application's shadow records started activities, so the market intent from the row
		// click is read back here.
		Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.samplepuzzle", market.getDataString());
	}
}
