/*
 * Thirty int constants numbering named images 0 to 29, with each value used once. Interface fields
 * are implicitly public static final. The values follow the alphabetical order of the names, not
 * the digits in them: BARRIER10_ID is 2 and BARRIER2_ID is 8, so always refer to entries by name.
 */
package com.pririvia.flyplane.texturepacker;

public interface barrier {
	public static int BARRIER0_ID = 0;
	public static int BARRIER10_ID = 2;
	public static int BARRIER11_ID = 3;
	public static int BARRIER12_ID = 4;
	public static int BARRIER13_ID = 5;
	public static int BARRIER14_ID = 6;
	public static int BARRIER15_ID = 7;
	public static int BARRIER1_ID = 1;
	public static int BARRIER2_ID = 8;
	public static int BARRIER3_ID = 9;
	public static int BARRIER4_ID = 10;
	public static int BARRIER5_ID = 11;
	public static int BARRIER6_ID = 12;
	public static int BARRIER7_ID = 13;
	public static int BARRIER8_ID = 14;
	public static int BARRIER9_ID = 15;
	public static int BG_ID = 16;
	public static int BIN1_ID = 17;
	public static int BIN2_ID = 18;
	public static int BIN3_ID = 19;
	public static int BIN4_ID = 20;
	public static int BIN5_ID = 21;
	public static int BIN6_ID = 22;
	public static int CAR2_ID = 24;
	public static int CAR_ID = 23;
	public static int COT1_ID = 25;
	public static int LEFT_ID = 26;
	public static int RIGHT_ID = 27;
	public static int SPRITE10_ID = 28;
	public static int TRUCK_ID = 29;
}
