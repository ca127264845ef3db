// Stand-in for Youth Banner 1.x's OnBannerListener: a tap on the page at a position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
