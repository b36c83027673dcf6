/*
 * Feeds a grid of up to three picture cells, each loaded from its URL over HTTP with a delete
 * button, and appends one add tile while fewer than three URLs are held. getView recycles cells
 * through a ViewHolder kept in the view tag and rebinds every listener on each call. Taps go to
 * the OnPicSelectListener: delete and preview pass the cell position, and the add tile calls
 * selectPics.
 */
package com.evsatro.runfast.ui.pic

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.evsatro.runfast.R
import com.evsatro.runfast.image.ImageLoader

import java.util.ArrayList

/**
 * 图片数据适配器
 */
class PicAdapter(
    private val context: Context,
    private var picUrls: ArrayList<String>,
    private val onPicSelectListener: OnPicSelectListener
) : BaseAdapter() {

    /**
     * "添加图片"资源
     */
    private var uploadImgRes: Int? = null

   /**
    * Sets the add tile image; it shows from the next getView call, because nothing is refreshed
    * here.
    */
   fun setUploadImgRes(res:Int){
       uploadImgRes=res
    }

    override fun getCount(): Int {
        // Adds the add-tile slot unless the list is full: two URLs give three cells, and three
        // URLs also give three.
        return if (picUrls.size == 3) picUrls.size else picUrls.size + 1
    }

    override fun getItem(position: Int): Any {
        return picUrls[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            viewHolder = ViewHolder()
            view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_upload_pic, null
                )
            viewHolder.ivPic = view.findViewById(R.id.iv_pic)
            viewHolder.btnDelete = view.findViewById(R.id.btn_delete)
            view.tag = viewHolder
        } else {
            viewHolder = (convertView.tag) as ViewHolder
            view = convertView
        }
        // The add tile is the cell whose position equals the list size, so with two URLs it is at
        // position 2.
        if (picUrls.size == 3 || position != picUrls.size) {  //有3张图片或者不是最后一个条目，就显示图片和删除按钮
            ImageLoader.loadImageFromHttp(
                context,
                picUrls[position],
                R.drawable.ic_loading,
                viewHolder.ivPic
            )
            viewHolder.btnDelete!!.visibility = View.VISIBLE
            // Listeners are set on every bind because a recycled view may still hold those of
            // another position.
            viewHolder.btnDelete!!.setOnClickListener { onPicSelectListener.deletePic(position) }
            viewHolder.ivPic!!.setOnClickListener { onPicSelectListener.openImageBrowser(position) }
        } else {  //最后一个条目，需要显示默认icon及点击事件
            ImageLoader.loadImageFromRes(
                context,
                uploadImgRes?:R.drawable.upload_pic,
                R.drawable.ic_loading,
                viewHolder.ivPic
            )
            // Hides the delete button that a recycled picture cell may have left visible.
            viewHolder.btnDelete!!.visibility = View.GONE
            viewHolder.ivPic!!.setOnClickListener { onPicSelectListener.selectPics() }
        }
        return view
    }

    inner class ViewHolder
    {
        // 显示的图片
        var ivPic: ImageView? = null

        // 操作按钮
        var btnDelete: ImageView? = null

    }

}
