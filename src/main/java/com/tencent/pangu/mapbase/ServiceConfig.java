/*
 * Holds the single process-wide configuration object for the native map services, plus the plain
 * holder types that pass across to native code. Loading the class builds the one ServiceConfig
 * instance, and its constructor calls nativeNew. After that, init hands an AppConfig to native
 * code, while getAccountConfig, getAppConfig, getNet and getTruckReqParams return holders produced
 * natively. Truck parameters go the other way through initTruckReqParams. The two observer objects
 * exist once per instance and expose only native methods, so callers pass account, session and
 * network changes to native code through getAccountObserver and getNetworkObserver.
 */
package com.tencent.pangu.mapbase;

import java.util.HashMap;

public class ServiceConfig extends NativeClassBase {

    /**
     * Read-only holder with no setters. No Java code shown writes these private fields, so an
     * instance built with new AccountConfig() reports null strings and zero nonces.
     */
    public static class AccountConfig {
        private String userId;
        private String sessionId;
        private long clientNonce;
        private long serverNonce;
        private String defaultKey;

        public long getClientNonce() {
            return clientNonce;
        }

        public String getDefaultKey() {
            return defaultKey;
        }

        public long getServerNonce() {
            return serverNonce;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Carries no state. Each method is native, so calling it hands the new user id, session id and
     * nonce straight to native code. The one instance per ServiceConfig is reached through
     * getAccountObserver.
     */
    public static class AccountObserver {
        public native void onAccountChanged(String userId, String sessionId, long nonce);

        public native void onSessionChanged(String sessionId, long nonce);
    }

    /**
     * Mutable settings object handed to init. Every accessor is a direct field read or write with
     * no validation or copying, so maps passed to setCustomHost or setCurrencyTable stay shared
     * with the caller, and later changes to them show through here.
     */
    public static class AppConfig {
        private int chargePercent;
        private int chargePercentLowest;
        private int coordSys;
        private HashMap<Integer, MultiLangCurrency> currencyTable;
        private int destinationLowestPowerPercent;
        private String deviceName;
        private String deviceType;
        private String engine;
        private HashMap<Integer, String> url;
        private int globalLowestPowerPercent;
        private String imei;
        private String platform;
        private String installId;
        private String language;
        private String offlineDataPath;
        private String offlineVersion;
        private String osVersion;
        private String qimei36;
        private int region;
        private String appId;
        private String appVer;
        private String channel;
        private String testUrl;
        private String sdkVersionName;
        private int sdkVersionCode;
        /**
         * The four flags start true through field initializers, which run before the constructor
         * body. Fields the constructor does not set, such as appId, imei, url and currencyTable,
         * stay null or zero until a setter is called.
         */
        private boolean authEnabled = true;
        private boolean hwpEnabled = true;
        private boolean laneGuideEnabled = true;
        private boolean laneMatchAngle = true;

        /**
         * Capitalised differently from the other accessors; reads the flag written by
         * setLaneMatchAngleEnabled, which is true by default.
         */
        public boolean IsLaneMatchAngleEnabled() {
            return laneMatchAngle;
        }

        /**
         * Fills the defaults through the public setters, including the deprecated setPlatform, so
         * any later setter call simply overwrites them. The percent fields get 85, 10, 10 and -1,
         * and region and coordSys start at 0.
         */
        public AppConfig() {
            setDeviceType("wecar");
            setOsVersion("android");
            setLanguage("zh-cn");
            setOfflineVersion("0");
            setChargePercent(85);
            setChargePercentLowest(10);
            setGlobalLowestPowerPercent(10);
            setDestinationLowestPowerPercent(-1);
            setRegion(0);
            setCoordSys(0);
            setSdkVersionCode(2000);
            setPlatform("pangu");
            setEngine("pangu");
        }

        public boolean isAuthEnabled() {
            return authEnabled;
        }

        public void setAuthEnabled(boolean authEnabled) {
            this.authEnabled = authEnabled;
        }

        /**
         * Reads and writes the url field, keyed by Integer. The map is returned by reference, so
         * callers can change the stored table in place.
         */
        public HashMap<Integer, String> getCustomHost() {
            return url;
        }

        public void setCustomHost(HashMap<Integer, String> url) {
            this.url = url;
        }

        public String getTestUrl() {
            return testUrl;
        }

        public void setTestUrl(String testUrl) {
            this.testUrl = testUrl;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getCoordSys() {
            return coordSys;
        }

        public void setCoordSys(int coordSys) {
            this.coordSys = coordSys;
        }

        public int getDestinationLowestPowerPercent() {
            return destinationLowestPowerPercent;
        }

        public void setDestinationLowestPowerPercent(int destinationLowestPowerPercent) {
            this.destinationLowestPowerPercent = destinationLowestPowerPercent;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public String getPlatform() {
            return platform;
        }

        /**
         * The constructor still calls this to set its default; the deprecation only warns other
         * callers.
         */
        @Deprecated
        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getEngine() {
            return engine;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public String getChannel() {
            return this.channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getAppVer() {
            return this.appVer;
        }

        public void setAppVer(String appVer) {
            this.appVer = appVer;
        }

        public String getQimei36() {
            return qimei36;
        }

        public void setQimei36(String qimei36) {
            this.qimei36 = qimei36;
        }

        public String getInstallId() {
            return installId;
        }

        public void setInstallId(String installId) {
            this.installId = installId;
        }

        public String getOsVersion() {
            return osVersion;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }

        public boolean isHWPEnabled() {
            return hwpEnabled;
        }

        public void setHWPEnabled(boolean hwpEnabled) {
            this.hwpEnabled = hwpEnabled;
        }

        public boolean isLaneGuideEnabled() {
            return laneGuideEnabled;
        }

        public int getSdkVersionCode() {
            return sdkVersionCode;
        }

        public String getSdkVersionName() {
            return sdkVersionName;
        }

        public void setSdkVersionCode(int sdkVersionCode) {
            this.sdkVersionCode = sdkVersionCode;
        }

        public void setSdkVersionName(String sdkVersionName) {
            this.sdkVersionName = sdkVersionName;
        }

        public int getChargePercent() {
            return chargePercent;
        }

        public void setChargePercent(int chargePercent) {
            this.chargePercent = chargePercent;
        }

        public int getChargePercentLowest() {
            return chargePercentLowest;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setChargePercentLowest(int chargePercentLowest) {
            this.chargePercentLowest = chargePercentLowest;
        }

        public int getGlobalLowestPowerPercent() {
            return globalLowestPowerPercent;
        }

        public void setGlobalLowestPowerPercent(int globalLowestPowerPercent) {
            this.globalLowestPowerPercent = globalLowestPowerPercent;
        }

        public int getRegion() {
            return region;
        }

        public String getOfflineVersion() {
            return this.offlineVersion;
        }

        public void setOfflineVersion(String offlineVersion) {
            this.offlineVersion = offlineVersion;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getOfflineDataPath() {
            return offlineDataPath;
        }

        public void setOfflineDataPath(String offlineDataPath) {
            this.offlineDataPath = offlineDataPath;
        }

        public void setLaneGuideEnabled(boolean laneGuideEnabled) {
            this.laneGuideEnabled = laneGuideEnabled;
        }

        /**
         * Writes the flag read by IsLaneMatchAngleEnabled.
         */
        public void setLaneMatchAngleEnabled(boolean laneMatchAngle) {
            this.laneMatchAngle = laneMatchAngle;
        }

        public HashMap<Integer, MultiLangCurrency> getCurrencyTable() {
            return currencyTable;
        }

        public void setCurrencyTable(HashMap<Integer, MultiLangCurrency> currencyTable) {
            this.currencyTable = currencyTable;
        }
    }

    /**
     * Network snapshot returned by getNet. networkType is public, so it can be read directly or
     * through the getter.
     */
    public static class NetworkConfig {
        public int networkType;

        public int getNetworkType() {
            return this.networkType;
        }
    }

    /**
     * Stateless: onNetworkTypeChanged is native, so the network type goes straight to native code.
     */
    public static class NetworkObserver {
        public native void onNetworkTypeChanged(int networkType);
    }

    /**
     * Truck parameters sent through initTruckReqParams. Every numeric field starts at 0 and
     * truckEnabled starts false, so passing an untouched instance sends all zeros with
     * truckEnabled false. The setters store values as given, with no range checks.
     */
    public static class TruckReqParams {
        private int load = 0;
        private int length = 0;
        private int width = 0;
        private int high = 0;
        private int totalLoad = 0;
        private int axload = 0;
        private int axcnt = 0;
        private int trailer = 0;
        private int pass = 0;
        private int plateColor = 0;
        private int truckType = 0;
        private int energyType = 0;
        private int functionType = 0;
        private int gasEmisstand = 0;
        private boolean truckEnabled = false;

        public int getFunctionType() {
            return this.functionType;
        }

        public int getTrailer() {
            return this.trailer;
        }

        public int getGasEmisstand() {
            return this.gasEmisstand;
        }

        public void setGasEmisstand(int gasEmisstand) {
            this.gasEmisstand = gasEmisstand;
        }

        public void setTruckType(int truckType) {
            this.truckType = truckType;
        }

        public void setFunctionType(int functionType) {
            this.functionType = functionType;
        }

        public int getTotalLoad() {
            return this.totalLoad;
        }

        public int getEnergyType() {
            return this.energyType;
        }

        public void setEnergyType(int energyType) {
            this.energyType = energyType;
        }

        public int getAxcnt() {
            return this.axcnt;
        }

        public int getAxload() {
            return this.axload;
        }

        public void setTrailer(int trailer) {
            this.trailer = trailer;
        }

        public int getTruckType() {
            return this.truckType;
        }

        public void setTruckEnabled(boolean truckEnabled) {
            this.truckEnabled = truckEnabled;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getWidth() {
            return this.width;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public void setTotalLoad(int totalLoad) {
            this.totalLoad = totalLoad;
        }

        public void setLoad(int load) {
            this.load = load;
        }

        public int getLoad() {
            return this.load;
        }

        public int getPlateColor() {
            return this.plateColor;
        }

        public void setPlateColor(int plateColor) {
            this.plateColor = plateColor;
        }

        public void setAxload(int axload) {
            this.axload = axload;
        }

        public int getLength() {
            return this.length;
        }

        public int getHigh() {
            return this.high;
        }

        public void setPass(int pass) {
            this.pass = pass;
        }

        public int getPass() {
            return this.pass;
        }

        public void setAxcnt(int axcnt) {
            this.axcnt = axcnt;
        }

        public boolean isTruckEnabled() {
            return this.truckEnabled;
        }
    }

    /**
     * Both observers are created during construction, after the superclass constructor and before
     * nativeNew runs in the constructor body. They are never replaced, because there is no setter.
     */
    private AccountObserver accountObserver = new AccountObserver();
    private NetworkObserver networkObserver = new NetworkObserver();
    /**
     * Built eagerly during static initialization, which the JVM runs once per class load. So
     * nativeNew runs once, and every caller of getInstance sees this same object.
     */
    private static ServiceConfig instance = new ServiceConfig();

    public static ServiceConfig getInstance() {
        return instance;
    }

    /**
     * Private, so the static instance is the only one. nativeNew runs here, before getInstance can
     * hand the object to any caller.
     */
    private ServiceConfig() {
        nativeNew();
    }

    public AccountObserver getAccountObserver() {
        return accountObserver;
    }

    public NetworkObserver getNetworkObserver() {
        return networkObserver;
    }

    /**
     * Takes an AppConfig whose defaults come from its constructor. Fields left unset reach native
     * code as null or zero.
     */
    public native void init(AppConfig appConfig);

    @Override
    public native void nativeNew();

    /**
     * These getters are native. Setters on a returned holder only write its Java fields and make
     * no native call.
     */
    public native AccountConfig getAccountConfig();

    public native AppConfig getAppConfig();

    public native NetworkConfig getNet();

    public native TruckReqParams getTruckReqParams();

    /**
     * Counterpart of getTruckReqParams; it sends truck parameters to native code.
     */
    public native void initTruckReqParams(TruckReqParams truckReqParams);
}
