/* Stand-in for the youth Banner 1.x library, which no registry serves: the page click listener. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
