// Stand-in for the outside image-browser library (not served): the loader the app passes in to put
// an image url into a page's ImageView; it hides progressView once the image is there.
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
