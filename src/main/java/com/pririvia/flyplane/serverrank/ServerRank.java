/*
 * Builds GET request URLs for the score server by appending action=<action> and any arguments to
 * URLSERVER_RANK, whose trailing "?" opens the query string.
 */
package com.pririvia.flyplane.serverrank;

public class ServerRank {
	public static String URLSERVER_RANK = "http://www.gameserver.example:8091/server.ashx?";
	
	
	private static final String ACTION = "action=";
	public static String GAME_ACTION = "PRSAVESCORE";
	public static String ACTION_TOP_10 = "PRTOP10";
	//UserId
	public static String ID = "&Id";
	
	/**
	 * Arguments are appended as given, with no encoding. For example, Id "a1", name "Bob" and
	 * score 12.5 give ...?action=PRSAVESCORE&Id=a1&Score=12.5&UName=Bob.
	 */
	public static String getUrlPostScore(String Id,String name,float score)
	{
		StringBuffer strBuf = new StringBuffer(URLSERVER_RANK);
		strBuf.append(ACTION).append(GAME_ACTION);
		strBuf.append("&Id=").append(Id);
		strBuf.append("&Score=").append(score);
		strBuf.append("&UName=").append(name);
		return strBuf.toString();
	}
	
	
	public static String GetUrlTop10()
	{
		StringBuffer strBuf = new StringBuffer(URLSERVER_RANK);
		strBuf.append(ACTION).append(ACTION_TOP_10);
		return strBuf.toString();
	}
}
