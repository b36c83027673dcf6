/*
 * Base type for every payload carried on the DataBus: each subclass reports a type code, decodes
 * itself from bytes in build and encodes itself in toByteArray. The int constants form the shared
 * code space that DataBus and its generator use to pick a concrete class for a busType.
 */
package com.tencent.map.geolocation.databus.base;

public abstract class BaseBusData {
    /**
     * Shared zero-length array, so a payload with no content can return it instead of allocating a
     * new empty array each time.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
    public static final int DATABUS_TYPE_NONE = 0;
    public static final int DATABUS_TYPE_LOCATION = 1;
    public static final int DATABUS_TYPE_MMR = 2;
    public static final int DATABUS_TYPE_RM = 3;
    public static final int DATABUS_TYPE_SENSOR = 4;
    public static final int DATABUS_TYPE_FUSION = 5;
    public static final int DATABUS_TYPE_GSV = 6;
    /**
     * DataBus checks for this code to add route-match error logging when the generator is missing
     * or fails.
     */
    public static final int DATABUS_TYPE_ROUTE_MATCH = 7;
    public static final int DATABUS_TYPE_LOCATION_FOR_LOCSDK = 8;
    public static final int DATABUS_TYPE_ACTIVITY_RECOGNITION = 9;
    public static final int DATABUS_TYPE_SET_STATUS_DATA = 10;
    public static final int DATABUS_TYPE_TIMER_1S_DATA = 11;
    public static final int DATABUS_TYPE_MOTION_DATA = 12;
    public static final int DATA_TYPE_VISION = 13;

    public static final int DATABUS_TYPE_HIGH_FREQ = 14;
    public static final int DATABUS_TYPE_RTK = 15;
    public static final int DATABUS_TYPE_HD_MATCH = 16;
    public static final int DATABUS_TYPE_MAP_MATCH_FEEDBACK = 17;
    public static final int DATABUS_TYPE_SDM_DATA = 18;
    public static final int DATABUS_TYPE_LANEGROUP = 19;
    public static final int DATABUS_TYPE_AD_FUSION = 20;

    //gnss消息类型
    public static final int DATABUS_TYPE_GNSS_LOC = 21;
    public static final int DATABUS_TYPE_GNSS_STATUS = 22;
    public static final int DATABUS_TYPE_GNSS_MEASUREMENT = 23;

    public static final int DATABUS_TYPE_SDM_MAP_DATA = 24;
    public static final int DATABUS_TYPE_SDM_RESULT = 25;
    public static final int DATABUS_TYPE_SPP_RESULT = 26;
    public static final int DATABUS_TYPE_DIRECTION = 27;
    public static final int DATABUS_TYPE_STRING_DATA = 28;

    public static final int DATABUS_TYPE_WIFI_INFO = 29;
    public static final int DATABUS_TYPE_IN_OUT_DOOR = 30;

    public static final String TAG = "BaseBusData";


    public abstract byte[] toByteArray();

    /**
     * DataBus ignores the returned object and delivers the receiver, so implementations must
     * decode into this instance, not a new one.
     */
    public abstract BaseBusData build(byte[] data);

    public abstract int getType();
}
