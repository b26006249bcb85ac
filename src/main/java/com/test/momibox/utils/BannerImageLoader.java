/*
 * Each displayImage call starts a Glide bitmap load. Once the bitmap is in the view, Palette runs
 * on it asynchronously, and the colour it finds is written into every ColorInfo whose url equals
 * the loaded path. getVibrantColor reads those entries by position, so callers index the list the
 * same way as the banner's images.
 */
package com.test.momibox.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Loads the banner images with Glide and keeps, in the ColorInfo of each url, the image's vibrant
 * colour (Palette), which RecommendFragment blends into the header behind the banner.
 */
public class BannerImageLoader extends ImageLoader {

    /**
     * The caller fills this list; the loader only changes colours inside its entries.
     */
    private final List<ColorInfo> colorList;

    public BannerImageLoader(List<ColorInfo> colorList) {
        this.colorList = colorList;
    }

    @Override
    public void displayImage(Context context, final Object path, ImageView imageView) {
        Glide.with(context).asBitmap().load(path).centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                Palette.from(resource).generate(palette -> {
                    if (palette == null) return;
                    // Vibrant swatch first, else the dominant one, else white.
                    int color = palette.getVibrantColor(palette.getDominantColor(Color.WHITE));
                    for (ColorInfo info : colorList) {
                        // Matching by url updates every entry with that url and changes nothing
                        // when the path is in no entry.
                        if (path != null && path.equals(info.getImgUrl())) info.setVibrantColor(color);
                    }
                });
            }
        });
    }

    public int getVibrantColor(int position) {
        // An out-of-range position gives white, for example position 5 in a list of 5 entries.
        if (position < 0 || position >= colorList.size()) return Color.WHITE;
        return colorList.get(position).getVibrantColor();
    }
}
