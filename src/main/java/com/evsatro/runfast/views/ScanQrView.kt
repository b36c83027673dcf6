/*
 * Hosts a camera preview that decodes barcodes with ML Kit and passes each decoded value to a
 * callback. init binds a camera controller to a lifecycle and installs the analyzer, which runs on
 * the main thread for each frame. Results are delivered only while isScanning is false: startScan
 * clears it, and stopScan or a successful decode sets it back to true. Each hit also vibrates the
 * device, and the torch is switched through the same controller.
 */
package com.evsatro.runfast.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.evsatro.runfast.databinding.ViewScanQrBinding

@OptIn(ExperimentalGetImage::class)
class ScanQrView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Readable from outside but writable only here; assign it through setOnScanResult.
     */
    var onScanResult: ((String) -> Unit)? = null
        private set
    fun setOnScanResult(listener: (String) -> Unit) {
        onScanResult = listener
    }
    val binding = ViewScanQrBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts true, so no result is delivered until startScan is called.
     */
    private var isScanning = true
    /**
     * Must run before enableTorch, which reads the controller from previewView and returns early
     * when none is set.
     */
    fun init(lifecycleOwner: LifecycleOwner) {

        // 创建 LifecycleCameraController
        val cameraController = LifecycleCameraController(context)

        // 将 LifecycleCameraController 绑定到生命周期
        cameraController.bindToLifecycle(lifecycleOwner)

        // 将 PreviewView 与 LifecycleCameraController 关联
        binding.previewView.controller = cameraController


        // 设置 ImageAnalysis
        cameraController.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(context), QRCodeAnalyser())

    }

    fun startScan() {
        isScanning = false
    }

    fun stopScan() {
        isScanning = true
    }

    private fun vibrate() {
        // A 200 ms one-shot vibration on API 26 and up; older versions use the plain duration
        // overload.
        val vibratorManager = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val vibrationEffect = VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE)
            vibratorManager.vibrate(vibrationEffect)
        } else {
            vibratorManager.vibrate(200)
        }
    }

    fun enableTorch(enable: Boolean) {

        // 获取 PreviewView 的 LifecycleCameraController
        val cameraController = binding.previewView.controller
        // 获取相机控制对象
        val cameraControl = cameraController?.cameraControl
        // 获取相机信息对象
        val cameraInfo = cameraController?.cameraInfo

        // A null torch state value is treated as no torch on this camera, so the call is skipped.
        if (cameraInfo?.torchState?.value == null) {

            // 当前相机不支持手电筒功能
            return
        }
        // 打开或关闭手电筒
        cameraControl?.enableTorch(enable)
    }

    fun setLabelText(labelText: String) {
        binding.zXingView.setLabelText(labelText)
    }


    inner class QRCodeAnalyser : ImageAnalysis.Analyzer {
        private val options = BarcodeScannerOptions.Builder().build()
        private val detector = BarcodeScanning.getClient(options)

        @SuppressLint("UnsafeOptInUsageError")
        override fun analyze(imageProxy: ImageProxy) {
            val mediaImage = imageProxy.image
            // Frames without an image are closed right away so the camera keeps sending new ones.
            if (mediaImage == null) {
                imageProxy.close()
                return
            }
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

            detector.process(image).addOnSuccessListener { barcodes ->
                if (isScanning) {
                    return@addOnSuccessListener
                }
                if (barcodes.size > 0) {
                    // Every barcode in one frame is delivered, each with its own vibration; a null
                    // rawValue is passed on as an empty string.
                    for (barcode in barcodes) {
                        isScanning = true
                        vibrate()
                        onScanResult?.invoke(barcode.rawValue ?: "")
                    }
                }
            }.addOnFailureListener {
            }.addOnCompleteListener {
                // Closing in the complete listener releases the frame whether detection succeeded
                // or failed, and ImageAnalysis holds back further frames until this happens.
                imageProxy.close()
            }
        }
    }
}
