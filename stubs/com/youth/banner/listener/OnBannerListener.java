// Replacement for Banner 1.4's OnBannerListener (com.youth.banner, not served by the registry in
// that API): called with the position of the image tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
