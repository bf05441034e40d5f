// Stand-in for the game's rank server and the more-apps server, neither of which can be had here:
// a small HTTP server on 127.0.0.1. server.ashx answers action=PRSAVESCORE (stores UName and
// Score), action=PRTOP10 (the ten highest stored scores as RESULT elements holding UNAME and
// SCORE) and action=ALTPMOREAPP (the list in moreapps.xml beside this file); /logo/NAME serves the
// logos of that list from logo/. Scores live in memory only.
// Run from the project's root: java stubs/standin/StandInServer.java [port, 8091 by default]
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
	static final Path DATA = Paths.get("stubs", "standin");

	private final HttpServer mServer;
	private final List<String[]> mScores = new ArrayList<String[]>();

	public StandInServer(int pPort) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), pPort), 0);
		mServer.createContext("/", this::handle);
		mServer.start();
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}

	private void handle(HttpExchange pExchange) throws IOException {
		String path = pExchange.getRequestURI().getPath();
		Map<String, String> query = new HashMap<String, String>();
		String rawQuery = pExchange.getRequestURI().getRawQuery();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0)
				query.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
		}
		byte[] body = null;
		String type = "text/xml; charset=utf-8";
		if (path.startsWith("/logo/")) {
			Path logo = DATA.resolve("logo").resolve(Paths.get(path).getFileName());
			if (Files.exists(logo)) {
				body = Files.readAllBytes(logo);
				type = "image/png";
			}
		} else if (path.endsWith("/server.ashx") && query.containsKey("action")) {
			switch (query.get("action")) {
			case "PRSAVESCORE":
				if (query.containsKey("UName") && query.getOrDefault("Score", "").matches("[0-9]+(\\.[0-9]+)?")) {
					synchronized (mScores) {
						mScores.add(new String[] { query.get("UName"), query.get("Score") });
					}
					body = "<RESULTS/>".getBytes(StandardCharsets.UTF_8);
				}
				break;
			case "PRTOP10":
				body = top10().getBytes(StandardCharsets.UTF_8);
				break;
			case "ALTPMOREAPP":
				body = Files.readAllBytes(DATA.resolve("moreapps.xml"));
				break;
			}
		}
		pExchange.getResponseHeaders().set("Content-Type", type);
		pExchange.sendResponseHeaders(body == null ? 400 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = pExchange.getResponseBody();
			out.write(body);
			out.close();
		}
		pExchange.close();
	}

	private String top10() {
		List<String[]> scores;
		synchronized (mScores) {
			scores = new ArrayList<String[]>(mScores);
		}
		scores.sort((a, b) -> Float.compare(Float.parseFloat(b[1]), Float.parseFloat(a[1])));
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><RESULTS>");
		for (String[] score : scores.subList(0, Math.min(10, scores.size())))
			xml.append("<RESULT><UNAME>").append(escape(score[0])).append("</UNAME><SCORE>")
					.append(escape(score[1])).append("</SCORE></RESULT>");
		return xml.append("</RESULTS>").toString();
	}

	private static String escape(String pText) {
		return pText.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
		System.out.println("Stand-in server on 127.0.0.1:" + server.getPort());
	}
}
