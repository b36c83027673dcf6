// Stand-in for the merchant backend the app talks to (the real server can't be had here): a small
// working server on the JDK's HttpServer that answers every endpoint of network/apis/Api.kt,
// network/okhttpUtils/UrlConstants and R.string.url_updata from state it holds in memory, seeded
// from stubs/stubserver/seed.json. Answers are envelopes {code, message, data}; 200 is success.
// The payment provider is a billing service: payments are recorded and stay unpaid; only a test's
// own call (markPaid) pays one. SMS and image codes are generated here and read by tests.
package stubserver

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.*
import kotlin.random.Random

class StubServer(seedFile: File = File(System.getProperty("stubserver.seed", "stubs/stubserver/seed.json")), val port: Int = 8866) {

    /** A failed call: the envelope's code and message, and data when the app reads one. */
    class ApiError(val code: Int, message: String, val data: Any? = null) : Exception(message)

    class Req(val path: String, val p: Map<String, String>, val token: String?) {
        fun s(k: String) = p[k] ?: ""
        fun need(k: String) = p[k]?.takeIf { it.isNotEmpty() } ?: throw ApiError(201, "缺少参数$k")
    }

    private class Raw(val text: String)

    private val seed: JSONObject = JSON.parseObject(seedFile.readText())
    private val teams = seed.list("teams")
    private val merchants = seed.list("merchants")
    private val stores = seed.list("stores")
    private val channels = seed.list("deliveries")
    private val couriers = seed.list("couriers")
    private val coupons = seed.list("coupons")
    private val orders = seed.list("orders")
    private val tokens = HashMap<String, String>()              // token -> merchant_id
    private val smsCodes = HashMap<String, String>()            // "tel/mess_type" -> code
    private val captchas = HashMap<String, String>()            // vid -> code
    private val failedLogins = HashMap<String, Int>()           // tel -> failed attempts
    private val verifiedTels = HashSet<String>()                // tel that passed a login which needs a team choice
    private val payments = ArrayList<JSONObject>()
    private val fundLogs = ArrayList<JSONObject>()
    private val packageLogs = ArrayList<JSONObject>()
    private val accountLogs = ArrayList<JSONObject>()
    private val pleads = ArrayList<JSONObject>()
    private val adCounts = ArrayList<Map<String, String>>()
    private val uploads = HashMap<String, ByteArray>()
    private var nextId = 5000
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = HashMap<String, (Req) -> Any?>()

    init {
        val t = now()
        orders.forEach { o ->
            val placed = t - o.getLongValue("age_min") * 60
            o.putIfAbsent("order_times", placed.toString())
            if (o.s("status") != "1" || o.s("team_id") != "0") o.putIfAbsent("send_times", (placed + 120).toString())
            if (o.s("status") in listOf("4", "5", "6")) o.putIfAbsent("receive_times", (placed + 300).toString())
            if (o.s("status") == "6") o.putIfAbsent("over_times", (placed + 2400).toString())
            if (o.s("status") == "7") o.putIfAbsent("update_times", (placed + 600).toString())
            if (o.s("is_send_fail", "0") != "0") o.putIfAbsent("send_fail_time", date(placed + 60))
            o.putIfAbsent("process", JSONArray())
            o.putIfAbsent("records", JSONArray())
            log(o, "商家接单", placed)
        }
        seed.list("account_logs").forEach { accountLogs += it.copy().apply { put("time", t - getLongValue("days_ago") * 86400 - accountLogs.size) } }
        routes()
        server.createContext("/") { ex -> handle(ex) }
    }

    fun start(): StubServer = apply { server.start() }
    fun stop() = server.stop(0)

    /** The SMS code last sent to tel (mess_type 6 login, 2 password reset); what the phone would show. */
    fun smsCode(tel: String, messType: String = "6"): String? = synchronized(this) { smsCodes["$tel/$messType"] }

    /** The text of an image code (what the picture shows). */
    fun captcha(vid: String): String? = synchronized(this) { captchas[vid] }

    /** Every payment asked for so far, oldest first (pay_id, kind, amount, paid, ...). */
    fun payments(): List<JSONObject> = synchronized(this) { payments.map { it.copy() } }

    /** Marks a payment paid, as the billing service would report it, and books what it pays for. */
    fun markPaid(payId: String) = synchronized(this) {
        val pay = payments.first { it.s("pay_id") == payId }
        if (pay.s("paid") == "1") return@synchronized
        pay["paid"] = "1"
        val m = merchant(pay.s("merchant_id"))
        when (pay.s("kind")) {
            "order" -> dispatch(m, order(m, pay.s("order_id")), channel(pay.s("delivery")), pay.dbl("amount"), pay.s("pay_type"), pay.getJSONObject("args").copy())
            "package" -> {
                m["package_count"] = (m.getIntValue("package_count") + pay.getIntValue("count")).toString()
                packageLogs += obj("merchant_id" to m.s("merchant_id"), "type" to 1, "title" to "购买套餐", "count" to pay.s("count"), "time" to now())
            }
            "fund" -> {
                m["balance"] = money(m.dbl("balance") + pay.dbl("amount") + pay.dbl("value"))
                fundLogs += obj("merchant_id" to m.s("merchant_id"), "type" to 2, "title" to "储备金充值", "money" to money(pay.dbl("amount") + pay.dbl("value")), "time" to now())
            }
            "xiuxiu" -> {
                m["aggregation_balance"] = money(m.dbl("aggregation_balance") + pay.dbl("amount"))
                accountLogs += obj("merchant_id" to m.s("merchant_id"), "money_type" to "1", "type" to "1", "change_type_text" to "充值", "money" to pay.s("amount"), "color" to "#2CB12A", "time" to now())
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val params = LinkedHashMap<String, String>()
        parseForm(ex.requestURI.rawQuery, params)
        parseForm(ex.requestBody.readBytes().toString(Charsets.UTF_8), params)
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val (text, type) = synchronized(this) {
            try {
                val route = routes[path.lowercase()] ?: routes[path.lowercase().substringBeforeLast('/') + "/*"]
                    ?: throw ApiError(404, "接口不存在: $path")
                when (val data = route(Req(path, params, token))) {
                    is Raw -> data.text to "text/html; charset=utf-8"
                    is ByteArray -> data to "application/vnd.android.package-archive"
                    else -> envelope(200, "success", data ?: JSONArray()) to "application/json; charset=utf-8"
                }
            } catch (e: ApiError) {
                envelope(e.code, e.message ?: "", e.data ?: JSONArray()) to "application/json; charset=utf-8"
            } catch (e: RuntimeException) {
                envelope(500, "服务器错误: $e", JSONArray()) to "application/json; charset=utf-8"
            }
        }
        val bytes = text as? ByteArray ?: text.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, message: String, data: Any?) =
        JSON.toJSONString(obj("code" to code, "message" to message, "data" to data), SerializerFeature.WriteMapNullValue)

    private fun parseForm(s: String?, into: MutableMap<String, String>) {
        s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into[k] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun on(vararg paths: String, h: (Req) -> Any?) = paths.forEach { routes[it.lowercase()] = h }

    // ---------------------------------------------------------------- state helpers

    private fun now() = System.currentTimeMillis() / 1000
    private fun date(sec: Long, f: String = "yyyy-MM-dd HH:mm") = SimpleDateFormat(f).format(Date(sec * 1000))
    private fun money(d: Double) = String.format(Locale.US, "%.2f", d)
    private fun newId() = (++nextId).toString()

    private fun me(r: Req): JSONObject {
        val id = tokens[r.token ?: ""] ?: throw ApiError(240, "登录已失效，请重新登录", obj("team_tel" to ""))
        return merchant(id)
    }

    private fun merchant(id: String) = merchants.first { it.s("merchant_id") == id }
    private fun team(id: String) = teams.firstOrNull { it.s("team_id") == id } ?: throw ApiError(201, "团队不存在")
    private fun channel(code: String) = channels.firstOrNull { it.s("delivery") == code } ?: throw ApiError(201, "配送渠道不存在")
    private fun store(id: String) = stores.first { it.s("store_id") == id }
    private fun order(m: JSONObject, id: String) =
        orders.firstOrNull { it.s("order_id") == id && it.s("merchant_id") == m.s("merchant_id") } ?: throw ApiError(201, "订单不存在")

    private fun issueToken(m: JSONObject): JSONObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = m.s("merchant_id")
        failedLogins.remove(m.s("tel"))
        return obj("token" to token, "merchant" to merchantView(m))
    }

    private fun merchantView(m: JSONObject): JSONObject {
        val t = team(m.s("team_id"))
        val v = JSONObject()
        listOf("merchant_name", "tel", "contact_tel", "photo", "province_name", "city_name", "area_name", "open_photo_order",
            "is_special_delivery", "is_open_self_delivery", "rule_ids").forEach { v[it] = m[it] }
        v["wechat_pay"] = t.s("wechat_pay")
        v["team"] = obj("team_id" to t.s("team_id"), "team_name" to t.s("team_name"), "team_tel" to t.s("team_tel"), "system_pay" to t.s("system_pay"))
        v["freeze"] = m.getJSONObject("freeze").copy().apply { put("team_id", t.s("team_id")); put("team_tel", t.s("team_tel")); put("relate_id", m.s("merchant_id")) }
        v["other_courier"] = m.list("other_couriers").firstOrNull { it.s("is_default") == "1" }
            ?.let { obj("id" to it.s("id"), "courier_name" to it.s("courier_name"), "courier_tel" to it.s("courier_tel")) }
        return v
    }

    /** Distance in km between two "lng,lat" tags. */
    private fun km(a: String, b: String): Double {
        val (x1, y1) = a.split(",").map { it.trim().toDouble() }
        val (x2, y2) = b.split(",").map { it.trim().toDouble() }
        val dLat = Math.toRadians(y2 - y1)
        val dLng = Math.toRadians(x2 - x1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(y1)) * cos(Math.toRadians(y2)) * sin(dLng / 2).pow(2)
        return 2 * 6371 * asin(sqrt(h))
    }

    private fun orderKm(o: JSONObject) = km(store(o.s("store_id")).s("tag"), o.s("customer_tag"))

    private fun log(o: JSONObject, text: String, at: Long = now()) {
        o.getJSONArray("process").add(obj("status" to text, "time" to date(at)))
        o.getJSONArray("records").add(obj("content" to text, "time" to date(at)))
    }

    /** When a sent order should arrive: its booked time, else 45 minutes after sending. */
    private fun arriveAt(o: JSONObject) = o.getLongValue("pre_times").takeIf { it > 0 } ?: (o.getLongValue("send_times") + 45 * 60)

    private fun isNew(o: JSONObject) = o.s("status") == "1" && o.s("team_id") == "0"

    private fun tab(o: JSONObject) = when {
        o.s("status") in listOf("6", "7") -> if (o.s("status") == "7") "cancel" else "done"
        o.s("abnormal_status", "0") != "0" -> "abnormal"
        isNew(o) -> "wait_send"
        o.s("status") in listOf("1", "2", "3") -> "wait_get"
        o.s("status") == "4" -> "wait_take"
        else -> "send"
    }

    private fun orderView(o: JSONObject): JSONObject {
        val st = store(o.s("store_id"))
        val c = o.getString("courier_id")?.let { id -> couriers.first { it.s("courier_id") == id } }
        val ch = o.getString("delivery")?.let { channel(it) }
        val status = o.s("status")
        val sent = !isNew(o) && status != "7"
        val left = if (status in listOf("5", "10")) (arriveAt(o) - now()).toString() else null
        val v = JSONObject()
        listOf("order_id", "order_no", "order_mark", "status", "team_id", "customer_name", "customer_tel", "customer_address",
            "customer_tag", "order_price", "order_note", "order_times", "send_fail_time", "abnormal_txt").forEach { v[it] = o[it] }
        v["abnormal_status"] = o.s("abnormal_status", "0")
        v["arrive_times"] = if (sent) arriveAt(o).toString() else "0"
        v["courier"] = c?.let {
            obj("courier_id" to it.s("courier_id"), "courier_name" to it.s("courier_name"), "courier_tel" to it.s("courier_tel"),
                "delivery" to o.s("delivery"), "delivery_no" to it.s("delivery_no"), "tag_state" to "0", "tag_remind" to "")
        } ?: o.getJSONObject("self_courier")?.let {
            obj("courier_id" to "0", "courier_name" to it.s("courier_name"), "courier_tel" to it.s("courier_tel"),
                "delivery" to "self", "delivery_no" to "", "tag_state" to "0", "tag_remind" to "")
        }
        v["distance"] = String.format("%.1f", orderKm(o))
        v["get_address"] = st.s("address"); v["get_name"] = st.s("store_name"); v["get_tag"] = st.s("tag"); v["get_tel"] = st.s("tel")
        v["is_again_delivery"] = o.s("is_again_delivery", "0")
        v["is_delivery_failed"] = "0"
        v["is_print"] = o.s("is_print", "0")
        v["is_send_fail"] = o.s("is_send_fail", "0")
        v["is_send_focus"] = "0"
        v["merchant_pay_fee"] = o.s("merchant_pay_fee", "0.00")
        v["primary_merchant_pay_fee"] = o.s("merchant_pay_fee", "0.00")
        v["need_calc_status"] = "0"
        v["order_from"] = "快跑者"; v["order_from_logo"] = ""; v["order_from_type"] = "1"; v["order_type"] = "1"
        v["order_origin_price"] = o.s("order_price")
        v["order_records"] = o.getJSONArray("records")
        v["new_process"] = JSONArray(o.getJSONArray("process").reversed())
        v["meal_out"] = o.s("meal_out", "0")
        v["prepared_info"] = JSONObject(
            if (o.s("meal_out") == "1") mapOf("show_prepared_button" to "0", "prepared_desc" to "已出餐", "prepared_status" to "1", "prepared_color" to "#2CB12A")
            else if (status in listOf("6", "7")) mapOf("show_prepared_button" to "0", "prepared_desc" to "", "prepared_status" to "0", "prepared_color" to "#333333")
            else mapOf("show_prepared_button" to "1", "prepared_desc" to "待出餐", "prepared_status" to "0", "prepared_color" to "#FF812F")
        )
        v.getJSONObject("prepared_info").putAll(mapOf("keloop_meal_time" to o.getLongValue("order_times") + 20 * 60, "meal_times" to o.getLongValue("meal_times")))
        val over = if (sent && status in listOf("2", "3", "4", "5", "10")) now() - arriveAt(o) else 0
        v["out_time_type"] = if (over > 0) "1" else "0"
        v["out_times"] = max(over, 0).toString()
        v["pay_status"] = if (sent) "1" else "0"
        v["pay_type"] = o.s("pay_type", "3")
        v["photos"] = JSONArray(); v["picture_proof"] = JSONArray(); v["calc_detail"] = JSONArray()
        v["pick_type"] = "1"
        v["pre_times"] = o.getLongValue("pre_times")
        v["send_times"] = o.s("send_times", "0")
        v["order_pick_type"] = o.s("order_pick_type", "1")
        v["order_time"] = date(o.getLongValue("order_times"))
        v["over_times"] = o.getString("over_times"); v["update_times"] = o.getString("update_times")
        v["receive_times"] = o.getString("receive_times"); v["send_out_time"] = left
        v["coupon_amount"] = o.s("coupon_amount", "0")
        v["tip"] = o.s("tip", "0")
        v["order_abnormal_log"] = if (o.s("abnormal_status", "0") != "0") abnormalLog(o, st) else null
        v["order_content_arr"] = o.getJSONArray("order_content_arr")
        v["order_content"] = o.list("order_content_arr").joinToString("，") { it.s("name") + "x" + it.s("quantity") }
        v["delivery_no"] = c?.s("delivery_no"); v["delivery_name"] = ch?.s("delivery_name")
        v["send_fail_reason"] = o.getJSONArray("send_fail_reason")
        v["trade_no"] = o.s("order_no"); v["weight"] = o.s("weight", "1")
        v["is_mt_focus_order"] = "0"
        v["is_self_delivery"] = if (o.s("order_pick_type") == "3") "1" else "0"
        v["is_special_delivery"] = o.s("is_special_delivery", "0")
        return v
    }

    private fun abnormalLog(o: JSONObject, st: JSONObject) = JSONObject().apply {
        listOf("is_deduct", "log_id", "merchant_id", "new_customer_address", "new_customer_tag", "new_distance", "new_get_address", "new_get_tag",
            "new_merchant_pay_fee", "new_pay_fee", "old_customer_address", "old_customer_tag", "old_distance", "old_get_address", "old_get_tag",
            "old_merchant_pay_fee", "old_pay_fee", "relate_id", "role", "status", "team_id", "trade_no", "update_time", "abnormal_type").forEach { put(it, "") }
        put("create_time", date(o.getLongValue("order_times"))); put("desc", o.s("abnormal_txt")); put("log_id", "A" + o.s("order_id"))
        put("merchant_id", o.s("merchant_id")); put("relate_id", o.s("order_id")); put("role", "骑手"); put("status", o.s("abnormal_status"))
        put("team_id", o.s("team_id")); put("trade_no", o.s("order_no")); put("abnormal_type", "1")
        put("old_customer_address", o.s("customer_address")); put("old_customer_tag", o.s("customer_tag")); put("old_get_address", st.s("address"))
        put("old_get_tag", st.s("tag")); put("old_distance", String.format("%.1f", orderKm(o))); put("old_merchant_pay_fee", o.s("merchant_pay_fee", "0.00"))
    }

    private fun stat(m: JSONObject): JSONObject {
        val mine = orders.filter { it.s("merchant_id") == m.s("merchant_id") }.groupBy { tab(it) }
        return obj(*listOf("wait_send", "wait_get", "wait_take", "send", "abnormal", "cancel").map { "${it}_count" to (mine[it]?.size ?: 0).toString() }.toTypedArray())
    }

    private fun orderPage(r: Req, tab: String): JSONObject {
        val m = me(r)
        val storeId = r.s("store_id")
        val ids = r.s("all_order_ids").split(",").filter { it.isNotEmpty() }
        val page = r.s("page").toIntOrNull() ?: 1
        val size = r.s("size").toIntOrNull() ?: 15
        val list = orders.filter {
            it.s("merchant_id") == m.s("merchant_id") && tab(it) == tab && (storeId.isEmpty() || it.s("store_id") == storeId) &&
                (ids.isEmpty() || it.s("order_id") in ids)
        }.sortedByDescending { it.getLongValue("order_times") }
        return obj("list" to list.drop((page - 1) * size).take(size).map { orderView(it) }, "stat" to stat(m))
    }

    // ---------------------------------------------------------------- fees and sending

    private fun coupon(m: JSONObject, logId: String) = coupons.firstOrNull { it.s("merchant_id") == m.s("merchant_id") && it.s("log_id") == logId && it.getIntValue("num") > 0 }

    /** The fee of one channel for one order, and the coupon it was computed with. */
    private fun fee(m: JSONObject, o: JSONObject, ch: JSONObject, weight: Double, tips: Double, couponId: String?): Triple<Double, Double, JSONObject?> {
        val d = orderKm(o)
        val base = ch.dbl("base_fee") + ch.dbl("per_km") * max(0.0, ceil(d) - ch.dbl("free_km")) + max(0.0, ceil(weight) - 5) * 1.0
        val usable = coupons.filter { it.s("merchant_id") == m.s("merchant_id") && it.getIntValue("num") > 0 && base >= it.dbl("min_fee") && ch.s("channel") == "4" }
        val cp = when (couponId) {
            null, "", "-1" -> usable.maxByOrNull { it.dbl("amount") }
            "0" -> null
            else -> usable.firstOrNull { it.s("log_id") == couponId }
        }
        return Triple(base, max(0.0, base - (cp?.dbl("amount") ?: 0.0)) + tips, cp)
    }

    private fun deliveryView(m: JSONObject, o: JSONObject, ch: JSONObject, weight: Double, tips: Double, couponId: String?): JSONObject {
        val (base, total, cp) = fee(m, o, ch, weight, tips, couponId)
        val inRange = orderKm(o) <= ch.dbl("max_km") && !ch.getBooleanValue("auth_expired")
        val feeDesc = JSONArray().apply {
            add(obj("type" to "1", "type_desc" to "配送费", "money" to money(base)))
            if (cp != null) add(obj("type" to "2", "type_desc" to "优惠券", "money" to "-" + money(cp.dbl("amount"))))
        }
        val usable = coupons.any { it.s("merchant_id") == m.s("merchant_id") && it.getIntValue("num") > 0 && ch.s("channel") == "4" }
        return JSONObject().apply {
            put("channel", ch.s("channel")); put("delivery", ch.s("delivery")); put("delivery_name", ch.s("delivery_name"))
            put("delivery_logo", ""); put("delivery_desc", if (inRange) "" else "超出配送范围"); put("desc", "")
            // fee leaves the tip out: the send sheet adds the tip to it (and as a row of the breakdown)
            put("channel_fee", money(base)); put("fee", money(total - tips)); put("original_fee", money(base + tips)); put("original_price", money(base))
            put("discount_fee", money(cp?.dbl("amount") ?: 0.0)); put("fee_desc", feeDesc.toJSONString())
            put("is_default", ch.s("is_default")); put("is_send", if (o.s("delivery") == ch.s("delivery")) "1" else "0")
            put("status", if (inRange) "200" else "204"); put("coupon_id", cp?.s("log_id") ?: "0")
            put("coupon_info", cp?.let { it.copy().apply { remove("merchant_id"); remove("min_fee") } })
            put("coupon_desc", obj("log_id" to (cp?.s("log_id") ?: if (usable) "0" else "-1"),
                "coupon_desc" to (cp?.s("title") ?: ""), "primary_merchant_pay_fee" to money(base)))
            put("calc_rule", JSONArray()); put("distance", String.format("%.1f", orderKm(o)))
        }
    }

    private fun deliveryFee(r: Req): JSONObject {
        val m = me(r)
        val o = order(m, r.need("order_id").substringBefore(","))   // a batch is priced by its first order
        val weight = r.s("weight").toDoubleOrNull() ?: 1.0
        val tips = r.s("tips").toDoubleOrNull() ?: 0.0
        val all = channels.filter { !it.getBooleanValue("guaranteed") }.map { deliveryView(m, o, it, weight, tips, r.p["coupon_id"]) }
        return JSONObject().apply {
            put("order_from", "快跑者"); put("order_mark", o.s("order_mark")); put("tp_order_id", o.s("order_no"))
            put("send_times", now()); put("pre_times", r.s("pre_times").toLongOrNull() ?: o.getLongValue("pre_times"))
            put("order_time", o.getLongValue("order_times")); put("is_mt_focus_order", 0); put("fee_info", all)
            put("team", all.filter { it.s("channel") == "4" }); put("platform", all.filter { it.s("channel") in listOf("1", "2") })
            put("oneself", all.filter { it.s("channel") == "3" })
            put("special_delivery_desc", if (m.s("is_special_delivery") == "1") "专人直送，骑手只送这一单" else null)
            put("special_delivery_save_time", if (m.s("is_special_delivery") == "1") "约快10分钟" else null)
        }
    }

    /**
     * Sends order o through channel ch. pay_type 3 takes the fee from the reserves (213 when short),
     * 2 settles afterwards, 1/5 (WeChat/Alipay) asks the billing service and answers 216 with the
     * pay url until the payment is made.
     */
    private fun send(m: JSONObject, o: JSONObject, ch: JSONObject, payType: String, args: JSONObject): JSONObject {
        val adding = !isNew(o) && o.s("status") in listOf("1", "2", "3")
        if (!isNew(o) && !adding) throw ApiError(201, "订单当前状态不能发单")
        if (orderKm(o) > ch.dbl("max_km")) {
            o["is_send_fail"] = "4"; o["send_fail_time"] = date(now())
            throw ApiError(201, "超出${ch.s("delivery_name")}配送范围，发单失败")
        }
        if (ch.getBooleanValue("auth_expired")) throw ApiError(201, "${ch.s("delivery_name")}授权已过期")
        val (_, total, cp) = fee(m, o, ch, args.dbl("weight", 1.0), args.dbl("tips"), args.getString("coupon_id"))
        when (payType) {
            "1", "5" -> {
                val pay = obj("pay_id" to "P" + newId(), "kind" to "order", "merchant_id" to m.s("merchant_id"), "order_id" to o.s("order_id"),
                    "delivery" to ch.s("delivery"), "amount" to money(total), "pay_type" to payType, "paid" to "0", "args" to args)
                payments += pay
                throw ApiError(216, "请完成支付", obj("url" to "http://127.0.0.1:$port/pay/${pay.s("pay_id")}", "pay_id" to pay.s("pay_id")))
            }
            "3" -> if (m.dbl(if (platform(ch)) "aggregation_balance" else "balance") < total) {
                o["is_send_fail"] = "1"; o["send_fail_time"] = date(now())
                throw ApiError(213, "储备金余额不足，请先充值")
            }
        }
        cp?.let { it["num"] = (it.getIntValue("num") - 1).toString() }
        return dispatch(m, o, ch, total, payType, args)
    }

    private fun dispatch(m: JSONObject, o: JSONObject, ch: JSONObject, total: Double, payType: String, args: JSONObject): JSONObject {
        if (payType == "3" && platform(ch)) {
            m["aggregation_balance"] = money(m.dbl("aggregation_balance") - total)
            accountLogs += obj("merchant_id" to m.s("merchant_id"), "money_type" to "1", "type" to "2", "change_type_text" to "支付${ch.s("delivery_name")}配送费",
                "trade_no" to o.s("order_no"), "money" to money(-total), "color" to "#FF4106", "time" to now())
        } else if (payType == "3") {
            m["balance"] = money(m.dbl("balance") - total)
            fundLogs += obj("merchant_id" to m.s("merchant_id"), "type" to 1, "title" to "支付配送费", "money" to money(-total), "order_no" to o.s("order_no"), "time" to now())
        }
        val first = isNew(o)
        o["merchant_pay_fee"] = money(o.dbl("merchant_pay_fee") + total)
        o["tip"] = (o.getIntValue("tip") + args.dbl("tips").toInt()).toString()
        if (first) {
            o["status"] = "2"; o["team_id"] = m.s("team_id"); o["delivery"] = ch.s("delivery"); o["send_times"] = now().toString()
            o["pay_type"] = payType; o["is_send_fail"] = "0"; o["weight"] = args.s("weight", "1")
            o["pre_times"] = args.s("pre_time").toLongOrNull() ?: o.getLongValue("pre_times")
            o["is_special_delivery"] = args.s("is_special_delivery", "0")
        }
        log(o, if (first) "已发往${ch.s("delivery_name")}" else "追加配送${ch.s("delivery_name")}")
        return obj("order_id" to o.s("order_id"), "fee" to money(total))
    }

    /** Platform channels (达达, 闪送) are paid from the aggregation account, the team's from the reserves. */
    private fun platform(ch: JSONObject) = ch.s("channel") in listOf("1", "2")

    private fun defaultChannel() = channels.first { it.s("channel") == "4" && it.s("is_default") == "1" }
    private fun defaultPayType(m: JSONObject) = if (m.s("payment_type") == "1") "2" else "3"

    private fun batch(ids: String, each: (String) -> Unit): JSONObject {
        val list = ids.split(",").filter { it.isNotEmpty() }
        if (list.isEmpty()) throw ApiError(201, "请选择订单")
        var ok = 0
        list.forEach { try { each(it); ok++ } catch (_: ApiError) { } }
        return obj("success_count" to ok.toString(), "fail_count" to (list.size - ok).toString(), "total_count" to list.size.toString())
    }

    private fun repeal(m: JSONObject, o: JSONObject, force: Boolean) {
        when (o.s("status")) {
            "1", "2", "3" -> refund(m, o, 0.0)
            "4", "5", "10" -> if (!force) throw ApiError(219, "骑手已接单，取消将扣除骑手补偿2.00元，确定取消吗？") else refund(m, o, 2.0)
            else -> throw ApiError(201, "订单当前状态不能取消")
        }
        o["status"] = "7"; o["update_times"] = now().toString(); o.remove("courier_id")
        log(o, "已取消配送")
    }

    private fun refund(m: JSONObject, o: JSONObject, keep: Double) {
        val back = max(0.0, o.dbl("merchant_pay_fee") - keep)
        if (o.s("pay_type", "3") == "3" && back > 0 && platform(channel(o.s("delivery")))) {
            m["aggregation_balance"] = money(m.dbl("aggregation_balance") + back)
            accountLogs += obj("merchant_id" to m.s("merchant_id"), "money_type" to "1", "type" to "1", "change_type_text" to "取消配送退款",
                "trade_no" to o.s("order_no"), "money" to money(back), "color" to "#2CB12A", "time" to now())
        } else if (o.s("pay_type", "3") == "3" && back > 0) {
            m["balance"] = money(m.dbl("balance") + back)
            fundLogs += obj("merchant_id" to m.s("merchant_id"), "type" to 1, "title" to "取消配送退款", "money" to money(back), "order_no" to o.s("order_no"), "time" to now())
        }
    }

    // ---------------------------------------------------------------- login

    private fun checkCaptcha(r: Req, tel: String) {
        if ((failedLogins[tel] ?: 0) < 2) return
        val vid = r.s("vid")
        if (vid.isEmpty() || captchas[vid] == null || !captchas[vid].equals(r.s("image_code"), true)) {
            captchas.remove(vid)
            throw ApiError(207, "请输入正确的图形验证码")
        }
        captchas.remove(vid)
    }

    private fun loginBy(r: Req, type: String): JSONObject {
        val tel = r.need("tel")
        checkCaptcha(r, tel)
        val accounts = merchants.filter { it.s("tel") == tel }
        if (type == "1") {
            if (accounts.isEmpty() || accounts.none { it.s("password") == r.s("password") }) {
                failedLogins[tel] = (failedLogins[tel] ?: 0) + 1
                throw ApiError(201, "手机号或密码错误")
            }
        } else {
            if (smsCodes["$tel/6"] == null || smsCodes["$tel/6"] != r.s("code")) {
                failedLogins[tel] = (failedLogins[tel] ?: 0) + 1
                throw ApiError(201, "短信验证码错误")
            }
            smsCodes.remove("$tel/6")
            if (accounts.isEmpty()) return issueToken(register(tel, r.s("team_tel")))
        }
        val ok = if (type == "1") accounts.filter { it.s("password") == r.s("password") } else accounts
        if (ok.size > 1) {
            verifiedTels += tel
            throw ApiError(208, "该手机号绑定了多个商户，请选择登录的商户")
        }
        return issueToken(ok.first())
    }

    /** A phone number signing in by SMS for the first time gets an account with the team whose phone it names. */
    private fun register(tel: String, teamTel: String): JSONObject {
        val t = teams.firstOrNull { it.s("team_tel") == teamTel } ?: throw ApiError(201, "请填写正确的团队监督电话")
        val m = merchants.first().copy().apply {
            put("merchant_id", newId()); put("tel", tel); put("contact_tel", tel); put("password", ""); put("merchant_name", "商户$tel")
            put("team_id", t.s("team_id")); put("balance", "0.00"); put("aggregation_balance", "0.00"); put("unread_msg", 0)
            put("other_couriers", JSONArray()); put("freeze", obj("freeze_status" to "0"))
        }
        merchants += m
        return m
    }

    private fun captchaImage(code: String): String {
        // Seven-segment digits drawn as bars, so no font is needed.
        val seg = mapOf('0' to "abcdef", '1' to "bc", '2' to "abged", '3' to "abgcd", '4' to "fgbc", '5' to "afgcd", '6' to "afgedc", '7' to "abc", '8' to "abcdefg", '9' to "abcdfg")
        val img = BufferedImage(24 * code.length + 8, 40, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color.WHITE; g.fillRect(0, 0, img.width, img.height); g.color = java.awt.Color(0x33, 0x8e, 0xff)
        code.forEachIndexed { i, ch ->
            val x = 6 + i * 24
            seg[ch]!!.forEach { s ->
                when (s) {
                    'a' -> g.fillRect(x, 4, 14, 3); 'g' -> g.fillRect(x, 18, 14, 3); 'd' -> g.fillRect(x, 32, 14, 3)
                    'f' -> g.fillRect(x, 4, 3, 16); 'b' -> g.fillRect(x + 11, 4, 3, 16)
                    'e' -> g.fillRect(x, 18, 3, 17); 'c' -> g.fillRect(x + 11, 18, 3, 17)
                }
            }
        }
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray())
    }

    // ---------------------------------------------------------------- routes

    private fun routes() {
        // account
        on("merchant/merchant/newLogin") { r -> loginBy(r, if (r.s("login_type") == "3") "3" else "1") }
        on("merchant/merchant/login2") { r -> loginBy(r, "1") }
        on("merchant/merchant/messageLogin") { r -> loginBy(r, "3") }
        on("merchant/merchant/getToken") { r ->
            val m = merchants.firstOrNull { it.s("merchant_id") == r.need("merchant_id") } ?: throw ApiError(201, "商户不存在")
            if (!verifiedTels.remove(m.s("tel"))) throw ApiError(201, "请先验证登录")
            issueToken(m)
        }
        on("merchant/merchant/checkMultiTeam") { r ->
            JSONArray(merchants.filter { it.s("tel") == r.s("tel") }.map {
                obj("merchant_id" to it.s("merchant_id"), "merchant_name" to it.s("merchant_name"), "team_name" to team(it.s("team_id")).s("team_name"))
            })
        }
        on("api/verify/sendMessage") { r ->
            val tel = r.need("tel")
            if (!Regex("1\\d{10}").matches(tel)) throw ApiError(201, "手机号格式不正确")
            if (r.s("mess_type") == "2" && merchants.none { it.s("tel") == tel }) throw ApiError(201, "该手机号未注册")
            val len = r.s("length").toIntOrNull()?.coerceIn(4, 8) ?: 6
            smsCodes["$tel/${r.s("mess_type")}"] = (1..len).map { Random.nextInt(10) }.joinToString("")
            obj("tel" to tel)
        }
        on("Api/Verify/getImageVerify") { _ ->
            val vid = UUID.randomUUID().toString()
            val code = (1..4).map { Random.nextInt(10) }.joinToString("")
            captchas[vid] = code
            obj("vid" to vid, "image" to captchaImage(code))
        }
        on("api/auth/findPwd") { r ->
            val tel = r.need("tel")
            if (smsCodes["$tel/2"] == null || smsCodes["$tel/2"] != r.s("code")) throw ApiError(201, "短信验证码错误")
            smsCodes.remove("$tel/2")
            obj("token" to issueToken(merchants.first { it.s("tel") == tel }).s("token"))
        }
        on("api/merchant/setPassword") { r ->
            val m = me(r)
            val pwd = r.need("password")
            if (pwd != r.s("re_password")) throw ApiError(201, "两次输入的密码不一致")
            if (pwd.length < 6) throw ApiError(201, "密码至少6位")
            merchants.filter { it.s("tel") == m.s("tel") }.forEach { it["password"] = pwd }
            null
        }
        on("api/common/refreshEncryptStr") { r ->
            val m = me(r)
            obj("encrypt_str" to issueToken(m).s("token"))
        }
        on("merchant/merchant/getInfo") { r -> merchantView(me(r)) }
        on("Api/Merchant/updateMerchant") { r ->
            val m = me(r)
            if (r.s("state") !in listOf("0", "1")) throw ApiError(201, "状态错误")
            m["state"] = r.s("state"); null
        }
        on("merchant/merchant/getNoReadMsgCount") { r -> obj("count" to me(r).getIntValue("unread_msg").toString()) }
        on("merchant/merchant/getMerchantMtToken") { r -> obj("mt_token" to me(r).s("mt_token")) }
        on("merchant/merchant/getAuthRedirectUrl") { r -> obj("url" to "http://127.0.0.1:$port/auth/${me(r).s("merchant_id")}") }
        on("Api/Subscribe/getMerchantAliasTopic") { r -> val m = me(r); JSONArray(listOf("merchant_" + m.s("merchant_id"), "team_" + m.s("team_id"))) }
        on("api/common/saveDeviceInfo") { r ->
            val m = me(r)
            val list = m.getJSONArray("devices") ?: JSONArray().also { m["devices"] = it }
            list.removeIf { (it as JSONObject).s("device_id") == r.need("device_id") }
            list.add(obj("device_id" to r.s("device_id"), "device_name" to r.s("device_name"), "device_model" to r.s("device_model"), "time" to date(now())))
            JSONObject()
        }
        on("api/common/getDeviceList") { r -> me(r).getJSONArray("devices") ?: JSONArray() }
        on("merchant/merchant/cancelAccount") { r ->
            val m = me(r)
            if (orders.any { it.s("merchant_id") == m.s("merchant_id") && it.s("status") in listOf("2", "3", "4", "5", "10") }) throw ApiError(201, "有未完成的订单，暂不能注销")
            merchants.remove(m); tokens.values.removeIf { it == m.s("merchant_id") }; null
        }
        on("merchant/merchant/freezePlead") { r ->
            val m = merchants.firstOrNull { it.s("merchant_id") == r.need("merchant_id") } ?: throw ApiError(201, "商户不存在")
            if (m.getJSONObject("freeze").s("freeze_status", "0") == "0") throw ApiError(201, "账号未冻结")
            pleads += obj("merchant_id" to m.s("merchant_id"), "team_id" to r.s("team_id"), "reason" to r.need("reason"), "images" to r.s("images"))
            m.getJSONObject("freeze")["freeze_status"] = "2"; null
        }
        on("merchant/Channel/getStoreList") { r ->
            val m = me(r)
            JSONArray(listOf(obj("store_id" to "", "store_name" to "全部门店")) +
                stores.filter { it.s("merchant_id") == m.s("merchant_id") }.map { obj("store_id" to it.s("store_id"), "store_name" to it.s("store_name")) })
        }

        // order lists
        on("Merchant/Order/getWaitSendOrders") { r -> orderPage(r, "wait_send") }
        on("Merchant/Order/getWaitGetOrders") { r -> orderPage(r, "wait_get") }
        on("Merchant/Order/getWaitTakeOrders") { r -> orderPage(r, "wait_take") }
        on("Merchant/Order/getSendOrders") { r -> orderPage(r, "send") }
        on("Merchant/AbnormalOrder/getAbnormalOrders") { r -> orderPage(r, "abnormal") }
        on("Merchant/Order/getRepealOrders") { r -> orderPage(r, "cancel") }
        on("Merchant/Order/getOrder") { r -> orderView(order(me(r), r.need("order_id"))) }
        on("Merchant/Order/getorderNewProcess") { r -> JSONArray(order(me(r), r.need("order_id")).getJSONArray("process").reversed()) }
        on("merchant/order/getOrderLog") { r -> order(me(r), r.need("order_id")).getJSONArray("records") }
        on("Merchant/Order/searchOrders") { r ->
            val m = me(r)
            val q = r.s("search")
            val t = now()
            JSONArray(orders.filter { it.s("merchant_id") == m.s("merchant_id") }.filter { o ->
                when (r.s("type")) {
                    "1" -> q.isNotEmpty() && o.s("customer_tel").contains(q)
                    "2" -> q.isNotEmpty() && o.s("customer_name").contains(q)
                    "3" -> q.isNotEmpty() && o.s("order_no").contains(q, true)
                    "4" -> q.isNotEmpty() && o.s("customer_address").contains(q)
                    "5" -> q.isNotEmpty() && o.s("order_mark").trimStart('#') == q.trimStart('#')
                    "6" -> o.s("meal_out", "0") == "0" && o.s("status") in listOf("2", "3", "4") && t - o.getLongValue("order_times") > 20 * 60
                    "7" -> o.s("status") in listOf("2", "3", "4", "5", "10") && t > arriveAt(o)
                    "8" -> isNew(o) && o.s("is_send_fail", "0") != "0"
                    "0" -> q.isNotEmpty() && o.s("customer_tel").contains(q)
                    else -> throw ApiError(201, "搜索类型错误")
                }
            }.map { orderView(it) })
        }

        // sending
        on("Merchant/DeliveryOrder/getAllDeliveryFee", "Merchant/DeliveryOrder/getAllDeliveryFeeNew") { r -> deliveryFee(r) }
        on("Merchant/DeliveryConfig/getPreTime") { _ ->
            val start = (now() / 1800 + 2) * 1800
            JSONArray(listOf(obj("pre_time" to 0L, "text" to "立即送达")) +
                (0 until 8).map { obj("pre_time" to start + it * 1800L, "text" to date(start + it * 1800L, "HH:mm") + "送达") })
        }
        on("Merchant/Order/dealTpOrder3") { r ->
            val m = me(r)
            val args = obj("weight" to r.s("weight"), "pre_time" to r.s("pre_time"), "tips" to r.s("tips"),
                "coupon_id" to r.s("coupon_id"), "is_special_delivery" to r.s("is_special_delivery"))
            if (r.need("pay_type") !in listOf("1", "2", "3", "5")) throw ApiError(201, "支付方式错误")
            send(m, order(m, r.need("order_id")), channel(r.need("order_key")), r.s("pay_type"), args); null
        }
        on("merchant/DeliveryOrder/sendDeliveryOrder") { r ->
            val m = me(r)
            val o = order(m, r.need("order_id"))
            val args = obj("weight" to r.s("weight"), "pre_time" to r.s("pre_time"), "tips" to r.s("tips"))
            val codes = r.s("delivery").split(",").filter { it.isNotEmpty() }
            if (codes.isEmpty()) send(m, o, defaultChannel(), defaultPayType(m), args)
            else codes.forEachIndexed { i, c -> send(m, o, channel(c), "3", if (i == 0) args else args.copy().apply { put("tips", "0") }) }
            obj("order_id" to o.s("order_id"))
        }
        on("Merchant/Order/batchSendOrders") { r ->
            val m = me(r)
            val args = obj("pre_time" to r.s("pre_times"), "tips" to r.s("tips"), "is_special_delivery" to r.s("is_special_delivery"))
            batch(r.need("order_ids")) { send(m, order(m, it), defaultChannel(), defaultPayType(m), args) }
        }
        on("merchant/order/scanSendOrder") { r ->
            val m = me(r)
            val code = r.need("code")
            val o = orders.firstOrNull { it.s("merchant_id") == m.s("merchant_id") && (it.s("order_no") == code || it.s("order_id") == code) }
                ?: throw ApiError(201, "未找到该订单")
            if (!isNew(o)) throw ApiError(201, "该订单已发单")
            val ch = defaultChannel()
            if (orderKm(o) > ch.dbl("max_km")) throw ApiError(202, "超出团队配送范围，可发保底配送", obj("order_id" to o.s("order_id")))
            send(m, o, ch, "3", JSONObject())
        }
        on("merchant/order/scanSendBaseOrder") { r ->
            val m = me(r)
            send(m, order(m, r.need("order_id")), channels.first { it.getBooleanValue("guaranteed") }, "3", JSONObject())
        }
        on("Merchant/DeliveryOrder/againSendOrderDelivery") { r ->
            val m = me(r)
            val o = order(m, r.need("order_id"))
            if (o.s("status") !in listOf("6", "7") || o.s("is_again_delivery", "0") != "0") throw ApiError(201, "该订单不能再次配送")
            o["is_again_delivery"] = "1"
            val copy = JSONObject()
            listOf("merchant_id", "store_id", "order_mark", "customer_name", "customer_tel", "customer_address", "customer_tag", "order_price", "order_content_arr", "order_note")
                .forEach { copy[it] = o[it] }
            copy.putAll(mapOf("order_id" to newId(), "order_no" to o.s("order_no") + "-2", "status" to "1", "team_id" to "0", "order_times" to now().toString(),
                "meal_out" to "1", "process" to JSONArray(), "records" to JSONArray()))
            log(copy, "再次配送")
            orders += copy
            obj("order_id" to copy.s("order_id"))
        }
        on("merchant/deliveryOrder/checkSendDelivery") { r ->
            if (!isNew(order(me(r), r.need("order_id")))) throw ApiError(201, "订单当前状态不能发单"); null
        }
        on("merchant/order/checkMerchantReceiveArea") { r ->
            if (orderKm(order(me(r), r.need("order_id"))) > defaultChannel().dbl("max_km")) throw ApiError(201, "收货地址超出配送范围"); null
        }
        on("merchant/order/checkTagInRange") { r ->
            val m = me(r)
            val tag = r.need("customer_tag")
            val inRange = stores.filter { it.s("merchant_id") == m.s("merchant_id") }.any { km(it.s("tag"), tag) <= defaultChannel().dbl("max_km") }
            obj("inner_range" to if (inRange) "1" else "0")
        }
        on("Merchant/Pay/checkPayLogStatusByOrderId") { r ->
            val m = me(r)
            val pay = payments.lastOrNull { it.s("order_id") == r.need("order_id") && it.s("merchant_id") == m.s("merchant_id") } ?: throw ApiError(201, "没有支付记录")
            if (pay.s("paid") != "1") throw ApiError(201, "订单未支付")
            obj("status" to "1", "order_id" to pay.s("order_id"))
        }

        // order actions
        on("Merchant/Order/cancelDelivery") { r ->
            val o = order(me(r), r.need("order_id"))
            if (!isNew(o)) throw ApiError(201, "订单已发单，请先取消配送")
            o["status"] = "6"; o["over_times"] = now().toString(); log(o, "商家忽略配送"); null
        }
        on("merchant/order/repealOrder") { r -> val m = me(r); repeal(m, order(m, r.need("order_id")), r.s("is_force") == "1"); null }
        on("merchant/order/batchRepealOrders") { r -> val m = me(r); batch(r.need("order_ids")) { repeal(m, order(m, it), false) } }
        on("Merchant/Order/addTip") { r ->
            val m = me(r)
            val o = order(m, r.need("order_id"))
            val tip = r.s("tip").toIntOrNull()?.takeIf { it > 0 } ?: throw ApiError(201, "小费金额不正确")
            if (isNew(o) || o.s("status") !in listOf("1", "2", "3", "4")) throw ApiError(201, "订单当前状态不能加小费")
            if (o.s("pay_type", "3") == "3") {
                if (m.dbl("balance") < tip) throw ApiError(213, "储备金余额不足，请先充值")
                m["balance"] = money(m.dbl("balance") - tip)
                fundLogs += obj("merchant_id" to m.s("merchant_id"), "type" to 1, "title" to "追加小费", "money" to money(-tip.toDouble()), "order_no" to o.s("order_no"), "time" to now())
            }
            o["tip"] = (o.getIntValue("tip") + tip).toString(); o["merchant_pay_fee"] = money(o.dbl("merchant_pay_fee") + tip)
            log(o, "追加小费${tip}元"); null
        }
        on("Merchant/Order/overSelfDeliveryOrder") { r ->
            val o = order(me(r), r.need("order_id"))
            if (o.s("order_pick_type") != "3" || o.s("status") != "10") throw ApiError(201, "订单当前状态不能完成")
            o["status"] = "6"; o["over_times"] = now().toString(); log(o, "商家配送完成"); null
        }
        fun selfDeliver(m: JSONObject, o: JSONObject, r: Req) {
            if (!isNew(o)) throw ApiError(201, "订单当前状态不能自配送")
            val name = r.p["courier_name"] ?: m.s("merchant_name")
            val tel = r.p["courier_tel"] ?: m.s("contact_tel")
            o["order_pick_type"] = "3"; o["status"] = "10"; o["team_id"] = m.s("team_id"); o["send_times"] = now().toString()
            o["self_courier"] = obj("courier_name" to name, "courier_tel" to tel)
            r.s("pre_time").toLongOrNull()?.let { o["pre_times"] = it }
            log(o, "商家自配送：$name")
        }
        on("Merchant/Order/selfDeliveryOrder") { r -> val m = me(r); val o = order(m, r.need("order_id")); selfDeliver(m, o, r); obj("order_id" to o.s("order_id")) }
        on("merchant/order/batchSelfDeliveryOrders") { r -> val m = me(r); batch(r.need("order_ids")) { selfDeliver(m, order(m, it), r) } }
        on("merchant/order/preparedOrder") { r ->
            val o = order(me(r), r.need("order_id"))
            if (o.s("meal_out") == "1") throw ApiError(201, "该订单已出餐")
            if (o.s("status") in listOf("6", "7")) throw ApiError(201, "订单已结束")
            o["meal_out"] = "1"; o["meal_times"] = now(); log(o, "商家已出餐")
            obj("order_id" to o.s("order_id"), "message" to "出餐成功")
        }
        on("Merchant/Order/printOrder") { r ->
            val o = order(me(r), r.need("order_id"))
            if (r.s("type") !in listOf("0", "1")) throw ApiError(201, "打印类型错误")
            o["is_print"] = "1"; log(o, if (r.s("type") == "0") "打印小票" else "打印标签"); null
        }
        on("Merchant/Print/getSupportPrinter") { r -> obj("support_type" to me(r).s("printer_type")) }
        on("merchant/courier/getCourierTag") { r ->
            val o = order(me(r), r.need("order_id"))
            val c = o.getString("courier_id")?.let { id -> couriers.first { it.s("courier_id") == id } } ?: throw ApiError(201, "暂无骑手位置")
            obj("latest_point" to c.s("tag"), "tag_state" to "0", "tag_remind" to "")
        }

        // home checks
        on("merchant/Delivery/checkIndexTips") { r ->
            val m = me(r)
            val tips = JSONArray()
            if (m.dbl("balance") < m.dbl("min_fund_money")) tips += obj("type" to "1", "desc" to "储备金不足", "info" to "储备金余额${m.s("balance")}元，低于${m.s("min_fund_money")}元将无法发单")
            if (m.s("deposit_paid") != "1") tips += obj("type" to "2", "desc" to "未缴纳保证金", "info" to "请前往个人中心缴纳保证金")
            channels.filter { it.getBooleanValue("auth_expired") }.forEach {
                tips += obj("type" to "4", "desc" to "${it.s("delivery_name")}授权已过期", "info" to "请重新授权后发单", "channel_id" to it.s("channel"))
            }
            if (tips.isNotEmpty()) throw ApiError(202, "有${tips.size}条异常提醒", tips)
            null
        }
        on("merchant/Delivery/checkAuthDelivery") { r -> me(r); if (channels.all { it.getBooleanValue("auth_expired") }) throw ApiError(201, "暂无授权的配送渠道"); null }
        on("merchant/orderSync/checkOverTimeOrder") { r ->
            val m = me(r)
            val t = now()
            obj("has_over_time_order" to if (orders.any { it.s("merchant_id") == m.s("merchant_id") && it.s("status") in listOf("2", "3", "4", "5", "10") && t > arriveAt(it) }) "1" else "0")
        }
        on("merchant/order/checkPreparedTimeout") { r ->
            val m = me(r)
            val t = now()
            obj("is_prepared_timeout" to if (orders.any {
                    it.s("merchant_id") == m.s("merchant_id") && it.s("meal_out", "0") == "0" && it.s("status") in listOf("2", "3", "4") && t - it.getLongValue("order_times") > 20 * 60
                }) "1" else "0")
        }

        // couriers of the merchant's own, blacklist, QR
        on("merchant/courier/getOtherCourierList") { r ->
            val page = r.need("page").toInt(); val size = r.need("size").toInt()
            JSONArray(me(r).list("other_couriers").drop((page - 1) * size).take(size).map { obj("id" to it.s("id"), "courier_name" to it.s("courier_name"), "courier_tel" to it.s("courier_tel")) })
        }
        fun saveCourier(m: JSONObject, r: Req, rec: JSONObject) {
            if (!Regex("1\\d{10}").matches(r.need("courier_tel"))) throw ApiError(201, "手机号格式不正确")
            if (r.s("is_default") == "1") m.list("other_couriers").forEach { it["is_default"] = "0" }
            rec["courier_name"] = r.need("courier_name"); rec["courier_tel"] = r.s("courier_tel"); rec["is_default"] = r.need("is_default")
        }
        on("merchant/courier/addOtherCourier") { r -> val m = me(r); val rec = obj("id" to newId()); saveCourier(m, r, rec); m.getJSONArray("other_couriers").add(rec); null }
        on("merchant/courier/editOtherCourier") { r ->
            val m = me(r)
            saveCourier(m, r, m.list("other_couriers").firstOrNull { it.s("id") == r.need("id") } ?: throw ApiError(201, "配送员不存在")); null
        }
        on("merchant/courier/delOtherCourier") { r -> if (!me(r).getJSONArray("other_couriers").removeIf { (it as JSONObject).s("id") == r.need("id") }) throw ApiError(201, "配送员不存在"); null }
        on("merchant/courier/addCourierBlacklist") { r ->
            val m = me(r)
            val id = r.need("courier_id")
            if (couriers.none { it.s("courier_id") == id }) throw ApiError(201, "骑手不存在")
            val bl = m.getJSONArray("blacklist") ?: JSONArray().also { m["blacklist"] = it }
            if (id in bl) throw ApiError(201, "该骑手已在黑名单中")
            bl.add(id); null
        }
        on("merchant/courier/detachCourierBlacklist") { r -> if (me(r).getJSONArray("blacklist")?.remove(r.need("courier_id")) != true) throw ApiError(201, "该骑手不在黑名单中"); null }
        on("merchant/courier/getCourierByQr") { r ->
            val m = me(r)
            val c = couriers.firstOrNull { it.s("qr_code") == r.need("code") } ?: throw ApiError(204, "无效的骑手二维码")
            if (c.s("team_id") != m.s("team_id")) throw ApiError(204, "该骑手不属于您的配送团队")
            obj("courier_id" to c.s("courier_id"), "team_id" to c.s("team_id"), "tel" to c.s("courier_tel"), "user_name" to c.s("courier_name"), "scan_token" to UUID.randomUUID().toString())
        }

        // money: pay types, reserves, packages, aggregation account
        on("Merchant/MerchantConfig/getMerchantPayType") { r ->
            val m = me(r)
            obj("payment_type" to m.s("payment_type"), "online_payment" to m.s("online_payment"), "balance" to m.s("balance"))
        }
        on("merchant/coupon/getUsableCoupons") { r ->
            val m = me(r)
            val fee = r.s("pay_fee").toDoubleOrNull() ?: 0.0
            JSONArray(coupons.filter { it.s("merchant_id") == m.s("merchant_id") && it.getIntValue("num") > 0 && fee >= it.dbl("min_fee") }
                .map { it.copy().apply { remove("merchant_id"); remove("min_fee") } })
        }
        on("merchant/fund/getBalance") { r -> val m = me(r); obj("balance" to m.s("balance"), "min_fund_money" to m.s("min_fund_money")) }
        on("merchant/fund/getFundCases") { r -> me(r); JSONArray(seed.list("fund_cases").map { it.copy().apply { remove("coupon_temps") } }) }
        on("merchant/fund/getFundCase") { r ->
            me(r); seed.list("fund_cases").firstOrNull { it.s("case_id") == r.need("case_id") } ?: throw ApiError(201, "充值方案不存在")
        }
        on("merchant/xiuxiu/getBalance") { r -> obj("balance" to me(r).s("aggregation_balance")) }
        on("merchant/xiuxiu/getFundCases") { r -> me(r); seed.getJSONObject("xiuxiu_fund") }
        on("merchant/fund/getFundLogs") { r -> logPage(r, fundLogs, "start_date", "end_date") }
        on("merchant/package/getPackages") { r -> me(r); seed.getJSONArray("packages") }
        on("merchant/package/getOnlineUrl") { r ->
            val m = me(r)
            val p = seed.list("packages").firstOrNull { it.s("package_id") == r.need("package_id") } ?: throw ApiError(201, "套餐不存在")
            val pay = obj("pay_id" to "P" + newId(), "kind" to "package", "merchant_id" to m.s("merchant_id"), "amount" to p.s("price"), "count" to p.s("count"), "paid" to "0")
            payments += pay
            obj("url" to "http://127.0.0.1:$port/pay/${pay.s("pay_id")}", "log_id" to pay.s("pay_id"))
        }
        on("merchant/package/checkPayStatus") { r ->
            val m = me(r)
            val pay = payments.firstOrNull { it.s("pay_id") == r.need("log_id") && it.s("merchant_id") == m.s("merchant_id") } ?: throw ApiError(201, "支付记录不存在")
            if (pay.s("paid") != "1") throw ApiError(201, "未支付"); null
        }
        on("merchant/fund/getOnlineUrl") { r ->
            val m = me(r)
            val amount = r.need("money").toDoubleOrNull()?.takeIf { it > 0 } ?: throw ApiError(201, "充值金额不正确")
            val xiuxiu = r.s("is_xiuxiu") == "1"
            val value = if (xiuxiu) "0" else seed.list("fund_cases").firstOrNull { it.dbl("money") == amount }?.s("value") ?: "0"
            val pay = obj("pay_id" to "P" + newId(), "kind" to if (xiuxiu) "xiuxiu" else "fund", "merchant_id" to m.s("merchant_id"), "amount" to money(amount),
                "value" to value, "pay_type" to r.need("pay_type"), "paid" to "0")
            payments += pay
            obj("url" to "http://127.0.0.1:$port/pay/${pay.s("pay_id")}", "log_id" to pay.s("pay_id"))
        }
        on("merchant/fund/checkPayStatus") { r ->
            val m = me(r)
            val pay = payments.firstOrNull { it.s("pay_id") == r.need("log_id") && it.s("merchant_id") == m.s("merchant_id") } ?: throw ApiError(201, "支付记录不存在")
            if (pay.s("paid") != "1") throw ApiError(201, "未支付")
            obj("status" to "1")
        }
        on("merchant/package/getPackageLogs") { r -> logPage(r, packageLogs, "start_date", "end_date") }
        on("merchant/AggregationAccount/getAccount") { r ->
            val m = me(r)
            obj("id" to m.s("merchant_id"), "balance" to m.s("aggregation_balance"), "logo" to "", "frozen_balance" to "0.00", "normal_balance" to m.s("aggregation_balance"))
        }
        on("merchant/AggregationAccount/getAccountLog") { r ->
            val m = me(r)
            val moneyType = r.need("money_type")
            val page = logPage(r, accountLogs.filter { it.s("money_type") == moneyType && (r.s("change_type") in listOf("", "0") || it.s("type") == r.s("change_type")) }, "start_time", "end_time", m)
            page["items"] = JSONArray(page.list("items").map { it.copy().apply { put("balance", m.s("aggregation_balance")) } })
            page
        }

        // team, agreements, misc
        on("api/TeamAgreement/getTeamAuth") { r ->
            val t = team(r.need("team_id"))
            obj("business_img" to t.s("business_img"), "team_name" to t.s("team_name"), "tel" to t.s("team_tel"), "address" to t.s("address"),
                "photo" to t.s("photo"), "status" to t.s("auth_status"), "backup_contact_tel" to t.s("backup_contact_tel"))
        }
        on("api/TeamAgreement/getAgreements") { r ->
            JSONArray(seed.list("agreements").filter { it.s("team_id").isEmpty() || it.s("team_id") == r.s("team_id") }.map {
                obj("id" to it.s("id"), "title" to it.s("title"), "agreement_type" to it.s("agreement_type")).apply {
                    if (r.s("is_content") == "1") put("content", it.s("content"))
                }
            })
        }
        on("home/index/statement") { r ->
            val a = seed.list("agreements").firstOrNull {
                (r.s("id").isNotEmpty() && it.s("id") == r.s("id")) ||
                    (r.s("id").isEmpty() && it.s("agreement_type") == r.s("agreement_type") && (it.s("team_id").isEmpty() || it.s("team_id") == r.s("team_id")))
            } ?: throw ApiError(201, "协议不存在")
            Raw("<html><body>${a.s("content")}</body></html>")
        }
        on("api/Partner/getModule") { r -> team(r.need("team_id")).getJSONObject("modules") }
        on("api/common/getFilingsNumber") { _ -> obj("filings_number" to seed.s("filings_number")) }
        on("merchant/merchantConfig/getCityList") { r ->
            JSONArray(seed.list("cities").mapNotNull { g ->
                val names = g.getJSONArray("lists").map { it.toString() }.filter { it.contains(r.s("search")) }
                if (names.isEmpty()) null else obj("title" to g.s("title"), "lists" to names)
            })
        }
        on("api/tool/uploadImg") { r ->
            me(r)
            val bytes = try { Base64.getDecoder().decode(r.need("stream").substringAfter("base64,")) } catch (e: IllegalArgumentException) { throw ApiError(201, "图片格式错误") }
            if (bytes.isEmpty()) throw ApiError(201, "图片格式错误")
            val name = newId() + ".png"
            uploads[name] = bytes
            "http://127.0.0.1:$port/upload/$name"
        }
        on("api/common/uploadAdvertisementCount") { r -> adCounts += r.p; null }
        on("app/update") { _ -> seed.getJSONObject("app_version").copy().apply { put("downUrl", "http://127.0.0.1:$port/" + getString("url")) } }
        // the update's file: an apk is a zip archive; this one carries the version it stands for
        on(seed.getJSONObject("app_version").getString("url")) { _ ->
            val v = seed.getJSONObject("app_version")
            ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { it.putNextEntry(ZipEntry("version.txt")); it.write("${v.s("versionName")} (${v.s("versionCode")})".toByteArray()) }
            }.toByteArray()
        }

        // pages the app opens in a browser or WebView
        on("pay/*") { r ->
            val pay = payments.firstOrNull { it.s("pay_id") == r.path.substringAfterLast('/') } ?: throw ApiError(201, "支付记录不存在")
            Raw("<html><body><h3>待支付 ￥${pay.s("amount")}</h3><p>支付状态：${if (pay.s("paid") == "1") "已支付" else "未支付"}</p></body></html>")
        }
        on("pay") { _ -> Raw("<html><body>支付完成后请返回应用</body></html>") }
        on("auth/*") { _ -> Raw("<html><body>请在配送渠道完成授权</body></html>") }
        on("upload/*") { r -> if (uploads[r.path.substringAfterLast('/')] == null) throw ApiError(404, "文件不存在"); Raw("") }
    }

    private fun logPage(r: Req, logs: List<JSONObject>, startKey: String, endKey: String, who: JSONObject = me(r)): JSONObject {
        val day = SimpleDateFormat("yyyy-MM-dd")
        val from = r.s(startKey).takeIf { it.isNotEmpty() }?.let { day.parse(it).time / 1000 } ?: 0
        val to = r.s(endKey).takeIf { it.isNotEmpty() }?.let { day.parse(it).time / 1000 + 86400 } ?: Long.MAX_VALUE
        val type = r.s("type")
        val mine = logs.filter { it.s("merchant_id") == who.s("merchant_id") && it.getLongValue("time") in from until to && (type.isEmpty() || it.s("type") == type) }
        val page = r.s("page").toIntOrNull() ?: 1
        val size = r.s("size").toIntOrNull() ?: 15
        fun sum(pred: (Double) -> Boolean) = money(abs(mine.map { it.dbl("money") }.filter(pred).sum()))
        return obj("income" to sum { it > 0 }, "expend" to sum { it < 0 },
            "items" to mine.sortedByDescending { it.getLongValue("time") }.drop((page - 1) * size).take(size).map { it.copy().apply { put("create_time", date(it.getLongValue("time"))) } })
    }

    companion object {
        private fun JSONObject.s(k: String, def: String = "") = getString(k)?.takeIf { it.isNotEmpty() } ?: def
        private fun JSONObject.dbl(k: String, def: Double = 0.0) = getString(k)?.toDoubleOrNull() ?: def
        @Suppress("UNCHECKED_CAST")
        private fun JSONObject.list(k: String): MutableList<JSONObject> = (getJSONArray(k) ?: JSONArray().also { put(k, it) }) as MutableList<JSONObject>
        private fun JSONObject.copy() = JSONObject(LinkedHashMap<String, Any?>(this))
        private fun obj(vararg p: Pair<String, Any?>) = JSONObject(LinkedHashMap<String, Any?>().apply { putAll(p) })

        /** Runs the server alone: `mvn -q compile exec:java -Dexec.mainClass=stubserver.StubServer`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = StubServer(port = args.firstOrNull()?.toInt() ?: 8866).start()
            println("stub server on http://127.0.0.1:${s.port}/ (seed ${System.getProperty("stubserver.seed", "stubs/stubserver/seed.json")})")
        }
    }
}
