package com.evsatro.runfast.global

/**
 * EventBus 事件 action 常量
 */
object EventAction {
    /** 推送到达，刷新订单列表 */
    const val PUSH_REFRESH_ORDERS = "push_refresh_orders"

    /** 刷新订单列表 */
    const val REFRESH_ORDERS = "refresh_orders"

    /** 刷新异常订单 */
    const val REFRESH_ERROR_ORDERS = "refresh_error_orders"

    /** 刷新余额 */
    const val GET_BALANCE = "get_balance"

    /** 刷新商户信息 */
    const val GET_MERCHANT_INFO = "get_merchant_info"

    /** 检查超时订单 */
    const val CHECK_OVER_TIME_ORDER = "check_over_time_order"

    /** 切换订单 Tab */
    const val UPDATE_TAB_INDEX = "update_tab_index"

    /** 更新各状态订单数量 */
    const val UPDATE_ORDER_STAT = "update_order_stat"
}
