/*
 * Represents one location fix used by navigation: position, accuracy, bearing, sensor direction,
 * speed, altitude, time, provider and fusion provider, plus signal, motion and quality extras. The
 * static factory from() converts a TencentLocation into this type. Setters let other code build or
 * adjust a fix by hand. isEquals compares only latitude, longitude, direction, altitude, accuracy
 * and velocity. The nested enums list GPS status codes and provider names, each exposing its raw
 * value through NavEnum.
 */
package com.tencent.navix.api.model;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentMotion;

public class NavGpsLocation {

    // milliseconds since January 1, 1970.
    private long time;

    private double latitude;
    private double longitude;
    private float accuracy;

    // bearing
    private float direction;
    // direction get from sensor
    private float phoneDirection;
    private float velocity;
    private double altitude;
    /**
     * isFromGps checks this provider, not fusionProvider.
     */
    private LocationProvider mLocationProvider;
    /**
     * Starts equal to mLocationProvider in the constructor; from() sets the two separately.
     */
    private LocationProvider fusionProvider;
    /**
     * Defaults to 2 in the constructor; from() never overwrites it.
     */
    private int rssi;
    /**
     * motion and mainConfidence are filled by from() only when the source carries a TencentMotion;
     * otherwise they stay 0.
     */
    private int motion;
    private int gpsQuality;
    /**
     * deltaAngle, deltaSpeed, gpsQuality and isMockGps are set only through setters and otherwise
     * stay 0.
     */
    private int deltaAngle;
    private int deltaSpeed;
    private double mainConfidence;
    private int isMockGps;

    /**
     * direction and phoneDirection start at -1 rather than 0, and the provider starts as GPS, so a
     * hand-built fix counts as GPS in isFromGps until setProvider is called.
     */
    public NavGpsLocation() {
        latitude = 0;
        longitude = 0;
        accuracy = 0;
        direction = -1;
        velocity = 0;
        time = 0;
        altitude = 0;
        mLocationProvider = LocationProvider.GPS;
        this.fusionProvider = mLocationProvider;
        rssi = 2;
        phoneDirection = -1;
    }

    /**
     * A null source returns null rather than an empty fix.
     */
    public static NavGpsLocation from(TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        final NavGpsLocation myNavGpsLocation = new NavGpsLocation();
        try {
            myNavGpsLocation.latitude = tencentLocation.getLatitude();
            myNavGpsLocation.longitude = tencentLocation.getLongitude();
            myNavGpsLocation.velocity = tencentLocation.getSpeed();
            myNavGpsLocation.accuracy = tencentLocation.getAccuracy();
            myNavGpsLocation.direction = tencentLocation.getBearing();
            // A NaN sensor direction becomes -1f, the same value the constructor uses; any other
            // double is narrowed to float.
            if (Double.isNaN(tencentLocation.getDirection())) {
                myNavGpsLocation.phoneDirection = -1f;
            } else {
                myNavGpsLocation.phoneDirection = (float) tencentLocation.getDirection();
            }
            myNavGpsLocation.altitude = tencentLocation.getAltitude();
            myNavGpsLocation.time = tencentLocation.getTime();
            // NavEnum.asEnum maps the provider string against LocationProvider values, with OTHER
            // passed as the fallback; the fusion provider is mapped the same way.
            myNavGpsLocation.setProvider(NavEnum.asEnum(LocationProvider.values(), tencentLocation.getProvider(), LocationProvider.OTHER));
            myNavGpsLocation.setFusionProvider(NavEnum.asEnum(LocationProvider.values(), tencentLocation.getFusionProvider(), LocationProvider.OTHER));
            TencentMotion tencentMotion = tencentLocation.getMotion();
            // Without a motion object, motion and mainConfidence keep their zero defaults.
            if (tencentMotion != null) {
                myNavGpsLocation.motion = tencentMotion.getMainType();
                myNavGpsLocation.mainConfidence = tencentMotion.getMainConfidence();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myNavGpsLocation;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /**
     * Get the altitude.
     */
    public double getAltitude() {
        return altitude;
    }

    /**
     * get delta angle
     */
    public int getDeltaAngle() {
        return deltaAngle;
    }

    /**
     * get delta speed
     */
    public int getDeltaSpeed() {
        return deltaSpeed;
    }

    /**
     * Get the bearing, in degrees.
     */
    public float getDirection() {
        return direction;
    }

    public LocationProvider getFusionProvider() {
        return fusionProvider;
    }

    /**
     * get gps quality
     */
    public int getGpsQuality() {
        return gpsQuality;
    }

    /**
     * get gps signal strength
     */
    public int getGpsRssi() {
        return rssi;
    }

    /**
     * Get the latitude, in degrees.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Get the longitude, in degrees.
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * get main confidence
     */
    public double getMainConfidence() {
        return mainConfidence;
    }

    /**
     * get 当前场景模式
     */
    public int getMotion() {
        return motion;
    }

    /**
     * Get the direction get from sensor
     */
    public float getPhoneDirection() {
        return phoneDirection;
    }

    /**
     * @see LocationProvider
     */
    public LocationProvider getProvider() {
        return mLocationProvider;
    }

    /**
     * Return the time of this fix, in milliseconds since January 1, 1970.
     */
    public long getTime() {
        return time;
    }

    /**
     * Get the velocity.
     */
    public float getVelocity() {
        return velocity;
    }

    /**
     * compare with another navGpsLocation
     */
    public boolean isEquals(NavGpsLocation navGpsLocation) {
        if (navGpsLocation == null) {
            return false;
        }
        // Uses exact == on doubles and floats, so a NaN in any compared field makes the result
        // false. Time, providers and the extras are ignored: two fixes that differ only in time
        // compare equal.
        return this.latitude == navGpsLocation.latitude && this.longitude == navGpsLocation.longitude && this.direction == navGpsLocation.direction && this.altitude == navGpsLocation.altitude && this.accuracy == navGpsLocation.accuracy && this.velocity == navGpsLocation.velocity;
    }

    /**
     * is from gps
     */
    public boolean isFromGps() {
        // A fix with provider NETWORK and fusion provider GPS returns false.
        return mLocationProvider == LocationProvider.GPS;
    }

    /**
     * get mock gps flag
     */
    public int isMockGps() {
        return isMockGps;
    }

    /**
     * Set the estimated accuracy of this location.
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * Set the altitude.
     */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    /**
     * set delta Angle
     */
    public void setDeltaAngle(int deltaAngle) {
        this.deltaAngle = deltaAngle;
    }

    /**
     * set deltaSpeed
     */
    public void setDeltaSpeed(int deltaSpeed) {
        this.deltaSpeed = deltaSpeed;
    }

    /**
     * Set the bearing, in degrees.
     */
    public void setDirection(float direction) {
        this.direction = direction;
    }

    /**
     * set fusion provider
     */
    public void setFusionProvider(LocationProvider fusionProvider) {
        this.fusionProvider = fusionProvider;
    }

    /**
     * set gps quality
     */
    public void setGpsQuality(int gpsQuality) {
        this.gpsQuality = gpsQuality;
    }

    /**
     * set gps signal strength
     */
    public void setGpsRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * set mock gps flag
     */
    public void setIsMockGps(int isMockGps) {
        this.isMockGps = isMockGps;
    }

    /**
     * Set the latitude, in degrees.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Set the longitude, in degrees.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * set main confidence
     */
    public void setMainConfidence(double mainConfidence) {
        this.mainConfidence = mainConfidence;
    }

    /**
     * set 当前场景模式
     */
    public void setMotion(int motion) {
        this.motion = motion;
    }

    /**
     * Set the direction get from sensor
     */
    public void setPhoneDirection(float phoneDirection) {
        this.phoneDirection = phoneDirection;
    }

    /**
     * Set the provider that generated this fix.
     */
    public void setProvider(LocationProvider mLocationProvider) {
        this.mLocationProvider = mLocationProvider;
    }

    /**
     * Set the time of this fix, in milliseconds since January 1, 1970.
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Set the velocity.
     */
    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    @Override
    public String toString() {
        return "NavGpsLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", accuracy=" + accuracy +
                ", direction=" + direction +
                ", velocity=" + velocity +
                ", time=" + time +
                ", altitude=" + altitude +
                ", mLocationProvider=" + mLocationProvider +
                ", fusionProvider=" + fusionProvider +
                ", rssi=" + rssi +
                ", phoneDirection=" + phoneDirection +
                ", motion=" + motion +
                ", gpsQuality=" + gpsQuality +
                ", deltaAngle=" + deltaAngle +
                ", deltaSpeed=" + deltaSpeed +
                ", mainConfidence=" + mainConfidence +
                ", isMockGps=" + isMockGps +
                '}';
    }

    /**
     * GPS status codes from -1 to 4; asValue returns the int code, for example GPS_STATUS_ENABLED
     * gives 1.
     */
    public enum GPSStatus implements NavEnum<Integer> {
        GPS_STATUS_UNKNOWN(-1),
        GPS_STATUS_DISABLED(0),
        GPS_STATUS_ENABLED(1),
        GPS_STATUS_DENIED(2),
        GPS_STATUS_AVAILABLE(3),
        GPS_STATUS_UNAVAILABLE(4),;

        private final int value;

        GPSStatus(int value) {
            this.value = value;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * Provider names whose asValue is the lowercase string, for example GPS_DR gives "gps_dr";
     * OTHER serves as the fallback in from().
     */
    public enum LocationProvider implements NavEnum<String> {
        GPS("gps"),
        NETWORK("network"),
        GPS_DR("gps_dr"),
        NETWORK_DR("network_dr"),
        LOW_CONF("low_conf"),
        OTHER("other"),;

        private final String value;

        LocationProvider(String value) {
            this.value = value;
        }

        @Override
        public String asValue() {
            return value;
        }
    }

}
