/*
 * Acts as a Glide target that keeps a marker's icon in step with a cluster's count and avatar.
 * Each refresh asks render for a view built from the current avatar drawable, which may be null,
 * and the count, then sets that view as the marker's icon. A loaded bitmap is stored and triggers
 * a refresh. A changed avatar string drops the stored drawable until a new bitmap arrives.
 */
package com.example.tencent_map.tencent_cluster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.Marker

/**
 * 聚合点 marker 的图标: 由 render 以头像和数量画出, 头像经 Glide 加载后刷新图标
 */
class TencentMarkIconGlideGenerator(
    private val context: Context,
    private val marker: Marker,
    private var count: Int,
    private var avatar: String?,
    private val render: TencentClusterRender?
) : CustomTarget<Bitmap>() {

    private var avatarDrawable: Drawable? = null

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        avatarDrawable = BitmapDrawable(context.resources, resource)
        // Redraws at once so the icon shows the new avatar.
        refreshIcon()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide has released the bitmap, so it must not be drawn again. The icon itself is not
        // redrawn here.
        avatarDrawable = null
    }

    /**
     * 数量变化时重画图标; 头像地址变了则丢掉旧头像, 等新头像加载
     */
    fun setRefreshIcon(count: Int, avatar: String?) {
        this.count = count
        if (avatar != this.avatar) {
            this.avatar = avatar
            avatarDrawable = null
        }
        refreshIcon()
    }

    private fun refreshIcon() {
        // Without a render the marker keeps its current icon.
        val view = render?.getView(avatarDrawable, count) ?: return
        marker.setIcon(BitmapDescriptorFactory.fromView(view))
    }

    fun destroyMarker() {
        marker.remove()
        avatarDrawable = null
    }
}
