/*
 * Shows a non-cancelable bottom-sheet dialog that collects a written reason and a list of uploaded
 * image URLs, and hands both to the registered IChangeState when the update view is tapped. The
 * init block inflates the layout, wires the 100-character hint and builds a PicAdapter over the
 * same selectPicList instance. Every upload success or deletion changes that list in place and
 * then calls notifyDataSetChanged, which keeps the grid in step. Images come only from the camera
 * path of ImageUploader, whose callbacks append each returned URL.
 */
package com.evsatro.runfast.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evsatro.runfast.R
import com.evsatro.runfast.image.imageUploader.IImageUploader
import com.evsatro.runfast.image.imageUploader.ImageUploader
import com.evsatro.runfast.ui.pic.OnPicSelectListener
import com.evsatro.runfast.ui.pic.PicAdapter
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.PicUtils

/**
 * 申请解冻dialog
 */
class UnfreezeDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    /**
     * Stays null until setIChangeState is called, so a tap on submit before that does nothing
     * because of the safe call.
     */
    private var listener: IChangeState? = null
    private lateinit var tvTitle: TextView
    private lateinit var etReason: EditText
    private lateinit var tvTips: TextView
    lateinit var gvImages: MyGridView
    lateinit var picAdapter: PicAdapter
    /**
     * The same instance goes to PicAdapter and PicUtils, so it must be changed in place and never
     * reassigned.
     */
    val selectPicList = ArrayList<String>()
    private lateinit var tvUpdate: TextView
    val imageUploader = ImageUploader()

    init {
        // A window feature has to be requested before setContentView adds content, so this
        // precedes the inflate below.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Neither back nor an outside touch closes the sheet, so it stays open until code
        // dismisses it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_request_unfreeze, null)
        setContentView(view)

        // 初始化视图
        tvTitle = view.findViewById(R.id.tv_title)
        etReason = view.findViewById(R.id.et_reason)
        tvTips = view.findViewById(R.id.tv_tips)
        tvUpdate = view.findViewById(R.id.tv_update)
        gvImages = view.findViewById(R.id.gv_pic)

        tvUpdate.setOnClickListener {
            // The reason is trimmed, so whitespace-only input arrives as an empty string; the list
            // is copied, so later uploads or deletions here do not change what the listener
            // received.
            listener?.onChange(etReason.text.toString().trim(), ArrayList(selectPicList))
        }
        etReason.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // 输入达到100字时显示提示
                tvTips.visibility = if (s?.length == 100) View.VISIBLE else View.INVISIBLE
            }

        })
        picAdapter = PicAdapter(context, selectPicList, object : OnPicSelectListener{
            override fun openImageBrowser(position: Int) {
                PicUtils.openImageBrowser(context, selectPicList, gvImages, position)
            }

            override fun deletePic(position: Int) {
                // Position comes from the adapter row, so it indexes selectPicList directly before
                // the grid is redrawn.
                selectPicList.removeAt(position)
                picAdapter.notifyDataSetChanged()
            }

            override fun selectPics() {
                // onStart and onFinish bracket the upload, and only onSuccess adds a URL, so a
                // failure leaves the list unchanged.
                imageUploader.uploadImageFromCamera(context, object : IImageUploader {
                    override fun onStart() {
                        showProgressDialog()
                    }

                    override fun onSuccess(url: String) {
                        selectPicList.add(url)
                        picAdapter.notifyDataSetChanged()
                    }

                    override fun onFail(error: String) {
                        CommonUtils.toast(error)
                    }

                    override fun onFinish() {
                        dismissProgressDialog()
                    }

                })
            }
        })
        picAdapter.setUploadImgRes(R.drawable.upload_pic_white)
        gvImages.adapter = picAdapter
    }

    fun showProgressDialog() {

    }

    fun dismissProgressDialog() {

    }

    /**
     * 设置监听
     */
    fun setIChangeState(listener: IChangeState) {
        this.listener = listener
    }

    /**
     * 提交解冻申请回调
     */
    interface IChangeState {
        /**
         * imageString is the copied URL list in upload order.
         */
        fun onChange(reason: String, imageString: ArrayList<String>)
    }
}
