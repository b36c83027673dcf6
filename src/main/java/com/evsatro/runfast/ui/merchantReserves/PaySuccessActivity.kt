package com.evsatro.runfast.ui.merchantReserves

/**
 * The reserves top-up's pay result: the same screen as XiuXiu's (amount and method, RESULT_OK
 * whenever it is left), under the reserves' own request code.
 */
class PaySuccessActivity : XiuXiuPayResultActivity() {

    companion object {
        /**
         * The request code 10001, which ReservesPayOnlineActivity passes when it opens this
         * screen.
         */
        @JvmField
        var PAY = 10001
    }
}
