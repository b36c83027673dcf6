package com.evsatro.runfast.ui.flutter

import io.flutter.embedding.android.FlutterActivity

/**
 * Hosts the Flutter page named by the "module" extra (creatOrder, hisOrder, userCenter,
 * channelManage, payMoney, deliveryHomePage); the page reads its other extras itself.
 */
class MyFlutterActivity : FlutterActivity()
