/*
 * Values 0 to 5, each used once, that do not match the digits in the names: PLANE0_ID is 2 here,
 * unlike in packer.
 */
package com.pririvia.flyplane.texturepacker;

public interface packerplane {
	public static int PLANE0_ID = 2;
	public static int PLANE1_ID = 0;
	public static int PLANE2_ID = 1;
	public static int ROUTES2_ID = 4;
	public static int ROUTES_ID = 3;
	public static int TRUCK_ID = 5;
}
