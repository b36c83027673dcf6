package com.evsatro.runfast.utils

/**
 * 倒计时：每 countDownInterval 毫秒回调 onTick，结束时回调 onFinish
 */
abstract class CountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    android.os.CountDownTimer(millisInFuture, countDownInterval)
