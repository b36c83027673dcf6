/*
 * Displays an agreement in a WebView, with the header title taken from the intent's title extra.
 * If the intent carries agreement HTML, that HTML is loaded at once after a fixed viewport head.
 * Otherwise the agreement is requested by type and id, and the body read from the failure
 * callback's error response is loaded. In that case a progress dialog is shown before the call and
 * dismissed in onFail, and the subscription is added to composite.
 */
package com.evsatro.runfast.ui.agreement

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.AgreementActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//类描述：查看协议Activity
class AgreementActivity : BaseActivityNoP<AgreementActivityBinding>() {
    override fun getViewBinding(): AgreementActivityBinding {
        return AgreementActivityBinding.inflate(layoutInflater)
    }

    override fun fetchData() {

    }

    override fun initView() {
        // DOM storage is on, and wide viewport with overview mode fits wide pages to the screen;
        // pinch zoom is allowed but the on-screen zoom buttons are hidden.
        binding!!.webview.settings.domStorageEnabled = true
        binding!!.webview.settings.useWideViewPort = true//设置此属性，可任意比例缩放
        binding!!.webview.settings.loadWithOverviewMode = true
        binding!!.webview.settings.setSupportZoom(true)
        binding!!.webview.settings.builtInZoomControls = true
        binding!!.webview.settings.displayZoomControls = false

        binding!!.webview.settings.allowFileAccess = true //设置可以访问文件

        binding!!.webview.settings.allowContentAccess = true
        binding!!.webview.settings.loadsImagesAutomatically = true //支持自动加载图片
        binding!!.webview.settings.blockNetworkImage = false //不屏蔽网络图片
        binding!!.webview.settings.blockNetworkLoads = false
        binding!!.webview.settings.databaseEnabled = true

        binding!!.webview.settings.setGeolocationEnabled(true) //启用定位
        binding!!.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.webview.settings.mediaPlaybackRequiresUserGesture = false
        // Always allowing mixed content lets http resources load inside https pages.
        binding!!.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        binding!!.webview.settings.saveFormData = true
        // A null user agent makes the WebView use its default string.
        binding!!.webview.settings.userAgentString = null
        binding!!.webview.settings.setNeedInitialFocus(true)
        // LOAD_NO_CACHE fetches every load from the network instead of the cache.
        binding!!.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding!!.webview.settings.setSupportMultipleWindows(false)

        binding!!.webview.webChromeClient = MyWebChromeClient()
        binding!!.webview.webViewClient = MyWebViewClient()

        val wv = binding!!.webview

        // type and id can be null; the request below sends each as an empty string in that case.
        val type = intent.getStringExtra("type")
        val id = intent.getStringExtra("id")

        binding?.rlHead?.tvTitle?.text = intent.getStringExtra("title")

        val agreementHtml = intent.getStringExtra("agreement")

        // HTML passed in the intent skips the request. The meta tag fixes the scale at 1.0 and
        // turns off user scaling.
        if (agreementHtml != null){
            val style = "<head>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">\n" +
                "</head>"
            // With a null base URL the string loads with no page origin, and the final null means
            // no history URL.
            binding!!.webview.loadDataWithBaseURL(null,style+agreementHtml,"text/html","utf-8",null)
        }else{
            showProgressDialog()
            // Types 1 and 10 are requested with an empty team_id; every other type sends the
            // current merchant's team id, sent empty when there is none.
            val commons = arrayListOf("1","10")
            // For example, type 10 sends an empty team_id, while type 9 sends the merchant's
            // team_id, or an empty one when the merchant or team is null.
            val o = RetrofitWrap.api.getOneAgreement(
                agreement_type = type ?: "",
                team_id = if (commons.contains(type ?: "")) "" else GlobalVariables.merchant?.team?.team_id ?: "",
                id = id ?: ""
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<String>() {

                    // A success result changes nothing; the page is filled only from onFail.
                    override fun onSuccess(res: String) {

                    }

                    override fun onFail(error: NetErrorException) {
                        dismissProgressDialog()
                        // The agreement HTML is read from the error's response body, and when that
                        // is null the WebView stays empty.
                        var str = error.response
                        if (str != null) {
                            // For type 9, the text from the opening centred h2 tag up to the first
                            // </h2> is removed, but the closing tag itself stays. If either tag is
                            // missing, indexOf returns -1 and substring throws. The throw is
                            // caught, and the HTML is then loaded unchanged.
                            if ((type ?: "") == "9"){
                                //去掉内容中的h2标题
                                try {
                                    val indexStart = str.indexOf("<h2 class=\"center\">")
                                    val indexEnd = str.indexOf("</h2>")
                                    val title = str.substring(indexStart,indexEnd)
                                    str = str.replace(title,"")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            binding!!.webview.loadDataWithBaseURL(null,str,"text/html","utf-8",null)
                        }
                    }
                })

            // Registers the subscription in the base activity's composite.
            composite.add(o)
        }
    }

    override fun initVariables() {

    }

    /**
     * Alerts are passed on to the default WebChromeClient handling.
     */
    class MyWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            return super.onJsAlert(view, url, message, result)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Every link is loaded in this same WebView, and returning true stops the system from
         * handling the URL elsewhere.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }


        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

    }
}
