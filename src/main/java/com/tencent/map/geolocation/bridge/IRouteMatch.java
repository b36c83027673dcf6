/*
 * Declares the route-matching engine. init takes a LocationConfig and returns an array of long
 * values, and routeMatcherInit follows it. Location fixes enter through setTencentGeoLocation.
 * Results leave through match-result, high-frequency and map-match feedback listeners, each
 * registered with a Looper for its callback thread and removed by the same reference. Further
 * setters tune behavior at run time through cloud-control and global-config key/value pairs, the
 * navigation type, guide areas, and a simulator that replays a named route.
 */
package com.tencent.map.geolocation.bridge;

import android.content.Context;
import android.os.Looper;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;

public interface IRouteMatch {

    //路匹配初始化
    long[] init(Context context, LocationConfig locationConfig);
    //路匹配初始化
    public void routeMatcherInit();
    //路匹配的销毁
    public void destroy();
    //输入TencentGeoLocation
    void setTencentGeoLocation(TencentGeoLocation locationSignal);
    //增加匹配结果回调观察者
    void addMatchResultListener(PosMatchResultListener listener, Looper looper);
    //移除匹配结果回调观察者
    void removeMatchResultListener(PosMatchResultListener listener);
    //获取MatchLocation
    MatchLocation getLastMatchLocation();
    //设置是否启用网络
    void setIfNpdUseNetwork(boolean flag);
    //设置真值回调
    void addHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener, Looper looper);
    //删除真值回调
    void removeHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener);
    //设置使用主线程10HZ数据写缓存，还是使用定位用10HZ数据写缓存
    void setDataPreference(int dataMode);
    //路匹配模拟实现，路线名,导航模式，点集间隔，是否需要优化轨迹
    void startSimulator(String routeName, int naviType, int gpsInterval, boolean isNeedReWriteLoc);
    //路匹配停止模拟实现
    void stopSimulator();
    //设置日志开关及日志文件大小
    void setLogSwitch(boolean logSwitch, int cutSize, int fileLimitSize);
    //获取缓存数据
    String getCachedLocationStream();
    //更新App的前后台状态
    void updateAppStatus(int AppIsrunningOnBackground);
    //设置云控字符串值
    public void setCloudControlStringValue(String key,String value);
    //设置云控整型值
    public void setCloudControlIntValue(String key,int value);
    //置定位的导航类型
    public void setNaviType(int naviType);
    //设置1秒回调的显示方式
    public void setDisplayFormatType(int type);

    //设置引导路段信息
    public void setGuideArea(GuideAreaCenterLineData guideAreaData);
    //删除引导路段信息
    public void deleteGuideArea(String guideAreaId);
    //设置高精车道线匹配配置
    public void setRouteMatchConfig(RouteMatchConfig routeMatchConfig);

    /**
     * Reports a device capability as a boolean rather than changing any setting, unlike most
     * members here.
     */
    public boolean isCurrentDeviceSupportRTK();

    /**
     * 设置云控布尔值
     */
    void setCloudControlBoolValue(String ccrFile, boolean cCRValue);
    /**
     * Global-config setters mirror the cloud-control setters: a String key with a boolean or
     * String value.
     */
    void setGlobalConfigBoolValue(String key, boolean value);
    void setGlobalConfigStringValue(String key, String value);

    //添加地图匹配结果观察者
    void addMapMatchFeedbackObserver(MapMatchFeedbackObserver eventObserver, Looper looper);
    //移除地图匹配结果观察者
    void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver eventObserver);


    /**
     * Has the same signature as ILocationManager.getVersion, so one class implementing both
     * interfaces satisfies both with a single method.
     */
    public String getVersion();

    /**
     * Route mode is passed as an int code, like naviType and the display format type above.
     */
    void setRouteMode(int carPlate);

}
