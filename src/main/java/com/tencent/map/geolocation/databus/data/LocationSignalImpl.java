/*
 * Carries a single location result as a flat record of position, motion, satellite, time and
 * status fields, filled either by copying another LocationSignal or by deriving values from a
 * FusionLocation, live NMEA satellite state and the current request. The fusion constructor relies
 * on the helper methods to pick the GPS availability flag, the satellite system whose dilution
 * values are reported, and the route source code. toJsonString writes every field plus the
 * candidate points as hand-built JSON, and toByteArray turns that JSON into UTF-8 bytes for the
 * data bus. Decoding from bytes is not supported here, because build returns null.
 */
package com.tencent.map.geolocation.databus.data;

import c.t.m.ga.IndoorParkDetector;
import c.t.m.ga.ByteConstants;
import c.t.m.ga.LogUtil;
import c.t.m.ga.NumberFormatUtil;
import c.t.m.ga.LocationProviderMapper;
import c.t.m.ga.CandidateLocation;
import c.t.m.ga.SdkState;
import c.t.m.ga.FusionLocation;

import com.tencent.map.fusionlocation.LocationSignal;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentMotion;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.util.DateUtils;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.map.geolocation.util.NmeaAnalysis;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class LocationSignalImpl extends BaseBusData {

    public double latitude;

    public double longitude;

    public double altitude;

    public float accuracy;

    public float bearing;

    public float direction;

    public float deltaAngle;

    public float deltaSpeed;

    public float speed;

    public int type;

    /**
     * Starts at 1 and keeps that value when a constructor gets a null source, like the other
     * fields given explicit initial values.
     */
    public int gpsAvailable = 1;

    public int satelliteNum;

    public int sourceForRoute;

    public float hdop;

    public float vdop;

    public float pdop;

    public int year;

    public int month;

    public int day;

    public int hour;

    public int minute;

    public int second;

    public long tickTime;

    public long timestamp;

    public long callbackTime;

    public int motion;

    public double mainConfidence;

    public double quality = 0;

    public int inOut;

    public int isEncrypted = 1;

    public float originAcc;
    public int backTriggerFlag = 0;

    public int netLocType = 0;

    /**
     * The initial value stays in place and is serialised as is whenever no fusion location is
     * supplied.
     */
    public int viaStatus = -12;
    public double viaStatusConf = -1;

    // -1为初始值

    public int indoorParkStatus = -1;

    /**
     * 候选点
     */
    public CandidateLocation[] candidateLocs;

    /**
     * Copies each value field straight across with no unit conversion. With a null argument, every
     * field keeps its declared default.
     */
    public LocationSignalImpl(LocationSignal loc) {
        if (loc != null) {
            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
            altitude = loc.getAltitude();
            accuracy = loc.getAccuracy();
            bearing = loc.getBearing();
            direction = loc.getDirection();
            deltaAngle = loc.getDeltaAngle();
            deltaSpeed = loc.getDeltaSpeed();
            speed = loc.getSpeed();
            type = loc.getType();
            gpsAvailable = loc.getGpsAvailable();
            satelliteNum = loc.getSatelliteNum();
            sourceForRoute = loc.getSourceForRoute();
            hdop = loc.getHdop();
            vdop = loc.getVdop();
            pdop = loc.getPdop();
            year = loc.getYear();
            month = loc.getMonth();
            day = loc.getDay();
            hour = loc.getHour();
            minute = loc.getMinute();
            second = loc.getSecond();
            tickTime = loc.getTickTime();
            timestamp = loc.getTimestamp();
            // callbackTime takes the same timestamp value as timestamp, since this path reads no
            // separate callback time.
            callbackTime = loc.getTimestamp();
            motion = loc.getMotion();
            mainConfidence = loc.getMainConfidence();
            quality = loc.getQuality();
            inOut = loc.getInOut();
            isEncrypted = loc.getIsEncrypted();
        }
    }

    /**
     * Reads shared singleton state (NmeaAnalysis, SdkState, IndoorParkDetector) at construction
     * time, so the result reflects satellite and detector state at that moment and not at the fix
     * time. request is dereferenced without a check and must be non-null whenever loc is non-null.
     */
    public LocationSignalImpl(FusionLocation loc, Object gnssData, TencentLocationRequest request) {
        if (loc != null) {

            // 是否至少有一个卫星系统可用
            NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
            // Adds up the availability flags of satellite systems 0 to 3, so one available system
            // is enough to make this true.
            boolean is_over_one = nmeaAnalysis.getSatelliteSystem(0).getIsAvailable()
                    + nmeaAnalysis.getSatelliteSystem(1).getIsAvailable()
                    + nmeaAnalysis.getSatelliteSystem(2).getIsAvailable()
                    + nmeaAnalysis.getSatelliteSystem(3).getIsAvailable() >= 1;

            latitude = loc.getLatitude();
            longitude = loc.getLongitude();
            altitude = loc.getAltitude();
            accuracy = loc.getAccuracy();
            originAcc = loc.getOriginAccuracy();
            netLocType = loc.getNetLocType();
            bearing = loc.getBearing();
            // A "fusion_dir" value in the extras bundle takes priority over the location's own
            // direction.
            if (null != loc.getExtra() && loc.getExtra().containsKey("fusion_dir")) {
                direction = (float) loc.getExtra().getDouble("fusion_dir");
            } else {
                direction = (float) loc.getDirection();
            }
            deltaAngle = loc.getDeltaAngle();
            // m/s 转 km/h
            deltaSpeed = loc.getDeltaSpeed() * 3.6f;
            speed = loc.getSpeed() * 3.6f;

            // network 为 1，其余为 0
            type = loc.getProvider().equals("network") ? 1 : 0;
            // Arguments in order: mock flag, GPS not allowed by the SDK, at least one satellite
            // system available, GPS-type fix, and at least four satellites used in gnssData.
            gpsAvailable = resolveGpsAvailable(loc.isMockGps() == 1, !SdkState.gpsAllowed, is_over_one,
                    type == 0, GnssStatusAnalysis.getUsedSatelliteNum(gnssData) >= 4);

            satelliteNum = NmeaAnalysis.getInstance().getTotalVisibleSatelliteNum();
            sourceForRoute = resolveFusionProvider((FusionLocation) loc);
            // hdop, vdop and pdop all come from one system, the first with a positive HDOP, so the
            // three values stay consistent with each other.
            int index = getPrimarySatelliteSystem();
            hdop = nmeaAnalysis.getSatelliteSystem(index).getHdop();
            vdop = nmeaAnalysis.getSatelliteSystem(index).getVdop();
            pdop = nmeaAnalysis.getSatelliteSystem(index).getPdop();
            year = DateUtils.getYear(loc.getTime());
            month = DateUtils.getMonth(loc.getTime());
            day = DateUtils.getDay(loc.getTime());
            hour = DateUtils.getHour(loc.getTime());
            minute = DateUtils.getMinute(loc.getTime());
            second = DateUtils.getSecond(loc.getTime());
            // tickTime is the boot-relative clock in milliseconds at construction, not the time of
            // the fix. The calendar fields above are derived from the fix time.
            tickTime = DateUtils.getBootTime(TimeUnit.MILLISECONDS);
            timestamp = loc.getTime();
            callbackTime = ((FusionLocation) loc).getCallbackTime();
            TencentMotion m = loc.getMotion();
            // When there is no motion, motion and mainConfidence keep their defaults of 0.
            if (m != null) {
                motion = m.getSubType();
                mainConfidence = m.getSubConfidence();
            }
            quality = loc.getGpsQuality();
            inOut = loc.getInOutStatus();
            backTriggerFlag = request.ismBackgroundMode() ? 1 : 0;
            viaStatus = loc.getViaStatus();
            viaStatusConf = loc.getViaStatusConf();
            indoorParkStatus = IndoorParkDetector.indoorParkStatus;
            // Sizes the array from the candidate list and stores the result of copy() for each
            // entry, not the list's own objects.
            candidateLocs = new CandidateLocation[loc.getCandidates().size()];
            for (int i = 0; i < loc.getCandidates().size(); i++) {
                candidateLocs[i] = ((CandidateLocation) loc.getCandidates().get(i)).copy();
            }
        }
    }

    /**
     * Returns 1 when the fix is mocked, GPS is not allowed, or at least one satellite system is
     * available. Otherwise it returns 0 unless the fix is GPS-type with four or more satellites in
     * use. Example: no system available, GPS type, three satellites used, so !is_over_four is true
     * and the result is 0; with five satellites the result is 1.
     */
    public final int resolveGpsAvailable(boolean mockGpsFlag, boolean mocker, boolean three_system,
            boolean isGpsType, boolean is_over_four) {
        return !mockGpsFlag && !mocker && (three_system ? !three_system : !isGpsType || !is_over_four) ? 0 : 1;
    }

    /**
     * Checks systems in the order 0, 2, 3, 1 and returns the first whose HDOP is positive. If none
     * is positive it falls back to 0, so the caller always gets a valid index.
     */
    public final int getPrimarySatelliteSystem() {
        NmeaAnalysis nmeaAnalysis = NmeaAnalysis.getInstance();
        int index = 0;
        if (nmeaAnalysis.getSatelliteSystem(0).getHdop() > 0) {
            index = 0;
        } else if (nmeaAnalysis.getSatelliteSystem(2).getHdop() > 0) {
            index = 2;
        } else if (nmeaAnalysis.getSatelliteSystem(3).getHdop() > 0) {
            index = 3;
        } else if (nmeaAnalysis.getSatelliteSystem(1).getHdop() > 0) {
            index = 1;
        }
        return index;
    }

    /**
     * Maps the fusion provider to a route source code. When the mapping gives 0 and the source
     * type is 30, it reports 30 instead of 0.
     */
    public final int resolveFusionProvider(FusionLocation loc) {
        int finalProvider = LocationProviderMapper.mapFusionProvider(loc.getFusionProvider());
        if (finalProvider == 0 && loc.getSourceType() == 30) {
            return 30;
        }
        return finalProvider;
    }

    /**
     * Builds the JSON by hand in a fixed key order, with an 800-character initial capacity. Floats
     * and doubles pass through NumberFormatUtil with 0 as the second argument, while ints and
     * longs are written raw.
     */
    public final String toJsonString() {
        StringBuilder s = new StringBuilder(800);
        s.append("{");
        s.append("\"latitude\":");
        s.append(NumberFormatUtil.formatDouble(latitude, 0d));
        s.append(",\"longitude\":");
        s.append(NumberFormatUtil.formatDouble(longitude, 0d));
        s.append(",\"altitude\":");
        s.append(NumberFormatUtil.formatDouble(altitude, 0d));
        s.append(",\"accuracy\":");
        s.append(NumberFormatUtil.formatFloat(accuracy, 0f));
        s.append(",\"originAcc\":");
        s.append(NumberFormatUtil.formatFloat(originAcc, 0f));
        s.append(",\"bearing\":");
        s.append(NumberFormatUtil.formatFloat(bearing, 0f));
        s.append(",\"direction\":");
        // A NaN direction is written as 0. Any other value is rounded to two decimals.
        s.append(Double.isNaN(direction) ? (Object) 0 : (Object) NumberFormatUtil.round(direction, 2));
        s.append(",\"deltaAngle\":");
        s.append(NumberFormatUtil.formatFloat(deltaAngle, 0f));
        s.append(",\"deltaSpeed\":");
        s.append(NumberFormatUtil.formatFloat(deltaSpeed, 0f));
        s.append(",\"speed\":");
        s.append(NumberFormatUtil.formatFloat(speed, 0f));
        s.append(",\"type\":");
        s.append(type);
        s.append(",\"gpsAvailable\":");
        s.append(gpsAvailable);
        s.append(",\"satelliteNum\":");
        s.append(satelliteNum);
        s.append(",\"sourceForRoute\":");
        s.append(sourceForRoute);
        s.append(",\"hdop\":");
        s.append(NumberFormatUtil.formatFloat(hdop, 0f));
        s.append(",\"vdop\":");
        s.append(NumberFormatUtil.formatFloat(vdop, 0f));
        s.append(",\"pdop\":");
        s.append(NumberFormatUtil.formatFloat(pdop, 0f));
        s.append(",\"year\":");
        s.append(year);
        s.append(",\"month\":");
        s.append(month);
        s.append(",\"day\":");
        s.append(day);
        s.append(",\"hour\":");
        s.append(hour);
        s.append(",\"minute\":");
        s.append(minute);
        s.append(",\"second\":");
        s.append(second);
        s.append(",\"tickTime\":");
        s.append(tickTime);
        s.append(",\"timestamp\":");
        s.append(timestamp);
        s.append(",\"callbackTime\":");
        s.append(callbackTime);
        s.append(",\"motion\":");
        s.append(motion);
        s.append(",\"mainConfidence\":");
        s.append(NumberFormatUtil.formatDouble(mainConfidence, 0d));
        s.append(",\"quality\":");
        s.append(NumberFormatUtil.formatDouble(quality, 0d));
        s.append(",\"inOut\":");
        s.append(inOut);
        s.append(",\"isEncrypted\":");
        s.append(isEncrypted);
        s.append(",\"backTriggerFlag\":");
        s.append(backTriggerFlag);
        s.append(",\"netLocType\":");
        s.append(netLocType);
        s.append(",\"viaStatus\":");
        s.append(viaStatus);
        s.append(",\"viaStatusConf\":");
        // Unlike the other doubles, viaStatusConf is appended directly, so its default of -1
        // appears as -1.0.
        s.append(viaStatusConf);
        s.append(",\"indoorParkStatus\":");
        s.append(indoorParkStatus);
        s.append(",\"candidateLocs\":[");

        // A null array gives an empty "candidateLocs" list, and null entries are skipped. A comma
        // goes in front of every entry except index 0.
        if (candidateLocs != null) {
            for (int i = 0; i < candidateLocs.length; i++) {
                CandidateLocation location = candidateLocs[i];
                if (location != null) {
                    if (i != 0) {
                        s.append(",");
                    }
                    s.append("{");
                    s.append("\"lat\":");
                    s.append(NumberFormatUtil.formatDouble(location.getLat(), 0d));
                    s.append(",\"lng\":");
                    s.append(NumberFormatUtil.formatDouble(location.getLng(), 0d));
                    s.append(",\"conf\":");
                    s.append(NumberFormatUtil.formatDouble(location.getConfidence(), 0d));
                    // cid and info are wrapped in quotes and appended as returned, with no
                    // escaping of their contents.
                    s.append(",\"cid\":\"");
                    s.append(location.getCid());
                    s.append("\"");
                    s.append(",\"info\":\"");
                    s.append(location.getInfo());
                    s.append("\"");
                    s.append("}");
                }
            }
        }
        s.append("]");
        s.append("}");
        return s.toString();
    }

    public int getIsEncrypted() {
        return isEncrypted;
    }

    public void setIsEncrypted(int isEncrypted) {
        this.isEncrypted = isEncrypted;
    }


    @Override
    public int getType() {
        // Fixed type code 1 for this bus data. It is also used in the error log of toByteArray.
        return 1;
    }

    /**
     * Any Throwable raised while building or encoding the JSON is caught, so callers get
     * ByteConstants.DEFAULT_BYTES instead of an exception.
     */
    @Override
    public byte[] toByteArray() {
        try {
            String jsonString = toJsonString();
            if (LogUtil.isLoggable()) {
                LogUtil.debug("LocationSignal", "toByteArray:" + jsonString);
            }
            return jsonString.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            if (LogUtil.isLoggable()) {
                LogUtil.error("LocationSignal", getType() + " toByteArray() error.", e);
            }
            return ByteConstants.DEFAULT_BYTES;
        }
    }

    @Override
    public BaseBusData build(byte[] data) {
        // Always returns null, so this type cannot be rebuilt from a byte array through this
        // method.
        return null;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
