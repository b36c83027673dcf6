/*
 * Gathers the settings handed to the location engine at start-up: the positioning scheme type, a
 * bit set of enabled functions and their strategy level, the vision type, the platform, the data
 * coordinate system, sensor options and the device mount angle. The no-argument constructor gives
 * a pure inertial setup on a phone with no functions and no vision. The full constructor fills
 * every setting at once. Only setMountAngle passes its value on, to i9.b; the full constructor
 * stores the angle without making that call.
 */
package com.tencent.map.geolocation.routematch.bean.init;

import c.t.m.ga.i9;

/**
 * Function：  标准版Preference，由于跟导航对接，专业版Preference也用这个
 */
public class LocationPreference {
	/**
	 * 表示由彗星的GNSS实现
	 */
	public final static int LOCTYPEGNSS = 0;
	/**
	 * 表示背驾导航的实现
	 */
	public final static int LOCTYPEDRBACK = 1;
	/**
	 * 表示正驾导航的实现
	 */
	public final static int LOCTYPEDRFRONT = 2;
	/**
	 * 表示惯导的实现
	 */
	public final static int LOCTYPEVDR = 3;
	/**
	 * 表示GNSS+DR
	 */
	public final static int LOCTYPRTKANDDR = 4;

	/**
	 * 表示宝马的实现
	 */
	public final static int LOCTYPE_BMWCOD = 5;

	/**
	 * 表示润科的实现
	 */
	@Deprecated
	public final static int LOCTYPE_RTKLMR = 6;

	/**
	 * 表示腾讯广告的实现
	 */
	public final static int LOCTYPE_TENCENTAD = 7;

	/**
	 * 表示定位方案unknown
	 */
	public final static int LOCTYPEUNKNOWN = -1;

	/**
	 * 传感器信号类型
	 */
	public static class SignalType {
		/**
		 * Each sensor signal type is a separate bit, so several can be combined with OR. For
		 * example, Acce3D | Gyro | Gnss = 1 + 2 + 8 = 11, and Empty (0) means no signal type.
		 */
		public final static int SignalType_Empty = 0;
		public final static int SignalType_Acce3D = 1 << 0;
		public final static int SignalType_Gyro = 1 << 1;
		public final static int SignalType_Pulse = 1 << 2;
		public final static int SignalType_Gnss = 1 << 3;
		public final static int SignalType_DrFusion = 1 << 4;
		public final static int SignalType_Gsv = 1 << 5;
		public final static int SignalType_Vision = 1 << 6;
	}

	/**
	 * 和SDK接口调用顺序关联
	 */
	public static class LocationFunctionsFlag {
		/**
		 * 支持高架识别和融合
		 */
		public final static int LocFuncViaductRecognize = 0x01;
		/**
		 * 支持对平行路进行识别
		 */
		public final static int LocFuncParallelRecognize = 0x02;
		/**
		 * 支持主辅共线时主辅路识别
		 */
		public final static int LocFuncMainSideRoadDecision = 0x04;
		/**
		 * 支持OutdoorOfflineFuncDivergingPathsRecognize
		 */
		public final static int LocFuncDivergingPathsRecognize = 0x10;
		/**
		 * 支持absolute位置矫正
		 */
		public final static int LocFuncAbsolutePosCorrection = 0x08;
		/**
		 * 支持低速转弯过程保移局部纠偏
		 */
		public final static int LocFuncDelayTurningLowSpeed = 0x40;
		/**
		 * 支持平滑轨迹策略优化转弯过程点位
		 */
		public final static int LocFuncTurningSmooth = 0x20;
		/**
		 * 转弯过程不主辅路跳变
		 */
		public final static int LocFuncTurningMainSideRoad = 0x80;
		/**
		 * UTurn 匹配
		 */
		public final static int LocFuncUTurnMatch = 0x100;
		/**
		 * 路口快速纠偏
		 */
		public final static int LocFuncForkQuickCorrection = 0x200;
		/**
		 * 不确定转弯
		 */
		public final static int LocFuncConfusingTurning = 0x400;
		/**
		 * 隧道实时纠偏
		 */
		public final static int LocFuncTunnelCorrection = 0x800;
		/**
		 * 环岛内定位
		 */
		public final static int LocFuncLeaveRoundabout = 0x1000;
		/**
		 * 非确定性沉浸
		 */
		public final static int LocFuncNDC = 0x2000;
		/**
		 * 厂家传来的高精度绝对坐标约束
		 */
		public final static int LocFuncBaseAcc = 0x4000;
		/**
		 * 主辅路左右辅跳主路，低可信状态
		 */
		public final static int LocFuncMainSideJump = 0x8000;
		/**
		 * 辅路尽头，低可信状态
		 */
		public final static int LocFuncMainSideEnd = 0x10000;
	}

	/**
	 * 地图坐标系转换类型（由于传感器默认所有数据来源为wgs，此宏作废，已经默认wgs转gcj-02）
	 */
	public final static int COORD_SYS_TYPE_GCJ02 = 0;
	/**
	 * WGS84 is 1 and GCJ02 is 0. Both constructors set dataCoordSysType to GCJ02 by default.
	 */
	public final static int COORD_SYS_TYPE_WGS84 = 1;

	/**
	 * 表示单点的实现
	 */
	public final static int VISTYPENONE = 0;
	/**
	 * 表示腾讯视觉单点的实现
	 */
	public final static int VISTYPETENCENT = 1;
	/**
	 * 表示Horizon视觉单点的实现
	 */
	public final static int VISTYPEHORIZON = 2;

	// 普通手机
	public final static int PLATFORM_PHONE = 0;
	// 定制车机
	public final static int PLATFORM_AUTO = 1;

	public static final int LOC_LEVEL_DEFAULT = 0;   // 未设置
	public static final int LOC_LEVEL_MAX = 1;       // 最高精度
	public static final int LOC_LEVEL_PRO = 2;       // 精度稍微降低一些，解决一定发热问题
	public static final int LOC_LEVEL_STANDARD = 3;  // 定位精度小于百米

	/**
	 * 地图坐标系转换类型，只对musk生效
	 */
	private int dataCoordSysType = COORD_SYS_TYPE_GCJ02;

	/**
	 * 定位方案的功能宏
	 */
	private int funcs = 0;

	/**
	 * 定位方案实现功能的策略级别
	 */
	private int funcLevel = 0;

	/**
	 * 定位方案类型
	 */
	private int locType = LOCTYPEVDR;

	/**
	 * 定位视觉类型
	 */
	private int visType = VISTYPENONE;

	// 平台类型 0 = 普通手机， 1 = 车机
	private int platform = PLATFORM_PHONE;

	/**
	 * 初始化时是否需要打开SensorOption + 手机陀螺仪参数配置
	 */
	private LocSensorOption sensorOption;

	/**
	 * 地图坐标系转换类型，只对musk生效
	 */
	public void setDataCoordSysType(int type) {
		// Accepts any int without checking it against the COORD_SYS_TYPE values.
		this.dataCoordSysType = type;
	}

	public int getDataCoordSysType() {
		return this.dataCoordSysType;
	}

	/**
	 * funcs is a bit set; using the LocationFunctionsFlag values, ViaductRecognize |
	 * ParallelRecognize | UTurnMatch gives 0x01 + 0x02 + 0x100 = 0x103. No bits are checked or
	 * masked here.
	 */
	public void setFuncs(int funcs) {
		this.funcs = funcs;
	}

	/**
	 * Stores the strategy level for the enabled functions in funcLevel; no check limits its range.
	 */
	public void setFuncsLevel(int funcLevel) {
		this.funcLevel = funcLevel;
	}

	/**
	 * 设置定位方案类型
	 */
	public void setLocType(int locType) {
		this.locType = locType;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	/**
	 * 设置视觉类型
	 */
	public void setVisType(int visType) {
		this.visType = visType;
	}

	public void setSensorOption(LocSensorOption option) {
		this.sensorOption = option;
	}

	/**
	 * Leaves funcLevel at 0 and sensorOption and mountAngle at null, so getSensorOption and
	 * getMountAngle return null until their setters are called.
	 */
	public LocationPreference() {
		// 默认不开功能，局部纯惯导，无视觉，普通手机
		this.funcs = 0;
		this.locType = LOCTYPEVDR;
		this.visType = VISTYPENONE;
		this.platform = PLATFORM_PHONE;
		this.dataCoordSysType = COORD_SYS_TYPE_GCJ02;
	}

	/**
	 * The full constructor sets every setting from its arguments and starts dataCoordSysType at
	 * GCJ02.
	 */
	public LocationPreference(int funcs, int locType, int visType, int platformType,
							  LocMountAngle angle, LocSensorOption option, int funcsLevel) {
		// 默认GCJ02，对齐musk的默认值
		this.dataCoordSysType = COORD_SYS_TYPE_GCJ02;
		this.funcs = funcs;
		this.funcLevel = funcsLevel;
		this.locType = locType;
		this.visType = visType;
		this.platform = platformType;
		// Assigns mountAngle directly instead of going through setMountAngle, so i9.b is not
		// called for it here. sensorOption does go through its setter, which only assigns the
		// value.
		this.mountAngle = angle;
		setSensorOption(option);
	}

	public int getLocType() {
		return this.locType;
	}

	public int getVisType() {
		return this.visType;
	}

	public int getPlatform() {
		return this.platform;
	}

	public int getFuncs() {
		return this.funcs;
	}

	public LocSensorOption getSensorOption() {
		return this.sensorOption;
	}

	/**
	 * Stores the angle first and then passes the stored field to i9.b, so a null angle is passed
	 * on as well.
	 */
	public void setMountAngle(LocMountAngle angle) {
		this.mountAngle = angle;
		i9.b(this.mountAngle);
	}

	public LocMountAngle getMountAngle() {
		return this.mountAngle;
	}

	/**
	 * Declared after the methods, which Java allows. It stays null until the full constructor or
	 * setMountAngle assigns it.
	 */
	private LocMountAngle mountAngle;
}
