/*
 * Declares the app's HTTP contract for Retrofit. Each method pairs a verb with a relative path.
 * Its parameters become query-string entries (@Query), form-body fields (@Field, under
 * @FormUrlEncoded) or a whole form built from a map (@FieldMap). Replies arrive as RxJava
 * Observables, typed either to a model class or to fastjson's JSONObject or JSONArray, which the
 * caller then reads by hand. Several defaults read shared state from GlobalVariables: the current
 * store id and the merchant's team id. Kotlin evaluates a default at each call, so a store switch
 * reaches later requests without any change to callers. Paged lists share a page and size pair,
 * and in most of them size falls back to 15.
 */
package com.evsatro.runfast.network.apis

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.AggregationAccountLogResult
import com.evsatro.runfast.model.AggregationAccountResult
import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.model.CountLogResult
import com.evsatro.runfast.model.CountPackage
import com.evsatro.runfast.model.Coupon
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.DistributionTime
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.FilingsNumberResult
import com.evsatro.runfast.model.LoginBean
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.model.OrderProcess
import com.evsatro.runfast.model.OrderRecord
import com.evsatro.runfast.model.OrderResult
import com.evsatro.runfast.model.PayType
import com.evsatro.runfast.model.QrCourier
import com.evsatro.runfast.model.ReservesLogResult
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.model.SearchAddressCityResult
import com.evsatro.runfast.model.Store
import com.evsatro.runfast.model.TeamAuthBean
import com.evsatro.runfast.ui.setting.LoginDeviceBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @className: Api.kt
 * @packageName: com.evsatro.runfast.network.apis
 * @description: 接口
 */
interface Api {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("merchant/merchant/login2")
    fun login(
        @Field("tel") tel: String,
        @Field("password") password: String,
        @Field("vid") vid: String,
        @Field("image_code") image_code: String,
        @Field("login_lock") login_lock: String = "1"
    ): Observable<LoginBean>

    /**
     * Plain GET with no parameters. The list is mapped to LoginDeviceBean items, a type from the
     * settings UI package rather than the model package.
     */
    @GET("api/common/getDeviceList")
    fun getDeviceList(): Observable<List<LoginDeviceBean>>

    /**
     * 获取图形验证码
     */
    @GET("Api/Verify/getImageVerify")
    fun getImageVerify(): Observable<JSONObject>

    /**
     * 登录时发送短信
     */
    @FormUrlEncoded
    @POST("api/verify/sendMessage")
    fun sendLoginMessage(
        @Field("tel") tel: String,
        @Field("login_terminal") login_terminal: String = "2",
        @Field("mess_type") mess_type: String = "6",
        @Field("need_code") need_code: String = "0",
        @Field("length") length: String = "6"
    ): Observable<JSONObject>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("merchant/merchant/messageLogin")
    fun telLogin(
        @Field("tel") tel: String,
        @Field("code") code: String,
        @Field("vid") vid: String,
        @Field("image_code") image_code: String
    ): Observable<LoginBean>

    /**
     * Posts login_type and merchant_id as form fields and gets back the same LoginBean type as the
     * password and SMS-code logins. Callers can therefore handle every login reply through one
     * path.
     */
    @FormUrlEncoded
    @POST("merchant/merchant/getToken")
    fun getToken(
        @Field("login_type") login_type: String,
        @Field("merchant_id") merchant_id: String
    ): Observable<LoginBean>

    /**
     * The whole form comes from the map, one field per entry, so the caller alone decides which
     * keys are sent. Retrofit throws while building the request if the map holds a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("merchant/merchant/newLogin")
    fun newLogin(@FieldMap param: Map<String, String>): Observable<LoginBean>

    /**
     * Same endpoint and defaults as sendLoginMessage except mess_type, which is "2" here and "6"
     * there. That one field is all that tells the two messages apart in the request.
     */
    @FormUrlEncoded
    @POST("api/verify/sendMessage")
    fun sendResetPasswordMessage(
        @Field("tel") tel: String,
        @Field("login_terminal") login_terminal: String = "2",
        @Field("mess_type") mess_type: String = "2",
        @Field("need_code") need_code: String = "0",
        @Field("length") length: String = "6"
    ): Observable<JSONObject>

    /**
     * Sends the phone number and the received code as form fields. The raw JSONObject reply is
     * left for the caller to inspect.
     */
    @FormUrlEncoded
    @POST("api/auth/findPwd")
    fun findPwd(
        @Field("tel") tel: String,
        @Field("code") code: String
    ): Observable<JSONObject>

    /**
     * Both password and re_password are posted exactly as given. Nothing here checks that they
     * match, so any such check must happen before the call.
     */
    @FormUrlEncoded
    @POST("api/merchant/setPassword")
    fun setPassword(
        @Field("password") password: String,
        @Field("re_password") re_password: String
    ): Observable<List<EmptyData>>


    /**
     * 更新商户信息
     * 手动修改商户信息
     */
    @FormUrlEncoded
    @POST("Api/Merchant/updateMerchant")
    fun updateMerchant(@Field("state") state: String): Observable<List<EmptyData>>

    /**
     * 获取团队地址
     */
    @GET("Merchant/Channel/getStoreList")
    fun getStoreList(): Observable<List<Store>>

    /**
     * 获取异常订单
     */
    @GET("Merchant/AbnormalOrder/getAbnormalOrders")
    fun getAbnormalOrders(
        @Query("page") page: Int,
        @Query("store_id") store_id: String = GlobalVariables.storeId,
        @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * 获取可用配送时间
     */
    @GET("Merchant/DeliveryConfig/getPreTime")
    fun getDistributionTime(): Observable<List<DistributionTime>>

    /**
     * 获取配送费
     */
    @FormUrlEncoded
    @POST("Merchant/DeliveryOrder/getAllDeliveryFee")
    fun getAllDeliveryFee(
        @Field("order_id") order_id: String, @Field("pre_times") pre_times: String? = null,
        @Field("weight") weight: String? = null, @Field("coupon_id") coupon_id: String? = null,
        @Field("tips") tips: String? = null
    ): Observable<DeliveryFee>

    @FormUrlEncoded
    @POST("Merchant/DeliveryOrder/getAllDeliveryFeeNew")
    fun getAllDeliveryFeeNew(
        @Field("order_id") order_id: String, @Field("pre_times") pre_times: String? = null,
        @Field("weight") weight: String? = null, @Field("coupon_id") coupon_id: String? = null,
        @Field("tips") tips: String? = null, @Field("is_special_delivery") is_special_delivery: String = "0"
    ): Observable<DeliveryFee>

    /**
     * 发单
     */
    @FormUrlEncoded
    @POST("Merchant/Order/dealTpOrder3")
    fun sendOrder(
        @Field("order_id") order_id: String, @Field("pay_type") pay_type: String,
        @Field("order_key") order_key: String, @Field("coupon_id") coupon_id: String,
        @Field("weight") weight: String, @Field("pre_time") pre_time: String,
        @Field("tips") tips: String, @Field("is_special_delivery") is_special_delivery: String = "0"
    ): Observable<List<EmptyData>>

    /**
     * 发单
     */
    @FormUrlEncoded
    @POST("merchant/DeliveryOrder/sendDeliveryOrder")
    fun sendDeliveryOrder(@FieldMap param: Map<String, String>): Observable<JSONObject>

    /**
     * 获取待取货订单
     */
    @GET("Merchant/Order/getWaitGetOrders")
    fun getWaitGetOrders(
        @Query("page") page: Int, @Query("store_id") store_id: String = GlobalVariables.storeId, @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * 获取待出餐订单
     */
    @GET("Merchant/Order/getWaitSendOrders")
    fun getWaitSendOrders(
        @Query("page") page: Int,
        @Query("store_id") store_id: String = GlobalVariables.storeId,
        @Query("size") size: Int = 15,
        @Query("all_order_ids") all_order_ids: String? = null
    ): Observable<OrderResult>

    /**
     *获取已出餐订单
     */
    @GET("Merchant/Order/getSendOrders")
    fun getSendOrders(
        @Query("page") page: Int, @Query("store_id") store_id: String = GlobalVariables.storeId, @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * Paged like the other order lists: page is required, store_id falls back to
     * GlobalVariables.storeId as read at call time, and size defaults to 15.
     */
    @GET("Merchant/Order/getWaitTakeOrders")
    fun getWaitTakeOrders(
        @Query("page") page: Int, @Query("store_id") store_id: String = GlobalVariables.storeId, @Query("size") size: Int = 15
    ): Observable<OrderResult>

    /**
     * Posts order_id as the only form field and hands back the reply as raw JSON.
     */
    @FormUrlEncoded
    @POST("Merchant/DeliveryOrder/againSendOrderDelivery")
    fun againSendOrderDelivery(@Field("order_id") order_id: String): Observable<JSONObject>

    /**
     * The path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL, unlike the relative paths around it. Its parameter order also
     * differs, with size before store_id, so positional callers must pass size second.
     */
    @GET("/Merchant/Order/getRepealOrders")
    fun getRepealOrders(
        @Query("page") page: Int,
        @Query("size") size: Int = 15,
        @Query("store_id") store_id: String = GlobalVariables.storeId
    ): Observable<OrderResult>

    /**
     * type is declared as a String, so the printout choice is sent as text rather than a number.
     */
    @FormUrlEncoded
    @POST("Merchant/Order/printOrder")
    fun printOrder(@Field("order_id") order_id: String, @Field("type") type: String /*0打印小票，1打印标签*/): Observable<List<EmptyData>>

    /**
     * Posts only order_id, to the preparedOrder path, and the reply is raw JSON.
     */
    @FormUrlEncoded
    @POST("merchant/order/preparedOrder")
    fun mealOut4Order(@Field("order_id") order_id: String): Observable<JSONObject>

    /**
     * The form is built entirely from the map, as in newLogin and sendDeliveryOrder. A null value
     * in the map makes Retrofit fail before anything is sent.
     */
    @FormUrlEncoded
    @POST("Merchant/Order/selfDeliveryOrder")
    fun selfDeliveryOrder(@FieldMap param: Map<String, String>): Observable<JSONObject>

    /**
     * Batch counterpart of the map-based self-delivery post. Which keys the map carries is left to
     * the caller.
     */
    @FormUrlEncoded
    @POST("merchant/order/batchSelfDeliveryOrders")
    fun batchSelfDeliveryOrders(@FieldMap param: Map<String, String>): Observable<JSONObject>

    /**
     * Sends order_id as the only form field, with the reply typed as a list of EmptyData.
     */
    @FormUrlEncoded
    @POST("Merchant/Order/overSelfDeliveryOrder")
    fun overSelfDeliveryOrder(@Field("order_id") order_id: String): Observable<List<EmptyData>>

    /**
     * The Kotlin parameter pre_time is sent under the form key pre_times. order_ids is a single
     * string, so several ids must be joined by the caller before the call.
     */
    @FormUrlEncoded
    @POST("Merchant/Order/batchSendOrders")
    fun batchSendOrders(
        @Field("order_ids") order_ids: String,
        @Field("pre_times") pre_time: String,
        @Field("tips") tips: String,
        @Field("is_special_delivery") is_special_delivery: String = "0"
    ): Observable<JSONObject>

    /**
     * Posts order_id as its single form field.
     */
    @FormUrlEncoded
    @POST("Merchant/Order/cancelDelivery")
    fun cancelDelivery(@Field("order_id") order_id: String): Observable<List<EmptyData>>

    /**
     * 订单-商户已超时检查
     */
    @GET("/merchant/order/checkPreparedTimeout")
    fun checkMealOutOverTime(): Observable<JSONObject>

    /**
     *添加小费
     */
    @FormUrlEncoded
    @POST("Merchant/Order/addTip")
    fun addTip(
        @Field("order_id") order_id: String,
        @Field("tip") tip: String
    ): Observable<List<EmptyData>>

    /**
     * 检测订单是否已超时
     */
    @GET("merchant/orderSync/checkOverTimeOrder")
    fun checkOverTimeOrder(): Observable<JSONObject>

    /**
     * 获取订单详情
     */
    @GET("Merchant/Order/getOrder")
    fun getOrder(
        @Query("team_id") team_id: String? = GlobalVariables.merchant?.team?.team_id,
        @Query("order_id") orderId: String
    ): Observable<Order>

    /**
     * GET with order_id in the query string rather than a form body.
     */
    @GET("merchant/order/checkMerchantReceiveArea")
    fun checkMerchantReceiveArea(@Query("order_id") order_id: String): Observable<List<EmptyData>>

    /**
     * is_force has no default and must always be supplied. reason has a default, so the field is
     * present in every request even when the caller gives none.
     */
    @FormUrlEncoded
    @POST("merchant/order/repealOrder")
    fun repealOrder(
        @Field("order_id") order_id: String,
        @Field("is_force") is_force: String,
        @Field("reason") reason: String = ""
    ): Observable<List<EmptyData>>

    /**
     * order_ids travels as one form field, so multiple ids are combined into a single string
     * first.
     */
    @FormUrlEncoded
    @POST("merchant/order/batchRepealOrders")
    fun batchRepealOrders(@Field("order_ids") order_ids: String): Observable<JSONObject>

    /**
     * 订单-获取订单状态进度
     */
    @GET("Merchant/Order/getorderNewProcess")
    fun getOrderProcess(
        @Query("order_id") order_id: String
    ): Observable<List<OrderProcess>>

    /**
     * 订单-查询顾客标签是否在范围内
     */
    @GET("merchant/order/checkTagInRange")
    fun checkTagInRange(@Query("customer_tag") customer_tag: String): Observable<JSONObject>

    /**
     * 订单-根据订单id获取订单日志
     */
    @GET("merchant/order/getOrderLog")
    fun getOrderLog(@Query("order_id") order_id: String): Observable<List<OrderRecord>>

    /**
     * Sends order_id in the query string and returns the reply as raw JSON.
     */
    @GET("merchant/courier/getCourierTag")
    fun getCourierTag(
        @Query("order_id") order_id: String
    ): Observable<JSONObject>

    /**
     * The is_new query defaults to "1", so a bare call still sends it.
     */
    @GET("merchant/Delivery/checkIndexTips")
    fun checkIndexTips(
        @Query("is_new") isNew: String = "1"
    ): Observable<List<EmptyData>>

    @POST("merchant/Delivery/checkAuthDelivery")
    fun checkAuthDelivery(): Observable<List<EmptyData>>

    /**
     * Form-encoded POST whose only field is order_id.
     */
    @FormUrlEncoded
    @POST("merchant/deliveryOrder/checkSendDelivery")
    fun checkSendDelivery(
        @Field("order_id") order_id: String
    ): Observable<List<EmptyData>>

    /**
     * Sends id as the only form field naming the entry to remove.
     */
    @FormUrlEncoded
    @POST("merchant/courier/delOtherCourier")
    fun delOtherCourier(@Field("id") id: String): Observable<List<EmptyData>>

    /**
     * All three form fields are required, and is_default is passed as a string flag.
     */
    @FormUrlEncoded
    @POST("merchant/courier/addOtherCourier")
    fun addOtherCourier(
        @Field("courier_name") courier_name: String,
        @Field("courier_tel") courier_tel: String,
        @Field("is_default") is_default: String
    ): Observable<List<EmptyData>>

    /**
     * Same fields as addOtherCourier plus id to pick the entry. Every parameter is required, so
     * each edit resends name, phone and default flag together.
     */
    @FormUrlEncoded
    @POST("merchant/courier/editOtherCourier")
    fun editOtherCourier(
        @Field("id") id: String,
        @Field("courier_name") courier_name: String,
        @Field("courier_tel") courier_tel: String,
        @Field("is_default") is_default: String
    ): Observable<List<EmptyData>>

    /**
     * courier_id is the only field posted.
     */
    @FormUrlEncoded
    @POST("merchant/courier/addCourierBlacklist")
    fun addCourierBlacklist(
        @Field("courier_id") courier_id: String
    ): Observable<List<EmptyData>>

    /**
     * Mirror of addCourierBlacklist on a separate path, taking the same single courier_id field.
     */
    @FormUrlEncoded
    @POST("merchant/courier/detachCourierBlacklist")
    fun detachCourierBlacklist(
        @Field("courier_id") courier_id: String
    ): Observable<List<EmptyData>>

    /**
     * Neither page nor size has a default here, unlike the order lists, where size falls back to
     * 15.
     */
    @GET("merchant/courier/getOtherCourierList")
    fun getOtherCourierList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<List<Rider>>

    /**
     * GET with no parameters and a raw JSON reply.
     */
    @GET("Merchant/Print/getSupportPrinter")
    fun getSupportPrinter(): Observable<JSONObject>

    /**
     * No parameters. The reply is mapped straight to the PayType model.
     */
    @GET("Merchant/MerchantConfig/getMerchantPayType")
    fun getMerchantPayType(): Observable<PayType>

    /**
     * 可用优惠券：pay_fee 为用券前的配送费
     */
    @GET("merchant/coupon/getUsableCoupons")
    fun getUsableCoupons(@Query("pay_fee") pay_fee: String): Observable<List<Coupon>>

    /**
     * Sent as a form POST, so the search text travels in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("Merchant/Order/searchOrders")
    fun searchOrders(
        @Field("search") search: String,
        @Field("type") type: String/*0手机号1订单流水号*/
    ): Observable<List<Order>>

    /**
     * The method name says token, but the request goes to refreshEncryptStr with no parameters.
     * The reply is raw JSON.
     */
    @GET("api/common/refreshEncryptStr")
    fun refreshToken(): Observable<JSONObject>

    /**
     * GET with no parameters, returning raw JSON.
     */
    @GET("merchant/merchant/getNoReadMsgCount")
    fun getNoReadMsgCount(): Observable<JSONObject>

    /**
     * GET with no parameters, returning raw JSON.
     */
    @GET("merchant/merchant/getMerchantMtToken")
    fun getMerchantMtToken(): Observable<JSONObject>

    /**
     * The reply is mapped to a plain list of strings rather than a model.
     */
    @GET("Api/Subscribe/getMerchantAliasTopic")
    fun getMerchantAliasTopic(): Observable<List<String>>

    /**
     * GET with no parameters, mapped to a list of CountPackage.
     */
    @GET("merchant/package/getPackages")
    fun getPackages(): Observable<List<CountPackage>>

    /**
     * Posts three device fields. The reply is typed Any?, so its body is not mapped to any model.
     */
    @FormUrlEncoded
    @POST("api/common/saveDeviceInfo")
    fun saveDeviceInfo(
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceName: String,
        @Field("device_model") deviceModel: String
    ): Observable<Any?>

    /**
     * The image goes as a single form field, so it must already be encoded as text. The reply is
     * typed as a plain String.
     */
    @FormUrlEncoded
    @POST("api/tool/uploadImg")
    fun uploadImg(@Field("stream") stream: String): Observable<String>

    /**
     * Sends package_id as a query value and returns the reply as raw JSON.
     */
    @GET("merchant/package/getOnlineUrl")
    fun getOnlineUrl(@Query("package_id") package_id: String): Observable<JSONObject>

    /**
     * Sends log_id as a query value, with the reply typed as a list of EmptyData.
     */
    @GET("merchant/package/checkPayStatus")
    fun checkPayStatus(@Query("log_id") log_id: String): Observable<List<EmptyData>>

    /**
     * The dates are passed through as strings exactly as the caller formats them. size defaults to
     * 15, and the other parameters are required.
     */
    @GET("merchant/package/getPackageLogs")
    fun getPackageLogs(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("type") type: Int/*[1,2] 1=收入，2=支出*/,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): Observable<CountLogResult>

    /**
     * Same parameter shape as getPackageLogs, but a different path and result type,
     * ReservesLogResult.
     */
    @GET("merchant/fund/getFundLogs")
    fun getFundLogs(
        @Query("start_date") start_date: String,
        @Query("end_date") end_date: String,
        @Query("type") type: Int/*[1,2,3] 1=预储金支付配送费，2=预储金充值，3=预储金提现 */,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): Observable<ReservesLogResult>

    /**
     * GET with no parameters, returning raw JSON.
     */
    @GET("merchant/fund/getBalance")
    fun getBalance(): Observable<JSONObject>

    /**
     * 储备金在线充值：opens a payment of money (is_xiuxiu 1 tops up the aggregation account);
     * answers the pay page url and log_id
     */
    @GET("merchant/fund/getOnlineUrl")
    fun getFundOnlineUrl(
        @Query("money") money: String, @Query("pay_type") pay_type: String, @Query("is_xiuxiu") is_xiuxiu: Int
    ): Observable<JSONObject>

    /**
     * Fund-side counterpart of checkPayStatus. It also takes log_id, but this one answers raw JSON
     * instead of an EmptyData list.
     */
    @GET("merchant/fund/checkPayStatus")
    fun checkFundPayStatus(@Query("log_id") log_id: String): Observable<JSONObject>

    /**
     * GET with no parameters, returning raw JSON.
     */
    @GET("merchant/merchant/getAuthRedirectUrl")
    fun getAuthRedirectUrl(): Observable<JSONObject>

    /**
     * No parameters. The reply is mapped to the Merchant model.
     */
    @GET("merchant/merchant/getInfo")
    fun getInfo(): Observable<Merchant>

    /**
     * Sends order_id as a query value and returns the reply as raw JSON.
     */
    @GET("Merchant/Pay/checkPayLogStatusByOrderId")
    fun getPayStatus(@Query("order_id") order_id: String): Observable<JSONObject>

    /**
     * Sends tel as a query value. This is the only method here whose reply is a fastjson JSONArray
     * rather than an object.
     */
    @GET("merchant/merchant/checkMultiTeam")
    fun checkMultiTeam(@Query("tel") tel: String): Observable<JSONArray>

    /**
     * No parameters. The reply is mapped to AggregationAccountResult.
     */
    @GET("merchant/AggregationAccount/getAccount")
    fun getAggregationAccount(): Observable<AggregationAccountResult>

    /**
     * The Kotlin names startDate and endDate go out as query keys start_time and end_time.
     * changeType is nullable, and Retrofit omits a null query, so passing null sends no
     * change_type at all.
     */
    @GET("merchant/AggregationAccount/getAccountLog")
    fun getAggregationAccountLogs(
        @Query("start_time") startDate: String,
        @Query("end_time") endDate: String,
        @Query("money_type") moneyType: Int/*[1,2,3,4] 资金类型，1可提现余额/2可提现充值款/3不可提现收入/4不可提现充值款*/,
        @Query("change_type") changeType: Int?/*[1,2,3] 资金类型，1收入/2支出/3提现*/,
        @Query("page") page: Int,
        @Query("size") size: Int = 15
    ): Observable<AggregationAccountLogResult>

    /**
     * GET with no parameters, mapped to FilingsNumberResult.
     */
    @GET("api/common/getFilingsNumber")
    fun getFilingsNumber(): Observable<FilingsNumberResult>

    /**
     * keyword is sent under the query key search. The reply is mapped to a mutable ArrayList.
     */
    @GET("merchant/merchantConfig/getCityList")
    fun getAddressCity(@Query("search") keyword: String): Observable<ArrayList<SearchAddressCityResult>>

    /**
     * team_id is nullable, and when it is null the key is left out of the URL.
     */
    @GET("api/TeamAgreement/getTeamAuth")
    fun getTeamAuth(@Query("team_id") team_id: String?): Observable<TeamAuthBean>

    /**
     * All four query parameters are nullable, and type defaults to "2". Any left null are omitted,
     * so a bare call sends only type=2.
     */
    @GET("api/TeamAgreement/getAgreements")
    fun getAgreements(
        @Query("type") type: String? = "2",
        @Query("team_id") team_id: String? = null,
        @Query("is_content") isContent: String? = null,
        @Query("is_origin") is_origin: String? = null
    ): Observable<List<Agreement>>

    /**
     * The reply is typed as a String, unlike the JSON replies elsewhere. from_wecom and is_origin
     * default to "3" and "1", while agreement_type, team_id and id must be given.
     */
    @GET("home/index/statement")
    fun getOneAgreement(
        @Query("type") type: String = "2"/*type为2时，1是代表是合同，2是协议，不传是勾选，和协议类型有关*/,
        @Query("agreement_type") agreement_type: String,
        @Query("team_id") team_id: String,
        @Query("id") id: String,
        @Query("from_wecom") from_wecom: String = "3",
        @Query("is_origin") is_origin: String = "1"
    ): Observable<String>

    /**
     * Sends team_id as a query value and returns the reply as raw JSON.
     */
    @GET("api/Partner/getModule")
    fun getPartnerModule(@Query("team_id") team_id: String): Observable<JSONObject>

    /**
     * 扫码发单：code is the scanned order code
     */
    @FormUrlEncoded
    @POST("merchant/order/scanSendOrder")
    fun scanSendOrder(@Field("code") code: String): Observable<JSONObject>

    /**
     * 发保底配送：sends the order a scan could not place to the guaranteed delivery
     */
    @FormUrlEncoded
    @POST("merchant/order/scanSendBaseOrder")
    fun scanSendBaseOrder(@Field("order_id") order_id: String): Observable<JSONObject>

    /**
     * 扫骑手二维码：the courier a scanned QR code stands for
     */
    @GET("merchant/courier/getCourierByQr")
    fun getCourierByQr(@Query("code") code: String): Observable<QrCourier>
}
