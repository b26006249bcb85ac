package com.test.momibox.utils;

import android.graphics.Color;

/**
 * One banner image and the vibrant colour BannerImageLoader takes from it once it is loaded
 * (white until then).
 */
public class ColorInfo {

    private String imgUrl;
    private int vibrantColor = Color.WHITE;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }
}
