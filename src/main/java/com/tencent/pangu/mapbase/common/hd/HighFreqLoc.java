package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.LocMappedSceneResult;
import com.tencent.pangu.mapbase.common.ObstacleDescriptor;

import java.util.List;

/***
 * 高精度IPS定位结果
 */
public interface HighFreqLoc {
    //输出频率
    int getFrequency();

    //定位经度
    double getLongitude();

    //定位纬度
    double getLatitude();

    //海拔高度
    double getAltitude();

    //偏航角
    float getYaw();

    //wgs84ENU坐标系的速度
    float getSpeed();

    //定位精度
    float getAcc();

    //wgs84ENU相对于0坐标系旋转四元数Qw
    double getQw();

    //wgs84ENU相对于0坐标系旋转四元数Qx
    double getQx();

    //wgs84ENU相对于0坐标系旋转四元数Qy
    double getQy();

    //wgs84ENU相对于0坐标系旋转四元数Qz
    double getQz();

    //VDR状态
    int getVdrStatus();

    //当前时间戳
    long getTimeStamp();

    //高精度车道线匹配结果
    HDLaneMatchResult getHDLaneMatchResult();

    //引导区匹配结果
    List<HDGuideAreaMatchResult> getHDGuideAreaMatchResult();

    //障碍物回调信息
    List<ObstacleDescriptor> getObstacleInfos();

    //定位场景识别的结果
    LocMappedSceneResult getSceneResult();
}
