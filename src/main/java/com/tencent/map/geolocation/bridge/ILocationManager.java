/*
 * Declares the contract a location backend fulfils: set up from a Context and a key pair, adapter
 * lifecycle callbacks, and requests for location, direction and navigation-direction updates,
 * several of which take a Looper to choose the callback thread. External sensor, vision, RTK, GSV,
 * HD-match and audio inputs are pushed in through setters. Update, direction and
 * navigation-direction requests each pair with a remove call that takes the same listener, so
 * callers must keep that reference to unsubscribe.
 */
package com.tencent.map.geolocation.bridge;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import com.tencent.map.fusionlocation.ADFusionSignal;
import com.tencent.map.fusionlocation.GsvSignal;
import com.tencent.map.fusionlocation.HDMatchInfoSignal;
import com.tencent.map.fusionlocation.LocationInnerInfoListener;
import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.fusionlocation.RTKSignal;
import com.tencent.map.fusionlocation.SensorSignal;
import com.tencent.map.fusionlocation.TencentLocationSceneListener;
import com.tencent.map.fusionlocation.VisionSignal;
import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentNaviDirectionListener;

/**
 * 定位接口管理类
 *
 */
public interface ILocationManager {
    ////////////////////////////////////定位本类方法////////////////////////////////////////////////////////////////

    //定位初始化
    void locationManagerInit(Context context, Pair<String, String> locationKeyPair);

    //关闭定位服务
    void onLocationAdapterDestroyed();

    // 定位适配初始化
    void onLocationAdapterInited();

    //通过权限配置定位协程
    void txFusionSDKGuranteed(Context context);

    //设置用户手机号
    void setUserPhoneNumber(String phone);

    //设置Looper
    void setInnerCallBackLooper(Looper lp);

    //判断是否有coarse权限
    boolean isCoarsePermission(Context context);

    //设置是否启用网络
    void setIfNpdUseNetwork(boolean flag);

    ///////////////////////////////////定位对外方法/////////////////////////////////////////////////////////////////

    //定位时的坐标系转换
    void setCoordinateType(int coordinateType);

    /**
     * Read-back counterpart of setCoordinateType; both express the coordinate system as an int
     * code.
     */
    int getCoordinateType();

    //请求单次定位
    int requestSingleLocationFresh(TencentLocationListener listener, Looper looper);

    //发起定位监听
    int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener,
                               Looper looper, int scene);
    //关闭定位监听。

    void removeUpdates(TencentLocationListener listener);

    //发起方向传感器。
    void requestDirectionUpdate(TencentDirectionListener listener);

    //关闭方向传感器。
    void removeDirectionUpdate(TencentDirectionListener listener);

    //发起导航方向传感器。
    void requestNaviDirectionUpdate(TencentNaviDirectionListener listener);

    //关闭导航方向传感器。
    void removeNaviDirectionUpdate(TencentNaviDirectionListener listener);

    //获取版本号
    String getVersion();

    //获取编译时间
    String getBuild();

    /**
     * Pushes an externally produced sensor sample into the location engine; the setters that
     * follow use the same push pattern, one per signal type.
     */
    void setSensorSignal(SensorSignal sensorSignal);

    void setLocationSignal(LocationSignal upLoadLocSignal);

    void setVisionSignal(VisionSignal visionSignal);

    void setLocationInnerStatusListener(LocationInnerInfoListener locationInnerInfoRptListener);

    /**
     * Takes mock input as a String, unlike the typed signal setters around it.
     */
    void setMockData(String mockData);

    /**
     * busType selects the kind of status and jsonData carries its payload as JSON text.
     */
    void setStatusData(String busType, String jsonData);

    TencentLocation getLastKnownLocation();

    void setLocationSceneListener(TencentLocationSceneListener listener, Looper looper);

    /**
     * Audio arrives as raw bytes with a separate timestamp, since a byte array carries no time of
     * its own.
     */
    void setAudioData(byte[] audioData, long timeStamp);

    void setHDMatchInfoSignal(HDMatchInfoSignal signal);

    void setADSignal(ADFusionSignal ADSignal);

    void setGSVSignal(GsvSignal gsvSignal);

    void setRtkSignal(RTKSignal rtkSignal);

    /**
     * Returns a boolean outcome, as do the calls below; lowerWifiScanInterval pairs with
     * recoverWifiScanInterval, and startIndoorLocation with stopIndoorLocation.
     */
    boolean reStartGpsLocationManager(String tag);

    boolean lowerWifiScanInterval();

    boolean recoverWifiScanInterval();

    boolean startIndoorLocation();

    boolean stopIndoorLocation();
}
