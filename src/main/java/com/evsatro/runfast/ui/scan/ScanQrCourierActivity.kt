/*
 * Reads a QR code from the camera scan view or from images picked from the album, then asks the
 * server for the courier it belongs to. Each result stops scanning before the request is sent.
 * Scanning starts again in onResume, on a ReScanEvent from the app event bus, or 1500 ms after a
 * failure with error code 204. A successful lookup posts QrCourierEvent on the greenrobot default
 * bus and closes the screen.
 */
package com.evsatro.runfast.ui.scan

import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ActivityScanQrCourierBinding
import com.evsatro.runfast.event.ReScanEvent
import com.evsatro.runfast.image.imageGetter.ImageSelect
import com.evsatro.runfast.model.QrCourier
import com.evsatro.runfast.model.QrCourierEvent
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.EventBus
import com.evsatro.runfast.utils.throttleClicks

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanQrCourierActivity : BaseActivityNoP<ActivityScanQrCourierBinding>() {
    private var reScanEvent: Disposable? = null


    /**
     * Holds the last scanned result, set in onScanQRCodeSuccess.
     */
    var qrCode:String=""


    override fun getViewBinding(): ActivityScanQrCourierBinding =
        ActivityScanQrCourierBinding.inflate(layoutInflater)

    override fun fetchData() {

    }

    override fun initVariables() {

    }

    override fun initView() {
        binding.headBar.tvTitle.text="指定配送员"
        binding.headBar.btnBack.throttleClicks {  finish()  }

        binding.tvLighter.throttleClicks {
            // toggle flips isChecked first, so the torch and icon below follow the new state.
            binding.tvLighter.toggle()
            binding.scanView.enableTorch(binding.tvLighter.isChecked)
            val drawable =
                if (binding.tvLighter.isChecked) R.drawable.icon_flashlight_on else R.drawable.icon_flashlight_off
            binding.tvLighter.setBackgroundResource(drawable)
        }

        binding.tvChoosePic.throttleClicks{
            // 从相册选择二维码图片
            ImageSelect.selectImage(this,onError = {msg->
                toast(msg)
            }) { fileNames ->
                fileNames.forEach{
                    try {
                        // Each picked file is decoded on its own; every readable one starts a
                        // lookup, and a null decode shows a toast.
                        ImageSelect.decodeQRCodeFromPath(it)?.let(::onScanQRCodeSuccess) ?: toast("未识别到内容")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        toast("Failed to decode QR Code: ${e.message}")
                    }
                }

            }
        }



        // 初始化事件
        initEvent()

        // The scan view is initialised with this activity before its result callback is set.
        binding.scanView.init(this)
        binding.scanView.setOnScanResult {
            onScanQRCodeSuccess(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts scanning again each time the screen comes back to the foreground.
        binding.scanView.startScan()
    }

    override fun onDestroy() {
        // Drops the ReScanEvent subscription before the base class teardown.
        EventBus.getInstance().unRegister(reScanEvent)
        super.onDestroy()
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        // Subscribes to every event type and keeps only ReScanEvent; results move to the main
        // thread because the handler touches the scan view.
        reScanEvent = EventBus.getInstance().toObservable(Any::class.java)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { it ->
                if (it is ReScanEvent) {
                    binding.scanView.startScan()
                }
            }
    }


    /**
     * 扫描二维码
     */
    fun onScanQRCodeSuccess(result: String) {
        qrCode=result
        // Stopping here keeps more scan results from starting duplicate requests while this one
        // runs.
        binding.scanView.stopScan()
        scanQrCourier(result)
    }


    private fun scanQrCourier(qrCode: String){
        val subscriber =
            object :
                ApiSubscriber<QrCourier>() {
                override fun onNext(qrCourier: QrCourier) {
                    dismissProgressDialog()
                    // Posts to the greenrobot default bus, which is separate from the EventBus
                    // used in initEvent.
                    org.greenrobot.eventbus.EventBus.getDefault().post(QrCourierEvent(qrCourier))
                    finish()
                }

                override fun onFail(error: NetErrorException) {
                    // Only code 204 gets a message and a scan restart here; for other codes
                    // scanning stays stopped.
                    if (error.errorCode==204){
                        toast(error.message)
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(1500)
                            binding.scanView.startScan()
                        }
                    }
                }

                override fun onStart() {
                    showProgressDialog()
                }

                override fun onFinish() {
                    dismissProgressDialog()
                }

                override fun onSuccess(res: QrCourier) {
                }
            }
        // The request runs on the IO scheduler and its callbacks run on the main thread, since
        // they update dialogs and views.
        RetrofitWrap.getApi().getCourierByQr(qrCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(subscriber)
            .let {
                // Adds the subscription to composite.
                composite.add(
                    it
                )
            }
    }


}
