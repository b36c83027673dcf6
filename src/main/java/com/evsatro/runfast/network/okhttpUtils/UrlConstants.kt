/*
 * Builds full endpoint URLs once, when the object is first used, by appending fixed paths to the
 * base_url resource; callers hand them to OkHttpUtils requests.
 */
package com.evsatro.runfast.network.okhttpUtils

import com.evsatro.runfast.R
import com.evsatro.runfast.application.KeloopApplication

/**
 * Full URLs of the calls made through OkHttpUtils rather than Api, on the base_url setting.
 */
object UrlConstants {
    /**
     * Paths are joined by plain concatenation, so base_url must end with a slash for these URLs to
     * be well formed.
     */
    private val BASE_URL: String = KeloopApplication.getInstance().getString(R.string.base_url)

    @JvmField val GET_BALANCE = BASE_URL + "merchant/fund/getBalance"
    @JvmField val GET_FUND_CASES = BASE_URL + "merchant/fund/getFundCases"
    @JvmField val GET_FUND_CASE = BASE_URL + "merchant/fund/getFundCase"
    @JvmField val GET_XIUXIU_BALANCE = BASE_URL + "merchant/xiuxiu/getBalance"
    @JvmField val GET_XIUXIU_FUND_CASES = BASE_URL + "merchant/xiuxiu/getFundCases"
    @JvmField val FREEZE_PLEAD = BASE_URL + "merchant/merchant/freezePlead"
    @JvmField val CANCEL_ACCOUNT = BASE_URL + "merchant/merchant/cancelAccount"
    @JvmField val UPLOAD_ADVERTISEMENT_COUNT = BASE_URL + "api/common/uploadAdvertisementCount"
}
