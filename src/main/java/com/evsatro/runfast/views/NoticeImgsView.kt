/*
 * Shows a vertical stack of rounded, center-cropped images from a URL list, rebuilt on each
 * renderView call. Tapping an item's icon opens a portrait image browser over the same filtered
 * list at that item's index.
 */
package com.evsatro.runfast.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evsatro.runfast.databinding.ViewNoticeImgBinding
import com.evsatro.runfast.image.GlideImageEngine
import com.evsatro.runfast.utils.dp2px
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

class NoticeImgsView : FrameLayout {

    private lateinit var linearLayoutRoot: LinearLayout
    private val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
    )

    /**
     * The view wraps a single vertical LinearLayout that renderView fills.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        linearLayoutRoot = LinearLayout(context)
        linearLayoutRoot.layoutParams = params
        linearLayoutRoot.orientation = LinearLayout.VERTICAL
        addView(linearLayoutRoot)
    }

    fun renderView(list: List<String>) {
        // Old rows are cleared first, so a repeated call, or one with an empty list, leaves no
        // stale images behind.
        linearLayoutRoot.removeAllViews()
        if (list.isEmpty()) return
        // Blank URLs are dropped before indexing, so for [a, "", b] the rows are a and b, and
        // tapping b opens the browser at index 1.
        val newList = list.filter { it.isNotEmpty() } as ArrayList<String>

        newList.forEachIndexed { index, url ->
            val item = ViewNoticeImgBinding.inflate(LayoutInflater.from(context), this, false)
            val options = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(8.dp2px()),
            )
            Glide.with(context).load(url).apply(options)
                .into(item.ivPicture)
            item.ivIcon.setOnClickListener {
                MNImageBrowser.with(context)
                    //当前位置
                    .setCurrentPosition(index)
                    //设置自定义ImageEngine,实现自定义图片加载
                    .setImageEngine(GlideImageEngine())
                    //设置要显示的图片
                    .setImageList(newList)
                    //设置屏幕方向，不设置则不会固定方向
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait) //开启
                    .show(item.ivPicture)
            }
            linearLayoutRoot.addView(item.root)
        }
    }
}
