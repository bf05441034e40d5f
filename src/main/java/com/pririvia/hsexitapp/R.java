package com.pririvia.hsexitapp;

public final class R {
	public static final class color {
		public static final int transparent_80 = 0x7f060017;
	}
	public static final class drawable {
		public static final int hdefault_320x480_1 = 0x7f020030;
		public static final int hdefault_320x480_2 = 0x7f020031;
		public static final int hsea_b_more = 0x7f020032;
		public static final int hsea_b_no = 0x7f020033;
		public static final int hsea_b_yes = 0x7f020034;
		public static final int hsea_download = 0x7f020035;
		public static final int hsea_exitapp_b_more = 0x7f020036;
		public static final int hsea_exitapp_b_more_touch = 0x7f020037;
		public static final int hsea_exitapp_b_no = 0x7f020038;
		public static final int hsea_exitapp_b_no_touch = 0x7f020039;
		public static final int hsea_exitapp_b_yes = 0x7f02003a;
		public static final int hsea_exitapp_b_yes_touch = 0x7f02003b;
		public static final int hsea_exitapp_background = 0x7f02003c;
		public static final int hsea_exitapp_background2 = 0x7f02003d;
		public static final int hsea_exitapp_line = 0x7f02003e;
		public static final int hsea_exitapp_moreapp_bg_repeat = 0x7f02003f;
		public static final int hsea_exitapp_title = 0x7f020040;
		public static final int hsea_hqc320x480 = 0x7f020041;
		public static final int hsea_moreapptitle = 0x7f020042;
		public static final int hsea_vqc320x480 = 0x7f020043;
		public static final int ic_launcher = 0x7f020044;
		public static final int vdefault_320x480_1 = 0x7f02006b;
		public static final int vdefault_320x480_2 = 0x7f02006c;
	}
	public static final class id {
		public static final int hsea_a_exitapp = 0x7f07003d;
		public static final int hsea_a_moreapp = 0x7f070043;
		public static final int hsea_b_tryagain = 0x7f070046;
		public static final int hsea_item_app_iv_logo = 0x7f070048;
		public static final int hsea_item_app_tv_description = 0x7f07004a;
		public static final int hsea_item_app_tv_name = 0x7f070049;
		public static final int hsea_iv_img_center_1 = 0x7f070041;
		public static final int hsea_iv_img_center_2 = 0x7f070042;
		public static final int hsea_ll_bottom = 0x7f07003f;
		public static final int hsea_ll_center = 0x7f070040;
		public static final int hsea_ll_top = 0x7f07003e;
		public static final int hsea_lv_moreapp = 0x7f070044;
		public static final int hsea_pb_load = 0x7f070045;
		public static final int startAppBanner = 0x7f070047;
	}
	public static final class layout {
		public static final int hsea_activity_exitapp = 0x7f030006;
		public static final int hsea_activity_exitapp_h = 0x7f030007;
		public static final int hsea_activity_moreapp = 0x7f030008;
		public static final int hsea_item_app = 0x7f030009;
	}
	public static final class string {
		public static final int app_name = 0x7f050020;
	}
	public static final class style {
		public static final int AppBaseTheme = 0x7f090004;
		public static final int AppTheme = 0x7f090005;
	}
}
