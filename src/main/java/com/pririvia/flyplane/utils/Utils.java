/*
 * Shared static helpers for the game. Sound and music play only while the mOnSound and mOnMusic
 * flags allow it. A best score and a player name are kept as whole private files. The class also
 * escapes URL text, posts ranks with a blocking HTTP GET and reads a device identifier. The save
 * and read pairs work on whole files, and the reads return 0 or an empty string when a file is
 * missing or unreadable.
 */
package com.pririvia.flyplane.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Utils {
	public static final String FILENAME_NAMEPOST = "name";
	public static final String FILENAME_BESTSCORE = "bestScore";
	/**
	 * Global switches checked on each PlaySound and PlayMusic call. Setting one to false silences
	 * later calls but does not stop audio that is already playing.
	 */
	public static Boolean mOnSound = true;
	public static Boolean mOnMusic = true;
	public static String PathFont = "font/font2.ttf";
	public static Boolean mStopRun = true;
	
	public static void PlaySound(Sound pSound)
	{
		if(mOnSound)
			pSound.play();
	}
	
	public static void PlayMusic(Music pMusic)
	{
		if(mOnMusic){
			pMusic.setLooping(true);
			pMusic.play();
		}
	}
	
	/**
	 * SDK_INT above GINGERBREAD (9) means API 10 or later. permitAll lets blocking calls such as
	 * postRank run on the calling thread. Any failure is ignored.
	 */
	@SuppressLint("NewApi")
	public static void setThreadPolicyForAndroidVs9() {
		try {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
		} catch (Exception ex) {
		}
	}
	
	/**
	 * MODE_PRIVATE: each save replaces the whole file. Write errors are ignored and leave no sign.
	 */
	public static void SaveBestScore(Context pContext,String NameFile,float Score)
    {
    	try{
    		OutputStreamWriter out = new OutputStreamWriter(pContext.openFileOutput(NameFile, Context.MODE_PRIVATE));
    		out.write(String.valueOf(Score));
    		out.close();
    	}
    	catch(Exception ex)
    	{
    		
    	}
    }
	
	/**
	 * Overwrites the whole file, as SaveBestScore does. The name is written as given and errors
	 * are ignored.
	 */
	public static void SaveName(Context pContext,String NameFile,String pName)
	{
		try{
			OutputStreamWriter out = new OutputStreamWriter(pContext.openFileOutput(NameFile, Context.MODE_PRIVATE));
    		out.write(pName);
    		out.close();
		}
		catch(Exception ex)
    	{
    		
    	}
	}
    
    /**
     * Reads every line and joins them with no separator before parsing, so a file holding "12.5"
     * yields 12.5. A missing file, empty text, or text Float cannot parse all end in the catch
     * blocks and return 0.
     */
    public static float ReadBestScore(Context pContext,String NameFile)
    {
    	float BestScore = 0;
    	try{
	    	InputStream in = pContext.openFileInput(NameFile);
	    	if ( in != null) 
	    	{
	    		InputStreamReader tmp=new InputStreamReader( in );
	    		BufferedReader reader=new BufferedReader(tmp);
	    		StringBuilder buf=new StringBuilder();
	    		String str;
	    		while ((str=reader.readLine())!=null) 
	    		{
    				buf.append(str);
    			}
	    		
	    		in.close();
	    		BestScore = Float.valueOf(buf.toString());
	    	}
    	}
    	catch (FileNotFoundException e) 
    	{
			
		}
    	catch (Throwable t) 
    	{
    	}
    	return BestScore;
    }
    
    /**
     * Returns the file's lines joined together, or "" when the file is missing or reading fails.
     * For example, a two-line file "Bo" / "b" comes back as "Bob".
     */
    public static String ReadName(Context pContext,String NameFile)
    {
    	String name = "";
    	try{
	    	InputStream in = pContext.openFileInput(NameFile);
	    	if ( in != null) 
	    	{
	    		InputStreamReader tmp=new InputStreamReader( in );
	    		BufferedReader reader=new BufferedReader(tmp);
	    		StringBuilder buf=new StringBuilder();
	    		String str;
	    		while ((str=reader.readLine())!=null) 
	    		{
    				buf.append(str);
    			}
	    		
	    		name = buf.toString();
	    		in.close();
	    	}
    	}
    	catch (FileNotFoundException e) 
    	{
			
		}
    	catch (Throwable t) 
    	{
    	}
    	return name;
    }
    
    public static String EncodeUrl(String sUrl)
    {
    	// "%" is replaced first so the "%" signs added by later replacements are not escaped
    	// again; "a b&c" becomes "a%20b%26c". Only these eight characters are escaped, and null
    	// gives "".
    	return (sUrl!=null)?sUrl.replace("%", "%25").replace("<", "%3C").replace(">", "%3E").replace("/", "%2F")
		    	.replace(" ", "%20").replace(":", "%3A").replace("-", "%2D").replace("&", "%26")
		    	:"";
    }
    
    public static void showToast(Context pContext,String str)
	{
            
        Toast.makeText(pContext, str, Toast.LENGTH_SHORT).show();
	}
    
    /**
     * Sends a blocking GET and ignores the response body. True means only that a response arrived,
     * whatever its status code. False means the URL was malformed or the request failed with an
     * I/O or protocol error.
     */
    public static Boolean postRank(String Url)
	{
		try{
			URL url = new URL(Url);
			HttpGet httpRequest = new HttpGet(url.toURI());
			HttpClient httpclient = new DefaultHttpClient();
			httpclient.execute(httpRequest);
			httpclient.getConnectionManager().shutdown();
			return true;
		}catch(MalformedURLException e){
			return false;
		}catch(ClientProtocolException e){
			return false;
		}catch(URISyntaxException e){
			return false;
		}catch(IOException e){
			return false;
		}
	}
    
    public static String getSimSerialNumber(Context pContext)
	{
		// ANDROID_ID is read first as the fallback. If the telephony service, the SIM serial or
		// the permission is missing, the exception leaves str unchanged and that value is
		// returned. A non-empty serial is returned instead, and an empty one makes the code read
		// ANDROID_ID again.
		String str = Settings.Secure.getString(pContext.getContentResolver(),Settings.Secure.ANDROID_ID);
		try{
			TelephonyManager tm = (TelephonyManager) pContext.getSystemService(Context.TELEPHONY_SERVICE);
			str = tm.getSimSerialNumber().toString();
			if(!str.toString().equals("")) return str;
			else str  = Settings.Secure.getString(pContext.getContentResolver(),Settings.Secure.ANDROID_ID);
		}
		catch(Exception ex)
		{
			return str;
		}
		return str;
	}
}
