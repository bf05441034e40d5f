// Stand-in for StartApp's BannerStandard banner view, which the game declares and never shows.
package com.startapp.android.publish.banner.bannerstandard;

public class BannerStandard {
}
