/*
 * Bundles the file paths, server address, device and client identifiers and a native data handle
 * that the engine needs to load its resources. Values come in either through one of the two long
 * constructors or through per-field setters after the empty constructor. The second constructor
 * also sets the channel. Every string field starts as an empty string except npdServerUrl, which
 * starts as null, so callers need to check that one before use.
 */
package com.tencent.map.geolocation.routematch.bean.init;

public class ResourceConfig {
	/**
	 * 保存离线数据的路径
	 */
	private String offlineDataPath = "";
	/**
	 * 保持在线数据的路径
	 */
	private String onlineDataPath = "";
	/**
	 * 云端纠错数据缓存路径
	 */
	private String nerdDataPath = "";
	/**
	 * npd service的地址
	 */
	private String npdServerUrl = null;
	/**
	 * 保存hmm数据的路径
	 */
	private String hmmModelPath = "";
	/**
	 * 保存初始化算法需要地图配置信息的文件路径
	 */
	private String locConfigPath = "";
	/**
	 * client 版本信息
	 */
	private String clientVersion = "";
	/**
	 * imei
	 */
	private String imei = "";

	private String vpsConfigPath = "";

	private String qimei = "";
	private String yunxiDbPath = "";
	private String deviceModels = "";
	private String channel = "";

	/**
	 * 保存npd数据的句柄
	 */
	private long npdHandler;

	/**
	 * 兼容驾车的构造函数
	 */
	public ResourceConfig(String _offlineDataPath, String _onlineDataPath, String _nerdDataPath,
						  int _hmmModelInputDim, int _npdHandler, String _hmmModelPath,
						  String viObsModelPath, String _locConfigPath, String _clientVersion,
						  String _imei, String engineEvent) {
		// Stores only the three data paths, the handle, the hmm model path, the config path, the
		// client version and the imei. qimei, yunxiDbPath, deviceModels, channel, vpsConfigPath
		// and npdServerUrl keep their default values.
		this.offlineDataPath = _offlineDataPath;
		this.onlineDataPath = _onlineDataPath;
		this.nerdDataPath = _nerdDataPath;
		// The int handle is widened to long when stored, so a value above Integer.MAX_VALUE cannot
		// arrive through this constructor.
		this.npdHandler = _npdHandler;
		this.hmmModelPath = _hmmModelPath;
		this.locConfigPath = _locConfigPath;
		this.clientVersion = _clientVersion;
		this.imei = _imei;
	}

	public ResourceConfig(String _offlineDataPath, String _onlineDataPath, String _nerdDataPath,
						  int _hmmModelInputDim, int _npdHandler, String _hmmModelPath,
						  String viObsModelPath, String _locConfigPath, String _clientVersion,
						  String _imei, String engineEvent, String _channel) {
		// Does the same as the other constructor but also stores channel, so the two differ only
		// in that field.
		this.offlineDataPath = _offlineDataPath;
		this.onlineDataPath = _onlineDataPath;
		this.nerdDataPath = _nerdDataPath;
		this.npdHandler = _npdHandler;
		this.hmmModelPath = _hmmModelPath;
		this.locConfigPath = _locConfigPath;
		this.clientVersion = _clientVersion;
		this.imei = _imei;
		this.channel = _channel;
	}

	/**
	 * Leaves every field at its default: empty strings, a null npdServerUrl and a zero handle. Use
	 * the setters to fill in values.
	 */
	public ResourceConfig() {

	}

	public String getOfflineDataPath() {
		return offlineDataPath;
	}

	/**
	 * Like the other setters, this stores the value as given, including null or an empty string,
	 * with no path check.
	 */
	public void setOfflineDataPath(String val) {
		this.offlineDataPath = val;
	}

	public String getOnlineDataPath() {
		return onlineDataPath;
	}

	public void setOnlineDataPath(String val) {
		this.onlineDataPath = val;
	}

	public String getNerdDataPath() {
		return nerdDataPath;
	}

	public void setNerdDataPath(String val) {
		this.nerdDataPath = val;
	}

	/**
	 * Unlike the other string getters, this one returns null on an object built without setting
	 * it, because npdServerUrl starts as null.
	 */
	public String getNpdServerUrl() {
		return npdServerUrl;
	}

	public void setNpdServerUrl(String val) {
		this.npdServerUrl = val;
	}

	public String getHmmModelPath() {
		return hmmModelPath;
	}

	public void setHmmModelPath(String val) {
		this.hmmModelPath = val;
	}

	public String getLocConfigPath() {
		return locConfigPath;
	}

	public void setLocConfigPath(String val) {
		this.locConfigPath = val;
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String val) {
		this.clientVersion = val;
	}

	public String getImei() {
		return imei;
	}

	public void setImei(String val) {
		this.imei = val;
	}

	public String getQimei() {
		return qimei;
	}

	public void setQimei(String val) {
		this.qimei = val;
	}

	public String getYunxiDbPath() {
		return yunxiDbPath;
	}

	public void setYunxiDbPath(String val) {
		this.yunxiDbPath = val;
	}

	public String getDeviceModels() {
		return deviceModels;
	}

	public void setDeviceModels(String val) {
		this.deviceModels = val;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String val) {
		this.channel = val;
	}

	/**
	 * vpsConfigPath can only be filled here; neither constructor sets it.
	 */
	public void setVpsConfigPath(String val) {
		this.vpsConfigPath = val;
	}
}
