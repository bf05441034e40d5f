/*
 * Turns a SoapObject list of apps, each a child SoapObject with Name, Description, Logo and
 * Package properties, into list rows. The constructor sizes a logo array to the app count and
 * starts a thread that downloads each Logo URL into it. That thread then posts
 * notifyDataSetChanged to the main thread so the rows redraw with their images; rows drawn before
 * then get a null image. F_GoMarket opens an app's market page, and F_ClearnBitmap recycles the
 * logos.
 */
package com.pririvia.hsexitapp.until;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririvia.hsexitapp.R;

import java.io.InputStream;
import java.net.URL;

import org.ksoap2.serialization.SoapObject;

/**
 * One row per app of the list: Name, Description and the Logo image fetched from its URL. Package
 * names the app on the market.
 */
public class HSMoreAppAdapter extends BaseAdapter {
	SoapObject soApps;
	Context mContext;
	Bitmap[] bmLogos;
	Handler mHandler = new Handler(Looper.getMainLooper());

	public HSMoreAppAdapter(SoapObject pApps, Context pContext) {
		soApps = pApps;
		mContext = pContext;
		// One slot per app, filled by index on the loading thread and read by getView on the main
		// thread.
		bmLogos = new Bitmap[pApps.getPropertyCount()];
		new Thread() {
			@Override
			public void run() {
				F_LoadLogos();
			}
		}.start();
	}

	/**
	 * Runs on its own thread; a logo that fails to load stays empty.
	 */
	void F_LoadLogos() {
		// Logos load one after another; any exception, such as a bad URL, leaves that slot null
		// and the loop goes on.
		for (int i = 0; i < bmLogos.length; i++) {
			try {
				InputStream in = new URL(F_GetValue(i, "Logo")).openStream();
				bmLogos[i] = BitmapFactory.decodeStream(in);
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The refresh is posted to the main looper so the list is told of changes on the UI
		// thread; it is posted once, after all logos.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				notifyDataSetChanged();
			}
		});
	}

	String F_GetValue(int position, String name) {
		// Each property of soApps is one app's SoapObject, and the named property's toString gives
		// the text.
		return ((SoapObject) soApps.getProperty(position)).getProperty(name).toString();
	}

	@Override
	public int getCount() {
		return soApps.getPropertyCount();
	}

	@Override
	public Object getItem(int position) {
		return soApps.getProperty(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null)
			v = LayoutInflater.from(mContext).inflate(R.layout.hsea_item_app, parent, false);
		((TextView) v.findViewById(R.id.hsea_item_app_tv_name)).setText(F_GetValue(position, "Name"));
		((TextView) v.findViewById(R.id.hsea_item_app_tv_description))
				.setText(F_GetValue(position, "Description"));
		((ImageView) v.findViewById(R.id.hsea_item_app_iv_logo)).setImageBitmap(bmLogos[position]);
		return v;
	}

	public void F_GoMarket(int position) {
		Intent i = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + F_GetValue(position, "Package")));
		// NEW_TASK lets the start work even when mContext is not an Activity.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
	}

	public void F_ClearnBitmap() {
		for (int i = 0; i < bmLogos.length; i++) {
			if (bmLogos[i] != null)
				bmLogos[i].recycle();
			// Slots are nulled after recycling so getView sets no image instead of a recycled
			// bitmap.
			bmLogos[i] = null;
		}
	}
}
