// Stand-in for the outside OkHttpUtils library (not served): the shared part of the request
// builders - url, tag and the request parameters.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    /** A null value leaves the parameter out. */
    public T addParams(String key, String value) {
        if (value != null) params.put(key, value);
        return (T) this;
    }

    public T params(Map<String, String> params) {
        for (Map.Entry<String, String> e : params.entrySet()) addParams(e.getKey(), e.getValue());
        return (T) this;
    }

    public abstract RequestCall build();
}
