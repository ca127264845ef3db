// Stand-in for Youth Banner 1.x's BannerConfig: the style and indicator-gravity values the app passes.
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = Gravity.CENTER;
}
