package com.evsatro.runfast.network.okhttpUtils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Response

/**
 * OkHttpUtils callback that hands the whole answer ({code, message, data}) on as a JSONObject;
 * the caller checks code itself.
 */
abstract class JSONCallBack : Callback<JSONObject>() {
    /**
     * Non-JSON text makes parseObject throw here. A non-200 code does not, and is left to the
     * callback.
     */
    override fun parseNetworkResponse(response: Response, id: Int): JSONObject =
        JSON.parseObject(response.body!!.string())
}
