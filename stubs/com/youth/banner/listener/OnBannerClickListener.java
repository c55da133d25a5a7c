// Stand-in for youth banner 1.4 (not served): click callback, position is 1-based.
package com.youth.banner.listener;

public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
