// Stand-in for Banner 1.4.x (com.youth.banner), written from its callers.
package com.youth.banner.listener;

/** Told the index (in the list given to setImages) of the page the user tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
