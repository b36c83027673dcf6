/*
 * Gets image paths from the camera or the album through ImageSelect. It uploads each file as a
 * JPEG data URI on an IO thread and reports each result on the main thread, with onFinish once the
 * sequence ends.
 */
package com.evsatro.runfast.image.imageUploader

import android.content.Context
import android.util.Base64
import com.evsatro.runfast.image.imageGetter.ImageSelect
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * 拍照或从相册选图后，逐张上传到服务器
 */
class ImageUploader {

    fun uploadImageFromCamera(context: Context, listener: IImageUploader) {
        ImageSelect.takePhoto(context, onError = { listener.onFail(it) }) { upload(it, listener) }
    }

    fun uploadImageFromAlbum(context: Context, maxSelect: Int, listener: IImageUploader) {
        ImageSelect.selectImage(context, maxSelect, onError = { listener.onFail(it) }) { upload(it, listener) }
    }

    private fun upload(paths: List<String>, listener: IImageUploader) {
        // onStart fires before any file is read. concatMap then uploads the paths one after
        // another in list order. A file read error also becomes a failure pair, carrying the
        // generic message because it is not a NetErrorException.
        listener.onStart()
        // 一张失败不影响其余图片，结果为 (图片地址, 错误信息)
        Observable.fromIterable(paths)
            .concatMap { path ->
                Observable.fromCallable { "data:image/jpeg;base64," + Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP) }
                    .flatMap { RetrofitWrap.api.uploadImg(it) }
                    .map { Pair<String?, String?>(it, null) }
                    .onErrorReturn { Pair(null, (it as? NetErrorException)?.message ?: "图片上传失败") }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (url, error) ->
                if (url != null) listener.onSuccess(url) else listener.onFail(error)
            }, {
                // Reached only when something fails outside the per-image error handling. The
                // stream then ends without onComplete, so onFinish must be called here too.
                listener.onFail(it.message)
                listener.onFinish()
            }, {
                listener.onFinish()
            })
    }
}
