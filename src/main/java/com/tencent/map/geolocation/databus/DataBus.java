/*
 * Routes byte-encoded bus data between native code and Java observers through one process-wide
 * instance. Native callbacks enter notifyListenersByJni, which asks a generator from
 * TencentExtraKeys for a typed BaseBusData, fills it from the bytes and posts it to a Handler. On
 * that Handler's thread the data is delivered to every registered DataListener. The opposite
 * direction, notifyDataChangedToJni, is posted to the same Handler and handed to DataBusJni there.
 * setDataBusLooper must run before any notification, because without a Handler both directions
 * silently drop their message.
 */
package com.tencent.map.geolocation.databus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.map.geocore.ErrorLogger;
import com.tencent.map.geocore.HandlerMessenger;
import com.tencent.map.geocore.LocationProviderMapper;
import com.tencent.map.geocore.LogUtil;

import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.internal.TencentExtraKeys;

import java.util.Observable;

/**
 * 用于与jni交互的DataBus
 */
public class DataBus {

    public static final int LOC_REFELCT_TYPE_CCR = 1;
    public static final int LOC_REFELCT_TYPE_MODEL = 2;
    public static final int LOC_REFELCT_TYPE_INNER_STAFF = 3;
    public static final int LOC_REFELCT_TYPE_CORS_RSA = 4;

    public static final int LOC_REFELCT_TYPE_INNER_STATUS = 8;
    public static final int LOC_REFELCT_TYPE_GPS_QUALITY = 10;
    public static final int LOC_REFLECT_TYPE_LOC_RUN_MODE = 11;
    public static final int LOC_REFELCT_TYPE_BRAND = 12;
    public static final int LOC_REFELCT_TYPE_SPP_REPLACE_GPS_TH = 1000;

    private static final String TAG = "DataBus";

    /**
     * Observable synchronizes adding and removing observers, so registration may happen on any
     * thread, while notification runs only on the bus Handler's thread.
     */
    private final InnerDataBus mObservable = new InnerDataBus();

    /**
     * Volatile so a Handler swapped in by setDataBusLooper is seen by other threads; each method
     * copies it to a local once, so a concurrent swap cannot separate the null check from the
     * send.
     */
    private volatile InnerDataBusHandler mDataBusHandler;

    private volatile static DataBus mInstance = null;

    private DataBus() {

    }

    /**
     * Double-checked locking: the volatile field lets the second check inside the lock see an
     * instance built by another thread, so only one DataBus is created.
     */
    public static DataBus getDataBus() {
        if (mInstance == null) {
            synchronized (DataBus.class) {
                if (mInstance == null) {
                    mInstance = new DataBus();
                }
            }
        }
        return mInstance;
    }

    public void setDataBusLooper(Looper looper) {
        Handler handler = mDataBusHandler;
        boolean handlerValid = HandlerMessenger.isHandlerValid(handler);
        if (LogUtil.isEnabled()) {
            LogUtil.i(TAG, "setDataBusLooper:" + (looper == null) + ", " + (handler == null) + ", " + handlerValid);
        }
        // A null looper leaves any existing Handler in place rather than clearing it.
        if (looper == null) {
            return;
        }

        // Loopers are compared by the ids of their threads. Calling twice with the same looper
        // keeps the first Handler and its queued messages, while a different thread, or a Handler
        // that HandlerMessenger reports invalid, gets a fresh one.
        boolean sameLooper = (handler != null && looper.getThread().getId() == handler.getLooper().getThread().getId());
        if (handler == null || !handlerValid || !sameLooper) {
            mDataBusHandler = new InnerDataBusHandler(looper);
        }
        if (LogUtil.isEnabled()) {
            LogUtil.i(TAG, "setDataBusLooper: " + looper.getThread().getName() + ", " + looper.getThread().getId() + ", " + sameLooper);
        }
    }

    public void registerDataListener(DataListener dataListener) {
        mObservable.addObserver(dataListener);
    }

    public void unregisterDataListener(DataListener dataListener) {
        mObservable.deleteObserver(dataListener);
    }

    //jni回调通知
    public void notifyListenersByJni(int busType, byte[] byteArray) {
        DataProListener dataProListener = null;
        try {
            dataProListener = TencentExtraKeys.getBusDataGenerator();
        } catch (Exception e) {
            if (LogUtil.isEnabled()) {
                LogUtil.i(TAG, "notifyListenersByJni error.", e);
            }
            e.printStackTrace();
            // Only route-match traffic gets this extra error log; newlines in the stack trace
            // become '&' so the trace is logged as a single line.
            if (busType == BaseBusData.DATABUS_TYPE_ROUTE_MATCH) {
                String llt = LocationProviderMapper.getStackTrace(e);
                if (llt.contains("\n")) {
                    llt = llt.replaceAll("\n", "&");
                }
                LogUtil.e("rmexp",(llt));
            }
        }
        if (dataProListener == null) {
            if (busType == BaseBusData.DATABUS_TYPE_ROUTE_MATCH) {
                LogUtil.e("rmexp","dataProListener is null");
            }
            return;
        }
        // The generator maps busType to a concrete BaseBusData. The return value of build is
        // ignored and the original object is posted, so build must fill the instance it is called
        // on.
        BaseBusData baseBusData =  dataProListener.generateBusData(busType);
        if (baseBusData != null) {
            baseBusData.build(byteArray);
        }
        // notifyListeners only posts a message, so this catch covers posting failures; errors in
        // observers surface later on the Handler thread.
        try {
            notifyListeners(baseBusData);
        } catch (Throwable e) {
            ErrorLogger.logError("databus", "", e);
        }
    }

    /**
     * Delivery is asynchronous: data reaches observers when the bus looper processes the message,
     * and it is dropped when either the Handler or the data is null.
     */
    public void notifyListeners(BaseBusData dataRef) {
        InnerDataBusHandler handler = mDataBusHandler;
        if (handler != null && dataRef != null) {
            HandlerMessenger.sendMessage(handler, InnerDataBusHandler.MSG_NOTIFY_DATA_BY_JNI, 0, 0, dataRef);
        }

        if (LogUtil.isEnabled()) {
            LogUtil.i(TAG, "notifyListeners:" + (dataRef == null ? "null" : dataRef.getType()) + ", " + (handler != null));
        }
    }

    public void notifyDataChangedToJni(int busType, byte[] data) {
        InnerDataBusHandler handler = mDataBusHandler;
        if (LogUtil.isEnabled()) {
            LogUtil.i(TAG, "notifyDataChangedToJni: " + busType + ", " + HandlerMessenger.isHandlerValid(handler));
        }

        if (handler != null) {
            // busType travels in arg1 and the bytes in obj, which handleMessageInner unpacks the
            // same way.
            HandlerMessenger.sendMessage(handler, InnerDataBusHandler.MSG_NOTIFY_DATA_CHANGED_TO_JNI, busType, 0, data);
        }
    }

    /**
     * Synchronous, unlike the notify paths: it runs on the caller's thread and returns an empty
     * string instead of throwing when the lookup fails.
     */
    public String getCommValueByJni(int type, String value, String dropReason) {
        try {
            if (LogUtil.isEnabled()) {
                LogUtil.i(TAG, "getCommValueByJni:" + type + ", " + value + ", " + dropReason);
            }
            return TencentExtraKeys.getCommValueByJni(type, value, dropReason);
        } catch (Throwable e) {
            if (LogUtil.isEnabled()) {
                LogUtil.i(TAG, "getCommValueByJni error.", e);
            }
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 每次通知前调用setChanged，保证观察者总能收到通知
     */
    public static class InnerDataBus extends Observable {
        private InnerDataBus() {
            super();
        }

        @Override
        public void notifyObservers(Object arg) {
            // java.util.Observable notifies nobody unless the changed flag is set, and clears the
            // flag on each call, so it is set again before every delivery.
            setChanged();
            super.notifyObservers(arg);
        }
    }

    public static class InnerDataBusHandler extends Handler {
        public static final int MSG_NOTIFY_DATA_BY_JNI = 1001;
        public static final int MSG_NOTIFY_DATA_CHANGED_TO_JNI = 1002;

        public InnerDataBusHandler(Looper looper) {
            super(looper);

        }

        private void handleMessageInner(Message msg) {
            int type = msg.what;
            switch (type) {
                case MSG_NOTIFY_DATA_BY_JNI:
                    BaseBusData dataRef = (BaseBusData) msg.obj;
                    // Observable calls the observers one after another on this thread; an
                    // exception from one skips the rest for this message and is caught in
                    // handleMessage.
                    DataBus.getDataBus().mObservable.notifyObservers(dataRef);
                    break;
                case MSG_NOTIFY_DATA_CHANGED_TO_JNI: {
                    int busType = msg.arg1;
                    byte[] data = (byte[]) msg.obj;
                    if (LogUtil.isEnabled()) {
                        LogUtil.i(TAG, "notifyDataChanged to jni: start, " + busType);
                    }
                    DataBusJni.notifyDataChanged(busType, data);
                    if (LogUtil.isEnabled()) {
                        LogUtil.i(TAG, "notifyDataChanged to jni: end, " + busType);
                    }
                    break;
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Catching Throwable keeps one failing observer or native call from ending the looper
            // thread, so later bus messages still get processed.
            try {
                handleMessageInner(msg);
            } catch (Throwable e) {
                if (LogUtil.isEnabled()) {
                    LogUtil.i(TAG, "handleMessage error.", e);
                }
            }
        }
    }
}
