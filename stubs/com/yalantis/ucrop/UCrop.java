// Stand-in for the outside uCrop library (not served): a small working replacement. It starts
// UCropActivity, which crops the picked image(s) to the asked aspect ratio and size and hands the
// result back to the fragment in the form the served picture selector reads.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class UCrop {
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    static final String EXTRA_DATA_SOURCE = "com.yalantis.ucrop.DataSource";
    static final String EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY";
    static final String EXTRA_MAX_WIDTH = "com.yalantis.ucrop.MaxSizeX";
    static final String EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.MaxSizeY";

    /** The engine of the crop being started; the crop screen reads it. */
    static UCropImageEngine imageEngine;

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination, ArrayList<String> dataSource) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
        if (dataSource != null) intent.putStringArrayListExtra(EXTRA_DATA_SOURCE, dataSource);
    }

    /** Crops source into destination; with several images, dataSource lists them all. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination, dataSource);
    }

    public UCrop withOptions(Options options) {
        intent.putExtra(EXTRA_ASPECT_X, options.aspectX);
        intent.putExtra(EXTRA_ASPECT_Y, options.aspectY);
        intent.putExtra(EXTRA_MAX_WIDTH, options.maxWidth);
        intent.putExtra(EXTRA_MAX_HEIGHT, options.maxHeight);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        intent.setClass(context, UCropActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Options {
        int aspectX;
        int aspectY;
        int maxWidth;
        int maxHeight;

        /** Accepted; this replacement has no drag gesture. */
        public void isCropDragSmoothToCenter(boolean value) {
        }

        /** Accepted; this replacement crops every image and offers no skipping. */
        public void isForbidSkipMultipleCrop(boolean value) {
        }

        /** Accepted; this replacement has no zoom. */
        public void setMaxScaleMultiplier(float value) {
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }

        public void withAspectRatio(int x, int y) {
            aspectX = x;
            aspectY = y;
        }
    }
}
