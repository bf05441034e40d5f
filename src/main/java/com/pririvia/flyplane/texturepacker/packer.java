/*
 * Six constants, PLANE0_ID to PLANE5_ID, each equal to the digit in its name.
 */
package com.pririvia.flyplane.texturepacker;

public interface packer {
	public static int PLANE0_ID = 0;
	public static int PLANE1_ID = 1;
	public static int PLANE2_ID = 2;
	public static int PLANE3_ID = 3;
	public static int PLANE4_ID = 4;
	public static int PLANE5_ID = 5;
}
