/*
 * Thin Glide wrappers that load a URL or a drawable resource into an ImageView with a placeholder;
 * the view must be non-null, or the !! throws NullPointerException.
 */
package com.evsatro.runfast.image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Glide 图片加载
 */
object ImageLoader {

    /**
     * 加载网络图片，加载中和失败时显示 placeholder
     */
    fun loadImageFromHttp(context: Context, url: String?, @DrawableRes placeholder: Int, imageView: ImageView?) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView!!)
    }

    /**
     * 加载本地资源图片
     */
    fun loadImageFromRes(context: Context, @DrawableRes res: Int, @DrawableRes placeholder: Int, imageView: ImageView?) {
        // Unlike the HTTP variant, no error drawable is set here.
        Glide.with(context).load(res).placeholder(placeholder).into(imageView!!)
    }
}
