// Stand-in for the outside OkHttpUtils library (not served): a POST whose parameters go in a
// url-encoded form body.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    @Override
    public RequestCall build() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) body.add(e.getKey(), e.getValue());
        Request.Builder request = new Request.Builder().url(url).post(body.build());
        if (tag != null) request.tag(tag);
        return new RequestCall(request.build());
    }
}
