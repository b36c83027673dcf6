/*
 * Lets an activity pick gallery images or take a photo through PictureSelector after a runtime
 * permission request, and reads QR codes from image files. The two capture methods follow the same
 * path: show a permission notice, request permissions, then open the picker with an optional uCrop
 * crop engine. If the caller asked for cropping, the paths are handed back at once. Otherwise each
 * original image is re-encoded to a JPEG in the cache directory on a worker thread, and those
 * paths are delivered on the main thread. Cancellation, denial and re-encoding failures reach the
 * caller only through onError.
 */
package com.evsatro.runfast.image.imageGetter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.evsatro.runfast.pop.PermissionNotifyPop
import com.evsatro.runfast.pop.PermissionNotifyType
import com.evsatro.runfast.utils.goAppPermissionDetail
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import kotlin.concurrent.thread

/**
 * Holds no state of its own; each call builds its own selector, handler and worker thread.
 */
object ImageSelect {
    /**
     * Opens the gallery for up to maxSelect images. When context is not a FragmentActivity, or is
     * already destroyed, nothing is shown and neither onError nor callback ever runs.
     */
    fun selectImage(
        context: Context,
        maxSelect: Int = 1,
        crop: Boolean = false,
        cropWidth: Int = 0,
        cropHeight: Int = 0,
        onError: (String) -> Unit,
        callback: (List<String>) -> Unit
    ) {
        if (context is FragmentActivity && !context.isDestroyed) {
            // The notice appears before the system prompt and is dismissed in both the granted and
            // the denied branch.
            PermissionNotifyPop.show(context, PermissionNotifyType.STORAGE)
            AndPermission.with(context)
                .runtime()
                .permission(
                    // Android 13 及以上改用 READ_MEDIA_IMAGES
                    *arrayOf(
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ) else arrayOf("android.permission.READ_MEDIA_IMAGES")
                    )
                )
                .onGranted {
                    PermissionNotifyPop.dismiss()
                    // The Glide engine draws thumbnails inside the picker, and setMaxSelectNum
                    // caps how many items can be ticked.
                    val selector = PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(maxSelect)
                        .setImageEngine(GlideEngine.createGlideEngine())

                    // The crop engine is set only when both sizes are positive, and the result
                    // mapping below reads cutPath under the same condition.
                    val cropping = crop && cropWidth > 0 && cropHeight > 0
                    if (cropping) {
                        selector.setCropEngine(ImageFileCropEngine(cropWidth, cropHeight))
                    }
                    selector.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Example: crop=true with cropWidth=0 leaves cropping false, so the
                            // original paths are mapped here and then returned uncropped through
                            // the crop branch below.
                            val resultList = result.map {
                                if (cropping) {
                                    it.cutPath
                                } else {
                                    it.path
                                }
                            }

                            // This tests crop, not cropping: with crop true the mapped paths go
                            // straight to callback on the current thread, and with crop false the
                            // original images are re-encoded instead.
                            if (crop) {
                                callback.invoke(resultList)
                            } else {
                                val resultFileList = ArrayList<File>()
                                val handler = Handler(Looper.getMainLooper())
                                // Glide's submit().get() blocks until the bitmap is ready, so
                                // loading must stay off the main thread; results come back through
                                // the main-looper handler.
                                thread {
                                    try {
                                    result.map {
                                        it.path
                                    }.forEach {
                                        val cacheFile = context.cacheDir
                                        // The 540 by 960 target lets Glide decode a large photo
                                        // downsampled rather than at full resolution before it is
                                        // re-encoded.
                                        val bitmap = Glide.with(context).asBitmap().load(it)
                                            .submit(540, 960).get()
                                        val path =
                                            File(cacheFile, "compress_${System.currentTimeMillis()}.jpg")
                                        val fos = FileOutputStream(path)
                                        // Gallery picks are written at JPEG quality 90, while
                                        // takePhoto uses 100.
                                        bitmap.compress(
                                            Bitmap.CompressFormat.JPEG, 90, fos
                                        )
                                        fos.flush()
                                        fos.close()
                                        resultFileList.add(path)
                                        // This only marks the file for removal when the VM exits,
                                        // so the caller can still read it after callback.
                                        path.deleteOnExit()
                                    }
                                    } catch (e: Exception) {
                                        // The first failing image aborts the whole batch: files
                                        // already written stay in the cache, only onError is
                                        // posted, and callback never runs.
                                        handler.post { onError.invoke(e.message ?: e.toString()) }
                                        return@thread
                                    }
                                    // Paths keep the same order as the picker's result list.
                                    handler.post {
                                        callback.invoke(resultFileList.map {
                                            it.absolutePath
                                        })
                                    }
                                }
                            }

                        }

                        // Cancellation and permission denial report the same message, so a caller
                        // cannot tell them apart from the text alone.
                        override fun onCancel() {
                            onError.invoke("用户取消选择")
                        }

                    })
                }.onDenied {
                    // Denial opens the app's permission settings before reporting through onError.
                    context.goAppPermissionDetail()
                    PermissionNotifyPop.dismiss()
                    onError.invoke("用户取消选择")
                }.start()

        }
    }

    /**
     * Same flow as selectImage but behind the camera permission, with the camera opened instead of
     * the gallery; the non-crop branch re-encodes at JPEG quality 100.
     */
    fun takePhoto(
        context: Context,
        crop: Boolean = false,
        cropWidth: Int = 0,
        cropHeight: Int = 0,
        onError: (String) -> Unit,
        callback: (List<String>) -> Unit,
    ) {
        if (context is FragmentActivity && !context.isDestroyed) {
            PermissionNotifyPop.show(context, PermissionNotifyType.CAMERA)
            AndPermission.with(context).runtime().permission(arrayOf("android.permission.CAMERA"))
                .onGranted {
                    PermissionNotifyPop.dismiss()
                    val camera =
                        PictureSelector.create(context).openCamera(SelectMimeType.ofImage())
                    // As in selectImage, the crop engine is attached only when both sizes are
                    // positive.
                    val cropping = crop && cropWidth > 0 && cropHeight > 0
                    if (cropping) {
                        camera.setCropEngine(
                            ImageFileCropEngine(
                                cropWidth, cropHeight
                            )
                        )
                    }
                    camera.forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            val list = result.map {
                                if (cropping) {
                                    it.cutPath
                                } else {
                                    it.path
                                }
                            }
                            if (crop) {
                                callback.invoke(list)
                            } else {
                                val resultFileList = ArrayList<File>()
                                val handler = Handler(Looper.getMainLooper())
                                // Runs on its own thread for the same reason as in selectImage:
                                // the Glide get() call blocks.
                                thread {
                                    try {
                                    result.map {
                                        it.path
                                    }.forEach {
                                        val cacheFile = context.cacheDir
                                        val bitmap = Glide.with(context).asBitmap().load(it)
                                            .submit(540, 960).get()
                                        val path =
                                            File(cacheFile, "compress_${System.currentTimeMillis()}.jpg")
                                        val fos = FileOutputStream(path)
                                        bitmap.compress(
                                            Bitmap.CompressFormat.JPEG, 100, fos
                                        )
                                        fos.flush()
                                        fos.close()
                                        resultFileList.add(path)
                                        path.deleteOnExit()
                                    }
                                    } catch (e: Exception) {
                                        // Any exception while loading or writing stops the loop,
                                        // so callback is skipped and only this error is reported.
                                        handler.post { onError.invoke(e.message ?: e.toString()) }
                                        return@thread
                                    }
                                    handler.post {
                                        callback.invoke(resultFileList.map {
                                            it.absolutePath
                                        })
                                    }
                                }
                            }

                        }

                        override fun onCancel() {
                            onError.invoke("用户取消选择")
                        }

                    })
                }.onDenied {
                    context.goAppPermissionDetail()
                    PermissionNotifyPop.dismiss()
                    onError.invoke("用户取消选择")
                }.start()
        }
    }


    /**
     * Reads the QR code in the picture at path; null when the picture holds none.
     */
    fun decodeQRCodeFromPath(path: String): String? {
        // A missing or undecodable file yields a null bitmap and is reported the same as an image
        // without a code.
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        // One int per pixel; for example, a 1000 by 800 picture needs 800,000 ints held in memory
        // alongside the bitmap.
        val pixels = IntArray(bitmap.width * bitmap.height)
        // A stride equal to the width packs rows back to back, which is the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return try {
            // HybridBinarizer turns luminance into black and white before QRCodeReader searches
            // for a code. Only ReaderException, raised when no code is found or it cannot be read,
            // becomes null; any other exception propagates to the caller.
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: ReaderException) {
            null
        }
    }

    private class ImageFileCompressEngine : CompressFileEngine {
        override fun onStartCompress(
            context: Context?,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
        }

    }

    /**
     * Crop engine attached by both capture methods; width and height fix both the aspect ratio and
     * the largest output size.
     */
    internal class ImageFileCropEngine(val width: Int, val height: Int) : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri?,
            destinationUri: Uri?,
            dataSource: ArrayList<String>?,
            requestCode: Int
        ) {
            val options = buildOptions(width, height)
            // Both URIs are asserted non-null, so a null from the picker throws
            // NullPointerException here instead of opening the crop screen.
            UCrop.of(srcUri!!, destinationUri!!, dataSource).also {
                it.withOptions(options)
                it.setImageEngine(object : UCropImageEngine {
                    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                        // When ImageLoaderUtils.assertValidRequest returns false, nothing is
                        // loaded into the view.
                        if (!ImageLoaderUtils.assertValidRequest(context)) {
                            return
                        }
                        // Images shown inside the crop screen are loaded at a fixed 180 by 180
                        // size.
                        Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
                    }

                    override fun loadImage(
                        context: Context?,
                        url: Uri?,
                        maxWidth: Int,
                        maxHeight: Int,
                        call: UCropImageEngine.OnCallbackListener<Bitmap>?
                    ) {
                    }

                })
                // Starting from the fragment sends the crop result back to that fragment under
                // requestCode, which is how PictureSelector picks up cutPath.
                it.start(
                    fragment.requireActivity() as Context, fragment, requestCode
                )
            }
        }
    }

    /**
     * Example: width 300 and height 200 lock the crop frame to 3:2 and cap the output at 300 by
     * 200 pixels.
     */
    private fun buildOptions(width: Int, height: Int): UCrop.Options {
        val options = UCrop.Options()
        options.isCropDragSmoothToCenter(false)
        // With several images selected, the user cannot skip cropping any of them, so every item
        // gets a cutPath.
        options.isForbidSkipMultipleCrop(true)
        // A multiplier of 100 allows zooming in far before cropping.
        options.setMaxScaleMultiplier(100f)
        options.withMaxResultSize(width, height)
        options.withAspectRatio(width, height)
        return options
    }

}
