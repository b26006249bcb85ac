// Replacement for Banner 1.4's ImageLoader (com.youth.banner, not served by the registry in that
// API): the app's subclass loads each banner image into the ImageView Banner gets from it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
