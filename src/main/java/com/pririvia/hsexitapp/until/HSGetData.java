package com.pririvia.hsexitapp.until;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Fetches a URL on its own thread and hands the body, or null when the fetch fails, to
 * GetDataFinish on that thread.
 */
public abstract class HSGetData extends Thread {
	String strURL;

	public HSGetData(String pURL) {
		strURL = pURL;
	}

	public abstract void GetDataFinish(String strData);

	@Override
	public void run() {
		String strData = null;
		try {
			InputStream in = new URL(strURL).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			strData = out.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		GetDataFinish(strData);
	}
}
