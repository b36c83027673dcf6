/*
 * Opens a full-screen image browser over a list of image URLs, starting at the given index and
 * loading through the Glide-based engine. The browser is locked to portrait and closes on a tap on
 * any image.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.widget.GridView
import com.evsatro.runfast.image.GlideImageEngine
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

class PicUtils {
    companion object {
        fun openImageBrowser(
            context: Context,
            picUrls: ArrayList<String>,
            gvPic: GridView,
            position: Int
        ) {
            // position is the index in picUrls shown first, so 2 opens the third URL; gvPic is
            // used only as the view the browser is shown from.
            MNImageBrowser.with(context)
                //当前位置
                .setCurrentPosition(position)
                //设置自定义ImageEngine,实现自定义图片加载
                .setImageEngine(GlideImageEngine())
                //设置要显示的图片
                .setImageList(picUrls)
                //设置屏幕方向，不设置则不会固定方向
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                //设置点击事件
                .setOnClickListener { v, pager, url, position ->
                    //关闭
                    MNImageBrowser.finishImageBrowser()
                }
                //开启
                .show(gvPic)
        }
    }
}
