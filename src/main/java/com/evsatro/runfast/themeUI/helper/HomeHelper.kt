/*
 * Routes the home screen's actions. Taps become activity launches, with native screens or a
 * Flutter host whose page is chosen by a "module" extra, or become changes to the batch-mode
 * LiveData on the shared MainActivityViewModel, or become dialogs and pops. Batch cancel and batch
 * send read the view model's selected ids and join them into one comma-separated string before
 * calling it. Image order creation uses two upload callbacks: a single camera photo opens the
 * order page in onSuccess, while album uploads gather paths and open it in onFinish. Several
 * methods cast context to AppCompatActivity or FragmentActivity, so the helper must be built with
 * an activity of that kind.
 */
package com.evsatro.runfast.themeUI.helper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evsatro.runfast.R
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.image.imageUploader.IImageUploader
import com.evsatro.runfast.image.imageUploader.ImageUploader
import com.evsatro.runfast.pop.CommonTipsPop
import com.evsatro.runfast.pop.PermissionNotifyPop
import com.evsatro.runfast.pop.PermissionNotifyType
import com.evsatro.runfast.ui.dialog.BubblePop
import com.evsatro.runfast.ui.dialog.ExceptionTipDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SendStateDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.dialog.TopMenuPop
import com.evsatro.runfast.ui.flutter.MyFlutterActivity
import com.evsatro.runfast.ui.freezing.FreezingActivity
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.orderCount.CountRechargeActivity
import com.evsatro.runfast.ui.scan.ScanSendOrdersActivity
import com.evsatro.runfast.ui.searchOrder.SearchOrderActivity
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.utils.PermissionDetailGuide
import com.evsatro.runfast.utils.UserRights
import com.evsatro.runfast.views.flycoTabLayout.SlidingTabLayout
import com.lxj.xpopup.core.BasePopupView
import com.yanzhenjie.permission.AndPermission

/**
 * Passing a non-activity context makes the casts in batchCancel, batchSend, exceptionTip and
 * createImageOrder throw ClassCastException.
 */
class HomeHelper(private val context: Context, private val viewModel: MainActivityViewModel) {
    /**
     * Single-photo callback: loading is switched on in onStart and switched off in onSuccess,
     * onFail and onFinish, so whichever of them the uploader calls hides the spinner.
     */
    private val imageOrderUploader: IImageUploader = object : IImageUploader {
        override fun onStart() {
            viewModel.setLoading(true)
        }

        override fun onSuccess(imgPath: String?) {
            // The uploaded path is passed as imgUrl, so the Flutter order page opens with that one
            // image.
            context.startActivity(
                Intent(context, MyFlutterActivity::class.java)
                    .putExtra("module", "creatOrder")
                    .putExtra("imgUrl", imgPath)
            )
            viewModel.setLoading(false)
        }

        override fun onFail(msg: String?) {
            CommonUtils.toast(msg)
            viewModel.setLoading(false)
        }

        override fun onFinish() {
            viewModel.setLoading(false)
        }
    }
    /**
     * Multi-image callback: list keeps paths across repeated onSuccess calls, and onStart clears
     * it so an earlier upload run's paths do not leak into the next order.
     */
    private val imageOrderUploaders: IImageUploader = object : IImageUploader {
        val list = ArrayList<String>()

        override fun onStart() {
            list.clear()
            viewModel.setLoading(true)
        }

        override fun onSuccess(imgPath: String?) {
            imgPath?.run {
                list.add(this)
            }
            // Loading is hidden after every single image, and it is not shown again for the images
            // after it.
            viewModel.setLoading(false)
        }

        override fun onFail(msg: String?) {
            CommonUtils.toast(msg)
            viewModel.setLoading(false)
        }

        override fun onFinish() {
            // Paths are joined with ";", so uploads of a.jpg then b.jpg send imgUrl "a.jpg;b.jpg".
            // This happens whenever onFinish is called, whatever the outcome of each image.
            context.startActivity(Intent(context, MyFlutterActivity::class.java)
                .putExtra("module", "creatOrder")
                .putExtra("imgUrl", list.joinToString(";"))
            )
            viewModel.setLoading(false)
        }
    }

    fun historyOrderClick() {
        context.startActivity(Intent(context, MyFlutterActivity::class.java).putExtra("module", "hisOrder"))
    }

    fun quitBatch() {
        // Leaves batch selection mode; observers of isBatch switch the list UI back.
        viewModel.isBatch.value = false
    }

    fun selectAll() {
        // allSelectChange works as a counter, so each tap posts a new value and observers fire
        // every time. Starting from null the posts are 0, then 1, 2, and so on. postValue delivers
        // asynchronously.
        viewModel.allSelectChange.postValue(viewModel.allSelectChange.value?.plus(1) ?: 0)
    }

    fun batchCancel() {
        // A null or empty selection stops here with a toast, so no dialog or request is made.
        if (viewModel.selectedIds.value.isNullOrEmpty()) {
            CommonUtils.toast("请选择订单")
            return
        }
        // Ids are joined in selection order; for example [12, 34] becomes "12,34".
        viewModel.selectedIds.value?.let { selectedIds ->
            selectedIds.joinToString(",")?.let { orderIds ->
                val dialog = SimpleDialog.Builder()
                    .setTitle("取消配送")
                    .setMessage("取消配送后，不上传订单状态，可在【取消单】选择再次配送，重新选择配送渠道继续配送该订单，订单配送完成后，上传配送信息")
                    .setPositiveButton("确定取消") { d ->
                        viewModel.clearSelectedId()
                        // The selection is cleared before the request runs, so it is gone even if
                        // the request fails.
                        viewModel.batchRepealOrders(orderIds) { success, jo, throwable ->
                            if (success && jo != null) {
                                val successCount = jo.getString(("success_count"))
                                val failCount = jo.getString("fail_count")
                                val totalCount = jo.getString("total_count")
                                // For example, total_count "12" only shows a toast. total_count
                                // "3" shows the per-order result dialog, leaves batch mode and
                                // posts 0 to notifyOrderList to signal a list refresh.
                                if (totalCount.toInt() > 10) {
                                    CommonUtils.toast("操作成功")
                                } else {
                                    val sendStateDialog = SendStateDialog()
                                    sendStateDialog.show(
                                        (context as AppCompatActivity).supportFragmentManager,
                                        totalCount.toString(),
                                        successCount,
                                        failCount
                                    )
                                    viewModel.isBatch.value = false
                                    viewModel.notifyOrderList.postValue(0)
                                }
                            } else {
                                // On failure, or when success comes with a null object, the
                                // throwable's message is toasted.
                                CommonUtils.toast(throwable?.message)
                            }
                        }
                        d.dismiss()
                    }
                    .setNegativeButton("取消") { d ->
                        d.dismiss()
                    }
                dialog.show(context as AppCompatActivity)
            }
        }
    }

    fun batchSend() {
        // Uses the same empty-selection guard as batchCancel.
        if (viewModel.selectedIds.value.isNullOrEmpty()) {
            CommonUtils.toast("请选择订单")
            return
        }
        viewModel.selectedIds.value?.let { selectedIds ->
            selectedIds.joinToString(",")?.let { orderIds ->
                viewModel.getServerDelivery(orderIds) {
                    viewModel.clearSelectedId()
                    // 显示配送渠道选择对话框
                    var dialog = SendOrderDialog()
                    // The dialog gets the comma-joined ids and isHideSpecially=true. When it
                    // reports back, its count is shown in the send-OK dialog.
                    dialog.setArguments(Bundle().apply {
                        this.putBoolean("isHideSpecially", true)
                        this.putString("orderId", orderIds)
                    })
                    dialog.show((context as AppCompatActivity).supportFragmentManager) { count, _, _ ->
                        DialogUtils.showSendOrderOkDialog(
                            count,
                            context as FragmentActivity
                        )
                    }
                }
            }
        }
    }

    fun batchMenu(btnMore: ImageButton) {
        // Position 0 starts scanning. Position 1 enters batch mode only when showBatchButton is
        // exactly true; otherwise a toast is shown. The pop is dismissed after any click.
        val more = BubblePop(context, { pop: BasePopupView?, clickPosition: Int ->
            when (clickPosition) {
                0 -> {//扫码发单
                    scanClick()
                }

                1 -> {//批量处理
                    if (viewModel.showBatchButton.value == true) {
                        viewModel.isBatch.setValue(true)
                    } else {
                        CommonUtils.toast("只支持新订单批量操作")
                    }
                }
            }
            pop?.dismiss()
        })
        more.show(btnMore)
    }

    fun batchSuSongMenu(view: View) {
        // The menu entries come from three rights checks, and the click handler matches the item's
        // exact label text. A label that matches no branch only dismisses the pop.
        val pop = TopMenuPop(
            context, TopMenuPop.getBoxList(
                UserRights.hasSendOrderRights(),
                UserRights.hasScanSendRights(), UserRights.hasHistoryOrderRights()
            ), { pop: BasePopupView?, pos: Int, item: String ->
                when (item) {
                    "拍照发单" -> {
                        viewModel.homeHelper.createImageOrder()
                    }
                    "扫码发单" -> {
                        viewModel.homeHelper.scanClick()
                    }
                    "填写发单" -> {
                        viewModel.homeHelper.createNormalOrder()
                    }
                    "历史订单" -> {
                        viewModel.homeHelper.historyOrderClick()
                    }
                }
                pop?.dismiss()
            }, {
            })
        pop.show(view)
    }

    fun scanClick() {
        // The explanation pop is shown before the runtime camera request and dismissed in both the
        // granted and the denied branch.
        PermissionNotifyPop.show(context, PermissionNotifyType.CAMERA)
        AndPermission.with(context)
            .runtime()
            .permission(Manifest.permission.CAMERA)
            .onGranted {
                PermissionNotifyPop.dismiss()
                val spintent = Intent(context, ScanSendOrdersActivity::class.java)
                context.startActivity(spintent)
            }.onDenied {
                PermissionNotifyPop.dismiss()
                // On denial, a guide for the camera permission is shown instead of opening the
                // scanner.
                PermissionDetailGuide.showGuide("相机", context as AppCompatActivity)
            }.start()
    }

    fun exceptionTip(tabLayout: SlidingTabLayout) {
        // All three values may be null when badinHandle has no value; the dialog then receives an
        // empty array and null strings.
        val exceptionArr = viewModel.badinHandle.value?.exceptionArr
        val has_over_time_order = viewModel.badinHandle.value?.has_over_time_order
        val hasMealOutOverTime = viewModel.badinHandle.value?.hasMealOutOverTime
        // The dialog gets a new array holding the same element objects, so removeCallback below
        // can edit the view model's array without changing the dialog's list object.
        val exceptionArrClone = JSONArray()
        exceptionArr?.forEach {
            exceptionArrClone.add(it)
        }

        val arg = Bundle().apply {
            putSerializable("exceptionArr", exceptionArrClone)
            putString("has_over_time_order", has_over_time_order)
            putString("hasMealOutOverTime", hasMealOutOverTime)
        }
        val dialog = ExceptionTipDialog.newInstance(arg)
        dialog.setOnItemClick { it, exceptionItem, alertFlag ->
            dialog.dismiss()
            //移除已经处理过的场景
            fun removeCallback(type: String) {
                var index = -1
                exceptionArr!!.forEachIndexed { i, _ ->
                    val jsonObject = exceptionArr.getJSONObject(i)
                    if (jsonObject.getString("type") == type) {
                        index = i
                    }
                }
                if (index != -1) {
                    exceptionArr.remove(exceptionArr.getJSONObject(index))
                }
                viewModel.setBadinHandle(viewModel.badinHandle.value?.copy(exceptionArr = exceptionArr)!!)
            }

            // Only type "1" with alertFlag false removes its entry; every other branch just
            // navigates after the dialog is dismissed.
            when (it) {
                "1" -> {
                    if (alertFlag) {
                        context.startActivity(Intent(context, CountRechargeActivity::class.java))
                    } else {
                        removeCallback(it)
                    }
                }

                "2" -> {
                    context.startActivity(Intent(context, MyFlutterActivity::class.java).putExtra("module", "userCenter"))
                }

                "3" -> {
                    // Switches the home tabs to index 3.
                    tabLayout.currentTab = 3
                }

                "4" -> {
                    // Types 4, 5, 6 and 8 all open channel management for the item's channel.
                    goFlutterChannelPage(exceptionItem)
                }

                "5" -> {
                    goFlutterChannelPage(exceptionItem)
                }
                "6" -> {
                    goFlutterChannelPage(exceptionItem)
                }
                "7" -> {
                    // Opens search preset with searchType "6".
                    context.startActivity(Intent(context, SearchOrderActivity::class.java).putExtra("searchType", "6"))
                }
                "8" -> {
                    goFlutterChannelPage(exceptionItem)
                }
                "9" -> {
                    context.startActivity(Intent(context, MyFlutterActivity::class.java).putExtra("module", "payMoney"))

                }
            }
        }
        dialog.show((context as AppCompatActivity).supportFragmentManager, null)
    }

    private fun goFlutterChannelPage(exceptionItem: JSONObject) {
        // channel_id is read from the clicked exception item and becomes the intoChannelManageType
        // extra.
        var channel_id = exceptionItem.getString("channel_id")
        context.startActivity(
            Intent(
                context,
                MyFlutterActivity::class.java
            ).putExtra("module", "channelManage")
                .putExtra("intoChannelManageType", channel_id)
        )
    }

    fun showFreezeDialog() {
        // The positive action opens the freezing screen; the negative action dismisses the pop it
        // receives.
        val simpleDialog = CommonTipsPop(
            context,
            "提示",
            "该团队账号已冻结，请立即申请解除或前往[我的-账号冻结]去解除",
            "申请解除",
            "取消",
            {
                context.startActivity(Intent(context, FreezingActivity::class.java))
            },
            { it ->
                it?.dismiss()
            }
        )
        simpleDialog.show()
    }

    fun centerClick() {
        // dealData is set to false before navigating; the other navigation entry points below do
        // the same.
        viewModel.dealData.value = false
        context.startActivity(Intent(context, MyFlutterActivity::class.java).putExtra("module", "userCenter"))
    }

    fun searchClick() {
        viewModel.dealData.value = false
        context.startActivity(Intent(context, SearchOrderActivity::class.java))
    }

    fun createNormalOrder() {
        viewModel.dealData.value = false
        context.startActivity(Intent(context, MyFlutterActivity::class.java).putExtra("module", "creatOrder"))
    }

    fun createImageOrder() {
        viewModel.dealData.value = false
        // String?.equals returns false for null, so a null merchant or a null open_photo_order
        // leads to the bottom sheet. Only "2" skips it and opens the order page directly, with
        // imgUrl "text".
        if (GlobalVariables.merchant?.open_photo_order.equals("2")) {
            context.startActivity(
                Intent(context, MyFlutterActivity::class.java).putExtra("module", "creatOrder")
                    .putExtra("imgUrl", "text")
            )
        } else {
            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog).apply {
                // The sheet can be dismissed by touching outside it as well as by the cancel
                // button.
                setCanceledOnTouchOutside(true)
            }
            val view = (context as AppCompatActivity).layoutInflater
                .inflate(R.layout.upload_image_dialog, null)
            val tvTakePhoto: TextView = view.findViewById(R.id.tv_take_photo)
            val tvAlbum: TextView = view.findViewById(R.id.tv_album)
            val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
            tvCancel.setOnClickListener {
                if (dialog.isShowing) dialog.dismiss()
            }
            tvTakePhoto.setOnClickListener {
                // The sheet closes as soon as the upload starts; progress is shown through the
                // callback's loading calls.
                ImageUploader().uploadImageFromCamera(context, imageOrderUploader)
                dialog.dismiss()
            }

            tvAlbum.setOnClickListener {
                // Album picking uses the multi-image callback, so the order page opens once, from
                // onFinish, with all paths.
                ImageUploader().uploadImageFromAlbum(context, 9, imageOrderUploaders)
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }
}
