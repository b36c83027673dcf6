/*
 * Implements the picture selector's image engine with Glide. Every load and pause/resume call
 * first asks ImageLoaderUtils whether the context's activity is still alive, and does nothing
 * otherwise. The loads differ only in sizing: full size, capped to the given bounds, or fixed
 * small thumbnails.
 */
package com.evsatro.runfast.image.imageGetter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/**
 * 图片选择器（PictureSelector）用 Glide 加载图片
 */
object GlideEngine : ImageEngine {

    /**
     * Returns the singleton itself, so callers that expect a factory still share one instance.
     */
    fun createGlideEngine(): GlideEngine = this

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        // Album covers decode as a Bitmap at 180×180 and are center-cropped before the corners are
        // rounded by 8 pixels. Rounding first would have the rounded corners cut off by the crop.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .transform(CenterCrop(), RoundedCorners(8)).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (!ImageLoaderUtils.assertValidRequest(context)) return
        Glide.with(context).resumeRequests()
    }
}
