package com.evsatro.runfast.image.imageUploader;

/**
 * 图片上传回调：onStart 开始上传，每张图片上传成功回调 onSuccess（图片地址）、失败回调 onFail，
 * 全部结束后 onFinish。未选到图片时只回调 onFail。
 */
public interface IImageUploader {
    void onStart();

    /**
     * Called once per uploaded image, in the order the images were selected.
     */
    void onSuccess(String url);

    void onFail(String error);

    /**
     * Called last, after a stream error as well.
     */
    void onFinish();
}
