package com.evsatro.runfast.ui.webPage

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.AgreementActivityBinding
import com.evsatro.runfast.global.IntentKeys

/**
 * Shows the web page at extra "url" (on the agreement screen's layout, a head bar over a WebView),
 * sending extra "oemHeader" as the OEM request header. The title is the page's own.
 */
class WebPageActivity : BaseActivityNoP<AgreementActivityBinding>() {

    override fun getViewBinding(): AgreementActivityBinding = AgreementActivityBinding.inflate(layoutInflater)

    override fun initVariables() {

    }

    override fun initView() {
        binding.rlHead.btnBack.setOnClickListener { finish() }
        binding.webview.settings.javaScriptEnabled = true
        // Links open inside this WebView.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A page without a title, passed as null, clears the head bar text.
                binding.rlHead.tvTitle.text = title
            }
        }
    }

    override fun fetchData() {
        // Without the "url" extra nothing is loaded and the WebView stays blank.
        val url = intent.getStringExtra("url") ?: return
        val oem = intent.getStringExtra(IntentKeys.OEM_HEADER)
        // Headers given to loadUrl go with this load only, so pages reached through links later do
        // not carry the OEM header.
        binding.webview.loadUrl(url, if (oem == null) emptyMap() else mapOf("OEM" to oem))
    }
}
