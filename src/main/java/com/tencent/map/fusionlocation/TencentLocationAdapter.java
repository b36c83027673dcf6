/*
 * Wraps a process-wide location manager behind a singleton that runs most manager calls on one
 * background HandlerThread named LocationService. Start, stop and many setter methods post
 * numbered messages to that thread's Handler. Its switch forwards each message to the static
 * location manager, and any Throwable goes to the crash reporter so the thread keeps running.
 * Fixes, GNSS, NMEA and permission callbacks come back through one static listener. That listener
 * caches recent fixes in a bounded queue, keeps the latest fix, passes it to the route matcher and
 * notifies the registered observables. Route-matching and signal-injection calls go straight to
 * the route matcher or manager under the static sLock monitor, and destroyAdapter clears
 * observers, stops updates and then quits the thread.
 */
package com.tencent.map.fusionlocation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import c.t.m.ga.AppContextHolder;
import c.t.m.ga.CachedLocationStream;
import c.t.m.ga.GeoLocationObservable;
import c.t.m.ga.DirectionObservable;
import c.t.m.ga.HandlerMessenger;
import c.t.m.ga.HotFixPatch;
import c.t.m.ga.HttpRequestMonitor;
import c.t.m.ga.HttpRequestStatusListener;
import c.t.m.ga.LocationProviderMapper;
import c.t.m.ga.LocationRecord;
import c.t.m.ga.LocationStatsReporter;
import c.t.m.ga.LogUtil;
import c.t.m.ga.PermissionObservable;
import c.t.m.ga.PreferenceStore;

import com.qq.taf.jce.JceOutputStream;
import com.tencent.map.fusionlocation.model.TencentFusionLocHandler;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.model.TencentLocationPermission;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;
import com.tencent.map.fusionlocation.observer.TencentLocationDirectionObserver;
import com.tencent.map.fusionlocation.observer.TencentLocationPermissionObserver;
import com.tencent.map.geolocation.TencentDirectionListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.geolocation.TencentNaviDirectionListener;
import com.tencent.map.geolocation.internal.TencentExtraKeys;
import com.tencent.map.geolocation.npd.NpdDownloadMgr;
import com.tencent.map.geolocation.routematch.TencentRouteMatcher;
import com.tencent.map.geolocation.routematch.TxFlpManager;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.map.geolocation.routematch.bean.init.LocationPreference;
import com.tencent.map.geolocation.routematch.bean.init.RouteMatchConfig;
import com.tencent.map.geolocation.routematch.jni.RmJni;
import com.tencent.map.geolocation.util.GnssStatusAnalysis;
import com.tencent.moduleSDK.impl.ModuleServiceHub;
import com.tencent.pangu.mapbase.common.guidance.GuideAreaCenterLineData;
import com.tencent.pangu.plog.LoggerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TencentLocationAdapter {

	private static final String TAG = "TencentLocationAdapter";

	/**
	 * Application context held statically. It is set by init or by the first getInstance call, and
	 * is used for tracking, GPS checks and creating the location manager.
	 */
	private static Context mContext;
	/**
	 * Empty array used only as the monitor for the synchronized (sLock) blocks. These blocks
	 * serialize configuration, route-matching and signal calls that arrive from different threads.
	 */
	private static volatile byte[] sLock = new byte[0];

	/**
	 * Single live adapter. It is created by getInstance and set back to null by destroyAdapter
	 * under the class lock.
	 */
	private static TencentLocationAdapter sInstance;
	/**
	 * Created once by initLocationManager and shared by every instance. Every handler case
	 * dereferences it, so it must exist before messages are processed.
	 */
	private static TencentLocationManager mLocationManager;
	private Handler mHandler;
	/**
	 * Running flags are read and changed on the caller's thread, not the service thread. They make
	 * start calls idempotent: a second start while running posts nothing.
	 */
	private boolean commonLocationIsRunning = false;
	private boolean indoorLocationIsRunning = false;
	/**
	 * Static request shared across instances. A non-null request passed to startCommonLocation
	 * replaces it, each start forces request level 3, and setQqNum mutates it in place.
	 */
	private static TencentLocationRequest locationRequest;
	private boolean isZeroNetwork = false;
	/**
	 * Cache of recent distinct fixes, oldest first. It is read by getCachedLocation and by the
	 * fallback path of getCachedLocationStream.
	 */
	private LinkedBlockingQueue<TencentGeoLocation> mLinkedQueue;
	/**
	 * Queue capacity. When the queue holds this many fixes, the oldest one is dropped to make room
	 * for a new one.
	 */
	private static final int QUEUE_CAPACITY = 70;
	/**
	 * Latest fix, set either by the listener or by setLocationSignal. The cache compares against
	 * it to de-duplicate, and getLasTencentLocation returns it.
	 */
	private TencentGeoLocation commonLocation;
	private PermissionObservable mPermissionObservable;
	private TencentLocationPermission privilegeResult;
	private GeoLocationObservable mGeoLocationObservable;
	private static TencentLocationListener mLocationListener;
	private static LocationHttpRequestListener locationHttpRequestListener;
	private TencentDirectionProvider mDirectionProvider;
	private DirectionObservable mDirectionObservable;
	/**
	 * True between startSimulator and stopSimulator. While it is set, getLasTencentLocation reads
	 * the route matcher instead of commonLocation.
	 */
	private boolean mIsInSimulating = false;
	/**
	 * Service thread whose looper backs mHandler. Some add methods also borrow it as the callback
	 * looper when the caller passes none.
	 */
	private HandlerThread mThread;

	public static final int PLATFORM_PHONE = 0;
	public static final int PLATFORM_AUTO = 1;

	public static final int LOCLOGTYPE_NONE = -1;
	public static final int LOCLOGTYPE_TXLOC = 0;
	public static final int LOCLOGTYPE_VDR = 1;
	public static final int LOCLOGTYPE_VPS = 2;

	public static final String TYPE_QIMEI = "qImei";
	public static final String TYPE_OAID = "oaId";
	public static final String TYPE_OPENID = "openId";

	/**
	 * Message codes handled by the switch in handleInnerMessage. Each public method that must call
	 * the manager on the service thread posts one of them.
	 */
	private static final int MSG_START_LOCATION = 1;
	private static final int MSG_START_INDOOR_LOCATION = 2;
	private static final int MSG_STOP_LOCATION = 3;
	private static final int MSG_STOP_INDOOR_LOCATION = 4;
	private static final int MSG_START_DIRECTION_PROVIDER = 5;
	private static final int MSG_STOP_DIRECTION_PROVIDER = 6;
	private static final int MSG_STOP_LOW_POWER = 7;
	private static final int MSG_START_LOW_POWER = 8;
	private static final int MSG_SET_STATUS_DATA = 9;
	private static final int MSG_DESTROY_LOCATION_THREAD = 12;
	private static final int MSG_REQUEST_NAVI_DIRECTION = 13;
	private static final int MSG_REMOVE_NAVI_DIRECTION = 14;
	private static final int MSG_SET_PHONE_NUM = 15;
	private static final int MSG_START_ORIGIN_DIRECTION = 16;
	private static final int MSG_STOP_ORIGIN_DIRECTION = 17;
	private static final int MSG_AUDIO_DATA = 18;
	private static final int MSG_LOCATIONMANAGER_USE_NET = 19;

	private static final int MSG_LOCATION_HTTP_REQUEST_MONITER = 20;

	private static final int MSG_LOCATION_ADAPTER_INITED = 22;
	private static final int MSG_LOCATION_ADAPTER_DESTROYED = 23;

	private static final int MSG_INIT_INNER_STATUS_PROVIDER = 24;
	private static final int MSG_SET_LOCATION_SCENE = 25;
	private static final int MSG_MAKE_SURE_GUARANTED = 26;

	/**
	 * Set once the static manager has been created. destroyAdapter does not reset it, so a later
	 * instance reuses the same manager.
	 */
	private static volatile boolean isLocManagerInit = false;
	private static volatile boolean isPosStoped = true;

	/**
	 * Builds the observables, the default request (1000 ms interval, level 3), the service thread
	 * and its Handler before initLocationManager runs. The handler cases dereference the manager,
	 * and the listener they register is created here. The pair is passed on to the manager's
	 * getInstance.
	 */
	private TencentLocationAdapter(Pair<String, String> pair) {

		// 设置网络请求观察者
		HttpRequestMonitor.register(new HttpRequestStatusListener() {
			@Override
			public void onHttpRequestStatusDataChanged(String serverUrl, long requestTimes, long milliSeconds,
					long errorCode, long sendLen, boolean isHttps) {
				// 发送msg到TencentLocationAdapter线程中
				LocationHttpRequestListener.HttpRequestModel httpRequest = new LocationHttpRequestListener.HttpRequestModel(
						serverUrl, requestTimes, milliSeconds, errorCode, sendLen, isHttps);
				// HTTP status callbacks may arrive on any thread. Their data is packed into a
				// model and posted, and the service thread later hands it to the static HTTP
				// listener, if one is set.
				HandlerMessenger.send(mHandler, MSG_LOCATION_HTTP_REQUEST_MONITER, 0, 0, httpRequest);
			}
		});

		mPermissionObservable = new PermissionObservable();
		mGeoLocationObservable = new GeoLocationObservable();
		mDirectionObservable = new DirectionObservable();

		locationRequest = TencentLocationRequest.create().setInterval(1000).setRequestLevel(3);

		mThread = new HandlerThread("LocationService");
		mThread.start();

		// Bounded so the cache cannot grow without limit. addCachedLocation relies on offer
		// failing when the queue is full.
		mLinkedQueue = new LinkedBlockingQueue<TencentGeoLocation>(QUEUE_CAPACITY);

		mHandler = new Handler(mThread.getLooper()) {

			// Runs on the LocationService thread, one message at a time in posting order. A code
			// with no case is ignored.
			public void handleInnerMessage(Message msg) {
				switch (msg.what) {
				case MSG_START_LOCATION:
					mLocationManager.requestLocationUpdates((TencentLocationRequest) msg.obj, mLocationListener,
							msg.arg1);
					// The patch component is started after every start request has been handed to
					// the manager.
					HotFixPatch.getInstance(mContext).start();
					break;

				case MSG_STOP_LOCATION:
					mLocationManager.removeUpdates(mLocationListener);
					// Tracked events are flushed right after updates are removed.
					ModuleServiceHub.getInstance(mContext).flush();
					break;

				case MSG_START_INDOOR_LOCATION:
					mLocationManager.startIndoorLocation();
					break;

				case MSG_STOP_INDOOR_LOCATION:
					mLocationManager.stopIndoorLocation();
					break;

				case MSG_START_DIRECTION_PROVIDER:
					if (mDirectionProvider != null) {
						// arg1 carries the filter times 100, because Message args are ints. A
						// negative value falls back to 5. For example, startListenerDirection(2.5)
						// posts 250, which becomes 2.5 here, while -1 posts -100 and yields 5.
						double angleFilter = 5;
						int angle = msg.arg1;
						if (angle >= 0) {
							angleFilter = (0.0 + angle) / 100;
						}
						mDirectionProvider.setDirectionObservable(mDirectionObservable);
						mDirectionProvider.setAngleFilter(angleFilter);
						mLocationManager.requestDirectionUpdate(mDirectionProvider);
					}
					break;

				case MSG_STOP_DIRECTION_PROVIDER:
					if (mDirectionProvider != null) {
						mLocationManager.removeDirectionUpdate(mDirectionProvider);
						mDirectionProvider.removeDirectionObservable();
					}
					break;
				// The low-power messages only change the manager's Wi-Fi scan interval. Failures
				// are reported and swallowed so later messages still run.
				case MSG_STOP_LOW_POWER:
					try {
						if (mLocationManager != null) {
							mLocationManager.recoverWifiScanInterval();
						}
					} catch (Throwable e) {
						e.printStackTrace();
						ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
					}

					break;
				case MSG_START_LOW_POWER:
					try {
						if (mLocationManager != null) {
							mLocationManager.lowerWifiScanInterval();
						}
					} catch (Throwable e) {
						e.printStackTrace();
						ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
					}

					break;
				case MSG_SET_STATUS_DATA:
					// Key and value travel in the message Bundle under statusKey and statusValue,
					// exactly as setStatusData packs them.
					Bundle bd = msg.getData();
					String key = bd.getString("statusKey");
					String value = bd.getString("statusValue");
					mLocationManager.setStatusData(key, value);
					break;

				// Resets the static hooks in extra keys, the route matcher and the manager, then
				// quits the thread passed in obj. It runs after every message posted earlier, such
				// as the stop requests from destroyAdapter.
				case MSG_DESTROY_LOCATION_THREAD:
					TencentExtraKeys.resetIExtraKeys();
					TencentRouteMatcher.getInstance().resetIRouteMatch();
					mLocationManager.resetIlocationManager();
					destroyThread((HandlerThread) msg.obj);
					break;

				case MSG_REQUEST_NAVI_DIRECTION:
					mLocationManager.requestNaviDirectionUpdate((TencentNaviDirectionListener) msg.obj);
					break;

				case MSG_REMOVE_NAVI_DIRECTION:
					mLocationManager.removeNaviDirectionUpdate((TencentNaviDirectionListener) msg.obj);
					break;

				case MSG_SET_PHONE_NUM:
					String phone = (String) msg.obj;
					mLocationManager.setUserPhoneNumber(phone);
					break;
				case MSG_START_ORIGIN_DIRECTION:
					TencentDirectionListener listener = (TencentDirectionListener) msg.obj;
					if (listener != null) {
						mLocationManager.requestDirectionUpdate(listener);
					}
					break;

				case MSG_STOP_ORIGIN_DIRECTION:
					TencentDirectionListener listener2 = (TencentDirectionListener) msg.obj;
					if (listener2 != null) {
						mLocationManager.removeDirectionUpdate(listener2);
					}
					break;

				case MSG_AUDIO_DATA:
					// arg1 holds the byte count the caller gave setAudioData. It is passed to the
					// manager along with the array.
					int data_lenth = msg.arg1;
					byte[] audioData = (byte[]) msg.obj;
					mLocationManager.setAudioData(audioData, data_lenth);
					break;
				case MSG_LOCATIONMANAGER_USE_NET:
					// arg1 is 1 to allow network use and 0 otherwise, as encoded by
					// setZeroNetwork.
					if (msg.arg1 == 1) {
						mLocationManager.setIfNpdUseNetwork(true);
					} else {
						mLocationManager.setIfNpdUseNetwork(false);
					}
					break;
				case MSG_LOCATION_HTTP_REQUEST_MONITER:
					try {
						// A null HTTP listener drops the data. Errors in the listener are logged
						// but do not reach the crash reporter.
						if (locationHttpRequestListener != null) {
							LocationHttpRequestListener.HttpRequestModel httpRequest = (LocationHttpRequestListener.HttpRequestModel) msg.obj;

							locationHttpRequestListener.onHttpRequestStatusDataChanged(httpRequest);
						}
					} catch (Throwable e) {
						LogUtil.e(TAG, "", e);
					}
					break;

				case MSG_LOCATION_ADAPTER_INITED:
					mLocationManager.onLocationAdapterInited();
					break;
				case MSG_LOCATION_ADAPTER_DESTROYED:
					mLocationManager.onLocationAdapterDestroyed();
					break;
				case MSG_INIT_INNER_STATUS_PROVIDER:
					// Inner status and scene callbacks are given this thread's looper, so they are
					// delivered on the service thread.
					mLocationManager.setInnerStatusCallback(getLooper());
					break;
				case MSG_SET_LOCATION_SCENE: //定位场景
					mLocationManager.setLocationSceneListener((TencentLocationSceneListener) msg.obj, getLooper());
					break;
				case MSG_MAKE_SURE_GUARANTED:
					mLocationManager.txFusionSDKGuranteed(mContext);
					break;
				}
			}

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				try {
					handleInnerMessage(msg);
				} catch (Throwable e) {
					e.printStackTrace();
					ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
				}
			}
		};

		// The Handler already exists when these calls run. The three messages below are queued and
		// run on the service thread in this order, after init has finished.
		initLocationManager(mContext, pair);
		initListeners();

		HandlerMessenger.send(mHandler, MSG_LOCATION_ADAPTER_INITED, 0, 0, null);
		HandlerMessenger.send(mHandler, MSG_INIT_INNER_STATUS_PROVIDER, 0, 0, null);
		HandlerMessenger.send(mHandler, MSG_MAKE_SURE_GUARANTED, 0, 0, null);

	}

	/**
	 * Posts the quit request, then drops both references. Later methods that post find mHandler
	 * null and do nothing; startCommonLocation and addMatchResultListener create a fresh thread
	 * but no new Handler.
	 */
	private void destroyLocationServiceThread() {
		if (mHandler != null) {
			Message msg = mHandler.obtainMessage(MSG_DESTROY_LOCATION_THREAD);
			msg.obj = mThread;
			mHandler.sendMessage(msg);
		}
		mHandler = null;
		mThread = null;
	}

	/**
	 * On API 18 and later, quitSafely lets messages that are already due run before the looper
	 * stops. Older devices use quit. A null thread is ignored.
	 */
	private void destroyThread(HandlerThread thread) {
		if (thread == null)
			return;
		try {
			if (Build.VERSION.SDK_INT >= 18) {
				thread.quitSafely();
			} else {
				thread.quit();
			}
		} catch (Exception e) {
			ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
		}
	}

	/**
	 * Replay mode is toggled under sLock. Errors are printed only.
	 */
	public static void enableReplayMode(boolean replay) {
		synchronized (sLock) {
			try {
				TencentExtraKeys.enableReplayMode(replay);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The context is recorded only when the singleton is first created. Later calls return the
	 * existing instance and ignore the argument; a null context throws only on that first call.
	 */
	public static synchronized TencentLocationAdapter getInstance(Context context) throws IllegalArgumentException {
		if (sInstance == null) {
			if (context == null) {
				throw new IllegalArgumentException("context should not be null");
			} else {
				mContext = context;
			}
			sInstance = new TencentLocationAdapter(null);
		}
		return sInstance;
	}

	/**
	 * Same as the one-argument form, but on first creation the pair is forwarded to the location
	 * manager's getInstance. Later calls ignore it.
	 */
	public static synchronized TencentLocationAdapter getInstance(Context context, Pair<String, String> pair)
			throws IllegalArgumentException {
		if (sInstance == null) {
			if (context == null) {
				throw new IllegalArgumentException("context should not be null");
			} else {
				mContext = context;
			}
			sInstance = new TencentLocationAdapter(pair);
		}
		return sInstance;
	}

	public static LoggerConfig getLoggerConfig(int type) {
		synchronized (sLock) {
			return TencentExtraKeys.getLogerConfig(type);
		}
	}

	/**
	 * Only records the context. The manager itself is created when the first getInstance runs the
	 * constructor.
	 */
	public static synchronized void init(Context context) throws Exception {
		if (context == null) {
			throw new Exception("context is null,context must be not");
		}
		mContext = context;

	}

	/**
	 * Creates the static listener that every start request passes to the manager. It feeds the
	 * cache, commonLocation, the route matcher and the three observables.
	 */
	private void initListeners() {
		mLocationListener = new TencentLocationListener() {

			private void addCachedLocation(TencentGeoLocation lastLoc, TencentGeoLocation location) {
				// A fix is added only when its latitude or longitude differs from the previous fix
				// and its status is 0. When the queue already holds 70 fixes, offer fails, so the
				// oldest fix is polled and the offer is retried until it succeeds.
				if (lastLoc == null || lastLoc.getLocation().getLatitude() != location.getLocation().getLatitude()
						|| lastLoc.getLocation().getLongitude() != location.getLocation().getLongitude()) {
					if (location != null && location.getStatus() == 0) {
						boolean add = mLinkedQueue.offer(location);

						// 队列满时丢弃最旧的定位点
						while (!add) {
							mLinkedQueue.poll();
							add = mLinkedQueue.offer(location);
						}
					}
				}
			}

			@Override
			public void onGnssInfoChanged(Object arg0) {
				// The raw GNSS status object is turned into a GNSS info model before observers see
				// it.
				TencentGnssInfo tencentGnssInfo = GnssStatusAnalysis.processGnssStatus(arg0);
				if (mGeoLocationObservable != null) {

					try {
						if (mGeoLocationObservable != null) {
							mGeoLocationObservable.notifyGnssInfo(tencentGnssInfo);
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
						ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
					}
				}
			}

			@Override
			public void onLocationChanged(TencentLocation location, int error, String reason) {
				// Each fix is wrapped with its error, reason and arrival time in ms.
				// De-duplication compares against the previous commonLocation, so it must run
				// before commonLocation is replaced.
				TencentGeoLocation tencentGeoLocation = new TencentGeoLocation(location, error, reason,
						System.currentTimeMillis());
				addCachedLocation(commonLocation, tencentGeoLocation); // 将定位数据根据经纬度去重后存入队列中
				commonLocation = tencentGeoLocation;
				// The route matcher always receives the latest fix, even when no observable
				// remains after destroyAdapter.
				TencentRouteMatcher.getInstance().setTencentGeoLocation(commonLocation);
				if (mGeoLocationObservable != null) {

					try {
						if (mGeoLocationObservable != null) {
							mGeoLocationObservable.notifyLocation(commonLocation); // 通知开发者定位更新.
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
						ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
					}
				}
			}

			@Override
			public void onNmeaMsgChanged(String msg) {
				if (mGeoLocationObservable != null) {

					try {
						if (mGeoLocationObservable != null) {
							mGeoLocationObservable.notifyNmea(msg);
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
						ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
					}
				}
			}

			@Override
			public void onStatusUpdate(String name, int status, String desc) {
				// The latest permission status is kept in privilegeResult, stamped with the
				// current time, and then broadcast.
				privilegeResult = new TencentLocationPermission(name, status, desc, System.currentTimeMillis());
				if (mPermissionObservable != null) {

					try {
						if (mPermissionObservable != null) {
							mPermissionObservable.notifyPermission(privilegeResult);
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
						ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
					}
				}
			}
		};
	}

	/**
	 * Creates the manager once per process under sLock. The passed context wins; when it is null,
	 * the context already stored in extra keys is used. When both are null, a NullPointerException
	 * asks the caller to set a context first.
	 */
	private static void initLocationManager(Context context, Pair<String, String> pair) {
		synchronized (sLock) {
			if (!isLocManagerInit) {

				Context ctx = TencentExtraKeys.getScontext();
				if (context != null || ctx != null) {
					if (context == null) {
						context = ctx;
					}
					TencentExtraKeys.setContext(context);
					mLocationManager = TencentLocationManager.getInstance(context, pair);
					isLocManagerInit = true;
				} else {
					throw new NullPointerException(
							"context is null, must invoke methods TencentLocationAdapter.getInstance or TencentLocationAdatper.init or TencentExtraKeys.setContext at first");
				}
			}
		}
	}

	/**
	 * Logger setup is forwarded under sLock. Level, file name, max size and backup count pass
	 * through unchanged.
	 */
	public static void initLogger(int logLevel, String name, int maxSize, int backups) {
		synchronized (sLock) {
			TencentExtraKeys.initObjLogger(logLevel, name, maxSize, backups);
		}
	}

	/**
	 * Uses the static context, so it needs init or getInstance to have run first.
	 */
	public static boolean isGpsExist() {
		return TencentLocationUtils.isSupportGps(mContext);
	}

	public static void isHotFixPatchEnable(boolean enable) {
		HotFixPatch.setEnabled(enable);
	}

	/**
	 * 设置设备ID
	 * 
	 * @param context
	 *            --上下文对象。
	 * @param deviceId
	 *            --设备ID的类型和实际值对。 <br>
	 *            第一个参数为设备ID的类型，取值为 TYPE_QIMEI、TYPE_OAID 或 TYPE_OPENID，其他类型会抛出异常。 <br>
	 *            第二个参数为设备ID的实际值，为空时不做处理。 <br>
	 *            类型为 TYPE_QIMEI 时，可传递 "qimei16;qimei36" 形式的字符串。
	 */
	public static void setDeviceId(Context context, Pair<String, String> deviceId) {

		// A null context or pair returns silently. An unknown type throws before anything is
		// written, and an empty value returns without writing.
		if (context == null || deviceId == null) {
			return;
		}
		String type = deviceId.first;
		String value = deviceId.second;

		if (!("qImei".equals(type) || "oaId".equals(type) || "openId".equals(type))) {
			throw new IllegalArgumentException("setDeviceID, type is illegal!");
		}

		if (TextUtils.isEmpty(value)) {
			return; // 只保存and更新非空的设备ID。
		}
		SharedPreferences mPreferences = PreferenceStore.getPreferences();
		SharedPreferences.Editor editor = mPreferences.edit();
		// For qImei, a value holding ';' is split: "a;b" stores a under the 16 key and b under the
		// 36 key, and a is also given to the manager. If the split yields fewer than two parts, as
		// with "a;", no qimei key is written. A value without ';' is stored under both keys.
		if (type.equals(TYPE_QIMEI)) {
			// 16位Qimei和36位Qimei用';'隔开。
			if (value.contains(";")) {
				String[] ids = value.split(";");
				if (ids != null && ids.length > 1) {
					String qimei16 = ids[0];
					editor.putString("location_qimei_16", qimei16);
					editor.putString("location_qimei_36", ids[1]);
					TencentLocationManager.setShoutuQimei(qimei16);
				}
			}
			// 位数未知的qimei，两个键都保存同一个值
			else {
				editor.putString("location_qimei_16", value);
				editor.putString("location_qimei_36", value);
				TencentLocationManager.setShoutuQimei(value);
			}
		} else if (type.equals(TYPE_OPENID)) {
			editor.putString("location_openid", value);
		} else {
			editor.putString("location_oaid", value);
		}
		// apply writes in the background. The context is then stored, and a live instance also
		// receives status data as type$value, for example oaId$xyz for the oaId type with value
		// xyz.
		editor.apply();

		TencentExtraKeys.setContext(context);

		if (sInstance != null) {
			sInstance.setStatusData("setDeviceId", type + "$" + value);
		}
	}

	/**
	 * 设置回调函数
	 * 
	 * @param locationHttpRequestListener
	 */
	public static void setHttpRequestListener(LocationHttpRequestListener locationHttpRequestListener) {
		// A static reference that outlives any instance. The service thread reads it for every
		// HTTP status message.
		TencentLocationAdapter.locationHttpRequestListener = locationHttpRequestListener;
	}

	public static void setMockGpsEnable(boolean enable) {
		synchronized (sLock) {
			try {
				// The flag is inverted: enabling mock GPS turns the mock-location filter off, and
				// disabling it turns the filter on.
				TencentExtraKeys.enableMockLocationFilter(enable == false);
			} catch (Throwable e) {
				e.printStackTrace();
				ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
			}
		}
	}

	public static boolean wgs84ToGcj02(double[] input, double[] output) {
		synchronized (sLock) {
			// Both arrays must have exactly two elements. Any other shape, or an error in the
			// conversion, makes the method return false.
			if (input != null && output != null && input.length == 2 && output.length == 2) {
				try {
					return TencentExtraKeys.wgs84ToGcj02(input, output);
				} catch (Throwable e) {
					e.printStackTrace();
					ModuleServiceHub.getCrashReporter().report(e, true, "CATCHCRASH");
				}
			}

			return false;
		}

	}

	public static boolean writeConfigFile(final String dir, final double latitude, final double longitude,
			final double height, final LocationPreference pref) {
		// Writes drconfig.dat in dir through the native matcher. It returns false without writing
		// when dir is not a directory or when a non-empty config file already exists; an empty
		// existing file does not block the write.
		final File directory = new File(dir);
		if (!directory.isDirectory()) {
			Log.w("POS", "directory invalid:" + dir);
			return false;
		}
		if (!directory.exists()) {
			if (!directory.mkdir()) {
				Log.w("POS", "mkdir failed:" + dir);
				return false;
			}
		}

		final File cfg = new File(dir + "/" + "drconfig.dat");
		if (cfg.exists()) {
			final long len = cfg.length();
			Log.w("POS", "Config already exists." + cfg + " len:" + len + " lastModified:" + cfg.lastModified());
			if (len > 0) {
				Log.w("POS", "Config already exists:" + cfg);
				return false;
			}
		}

		final boolean result = RmJni.writeConfigFile(dir, latitude, longitude, height, pref);
		Log.w("POS", "writeConfigFile:" + latitude + "," + longitude + " " + pref + " result:" + result);
		return result;
	}

	/**
	 * 注册方向Observer函数。<br>
	 * 注册后方向变换时会收到通知
	 * 
	 * @param observer
	 *            方向Observer
	 * @return true--注册成功。 false--注册失败。
	 */
	public boolean addDirectionObserver(TencentLocationDirectionObserver observer) {
		// destroyAdapter sets the observables to null, so add and delete calls after destruction
		// return false.
		if (mDirectionObservable == null) {
			return false;
		} else {
			mDirectionObservable.addObserver(observer);
			return true;
		}
	}

	/**
	 * add a listener to receive high frequency location info.
	 * 
	 * @param listener
	 */
	public void addHighFreqLocInfoListener(HighFreqLocInfoListener listener, Looper looper) {
		// With no looper given, callbacks go to the service thread's looper while that thread is
		// alive. Otherwise the looper argument is passed on as it is, possibly null.
		if (looper == null && null != mThread && mThread.isAlive()) {
			looper = mThread.getLooper();
		}
		TencentRouteMatcher.getInstance().addHighFreqLocInfoListener(listener, looper);
	}

	/**
	 * 注册 Location Observer函数。 <br>
	 * 注册后会收到 location 更新。
	 * 
	 * @param observer
	 *            Location Observer
	 * @return true--注册成功。 false--注册失败
	 */
	public boolean addLocationObserver(TencentGeoLocationObserver observer) {
		if (mGeoLocationObservable == null) {
			return false;
		}

		mGeoLocationObservable.addObserver(observer);
		return true;
	}

	/**
	 * 注册 Permission Observer函数。 <br>
	 * 注册后会收到 permission 更新。
	 * 
	 * @param observer
	 *            permission Observer
	 * @return true--注册成功。 false--注册失败
	 */
	public boolean addLocationPermissionObserver(TencentLocationPermissionObserver observer) {
		if (mPermissionObservable == null) {
			return false;
		} else {
			mPermissionObservable.addObserver(observer);
			return true;
		}
	}

	/**
	 * add a feedback observer.
	 * 
	 * @param observer
	 */
	public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper) {
		if (looper == null && null != mThread && mThread.isAlive()) {
			looper = mThread.getLooper();
		}
		TencentRouteMatcher.getInstance().addMapMatchFeedbackObserver(observer, looper);
	}

	public void addMatchResultListener(PosMatchResultListener listener, Looper looper) {
		synchronized (sLock) {
			// Unlike the other add methods, this one creates and starts a service thread when none
			// exists. Match results therefore have a looper even after destroyAdapter has dropped
			// the thread.
			if (looper == null) {
				if (null == mThread) {
					mThread = new HandlerThread("LocationService");
					mThread.start();
				} else if (!mThread.isAlive()) {
					mThread.start();
				}
				looper = mThread.getLooper();
			}

			TencentRouteMatcher.getInstance().addMatchResultListener(listener, looper);

			// Records a usage event with the tag and the code aML.
			ModuleServiceHub.getInstance(mContext).track(TAG, "aML");
		}
	}

	/**
	 * 注册 Navi Direction 方向回调函数。 <br>
	 * 注册后当方向变换时会收到通知。
	 * 
	 * @param listener
	 */
	public boolean addNaviDirectionListener(TencentNaviDirectionListener listener) {

		// Registration happens later on the service thread. The true result only means the
		// listener was non-null; it is returned even when no handler exists to post to.
		if (listener == null) {
			return false;
		}

		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_REQUEST_NAVI_DIRECTION;
			msg.obj = listener;
			mHandler.sendMessage(msg);
		}
		return true;
	}

	/**
	 * 更改方向角度过滤条件。
	 * 
	 * @param angleFilter
	 *            新的角度过滤值
	 */
	public void changeDirectionFilter(double angleFilter) {
		// Applies at once on the caller's thread, changing only the existing provider.
		// startListenerDirection instead posts the filter to the service thread.
		if (mDirectionProvider != null) {
			mDirectionProvider.setAngleFilter(angleFilter);
		}
	}

	/**
	 * 删除方向 Observer函数。
	 * 
	 * @param observer
	 *            方向Observer
	 */
	public boolean deleteDirectionObserver(TencentLocationDirectionObserver observer) {
		if (mDirectionObservable == null) {
			return false;
		} else {
			mDirectionObservable.deleteObserver(observer);
			return true;
		}
	}

	/**
	 * 删除绑轨数据。
	 * 
	 * @param GuideAreaId
	 */
	public void deleteGuideArea(String GuideAreaId) {
		synchronized (sLock) {
			// A null ID is ignored, and deletion runs under sLock.
			if (GuideAreaId != null) {
				TencentRouteMatcher.getInstance().deleteGuideArea(GuideAreaId);
			}
		}
	}

	/**
	 * 删除 Location Observer函数。
	 * 
	 * @param observer
	 *            Location Observer
	 */
	public boolean deleteLocationObserver(TencentGeoLocationObserver observer) {
		if (mGeoLocationObservable == null) {
			return false;
		} else {
			mGeoLocationObservable.deleteObserver(observer);
			return true;
		}
	}

	/**
	 * 删除 Permission Observer函数。
	 * 
	 * @param observer
	 *            Permission Observer
	 */
	public boolean deleteLocationPermissionObserver(TencentLocationPermissionObserver observer) {
		if (mPermissionObservable == null) {
			return false;
		} else {
			mPermissionObservable.deleteObserver(observer);
			return true;
		}
	}

	/**
	 * 销毁 Location Adapter。释放对象。 <br>
	 * 不再使用 Location 能力请一定调用该方法。
	 */
	public void destroyAdapter() {
		// Order matters. Observers are cleared first so no callback reaches users during teardown.
		// The stop messages are posted before the destroyed and quit messages, so the service
		// thread removes updates before its looper stops.
		ModuleServiceHub.getInstance(mContext).track(TAG, "dta");
		ModuleServiceHub.getInstance(mContext).flush();
		if (mGeoLocationObservable != null) {
			mGeoLocationObservable.deleteObservers();
		}
		if (mPermissionObservable != null) {
			mPermissionObservable.deleteObservers();
		}
		if (mDirectionObservable != null) {
			mDirectionObservable.deleteObservers();
		}
		mGeoLocationObservable = null;
		mPermissionObservable = null;
		mDirectionObservable = null;
		// Indoor stops before common, because stopCommonLocation clears the indoor flag without
		// posting the indoor stop.
		stopIndoorLocation();
		stopCommonLocation();
		HandlerMessenger.send(mHandler, MSG_LOCATION_ADAPTER_DESTROYED, 0, 0, null);
		destroyLocationServiceThread();
		// The class lock matches the synchronized static getInstance methods, so a concurrent
		// getInstance sees either the old instance or null.
		synchronized (TencentLocationAdapter.class) {
			sInstance = null;
		}
		commonLocation = null;
	}

	/**
	 * release route match
	 */
	public void destroyRouteMatch() {
		// Tracks and flushes before the route matcher releases its resources.
		synchronized (sLock) {

			ModuleServiceHub.getInstance(mContext).track(TAG, "drm");
			ModuleServiceHub.getInstance(mContext).flush();

			// 释放pos的其他资源
			TencentRouteMatcher.getInstance().destroy();
		}
	}

	/**
	 * exit guide area
	 */
	public void exitGuideArea() {
		synchronized (sLock) {
			// Exiting is expressed as setting a guide area whose status is -1, type 0 and whose
			// center line and lane group lists are empty.
			GuideAreaCenterLineData guideAreaCenterLineData = new GuideAreaCenterLineData();
			guideAreaCenterLineData.setRouteId("87654321");
			guideAreaCenterLineData.setGuideAreaId("12345678");
			guideAreaCenterLineData.setGuideAreaType(0);
			guideAreaCenterLineData.setStatus(-1);
			guideAreaCenterLineData.setCenterLine(new ArrayList<>());
			guideAreaCenterLineData.setLaneGroupMap(new ArrayList<>());
			TencentRouteMatcher.getInstance().setGuideArea(guideAreaCenterLineData);

		}
	}

	/**
	 * 获取原始点。
	 * 
	 * @return 缓存的原始点。
	 */
	@Deprecated
	public List<TencentGeoLocation> getCachedLocation() {

		// A snapshot copy of the queue, oldest fix first. Later changes to the queue do not affect
		// the returned list.
		return new ArrayList<TencentGeoLocation>(mLinkedQueue);
	}

	public String getCachedLocationStream() {
		synchronized (sLock) {
			// Returns an empty string before the manager exists. Otherwise the route matcher's
			// stream is preferred, and only a null from it triggers building the stream from the
			// cache.
			if (!isLocManagerInit) return "";

			String res = TencentRouteMatcher.getInstance().getCachedLocationStream();

			if (null == res) {
				CachedLocationStream locationStream = new CachedLocationStream();

				List<TencentGeoLocation> lst = getCachedLocation();

				ArrayList<LocationRecord> subLocations = new ArrayList<LocationRecord>();

				for (TencentGeoLocation r : lst) {
					TencentLocation l = r.getLocation();
					LocationRecord loc = new LocationRecord();

					// Each value is scaled to an int. Accuracy is multiplied by 1000, latitude and
					// longitude by 1e6 (30.5 becomes 30500000), speed by 3.6 (10 becomes 36),
					// motion confidence by 100, and time is divided by 1000 (5500 becomes 5).
					loc.setDeltaAngle((int) l.getDeltaAngle());
					loc.setDeltaSpeed((int) l.getDeltaSpeed());

					loc.setAccuracy((int) (l.getAccuracy() * 1000));
					// Bearing and direction at or below 0.000001 are written as -1. Zero and
					// negatives therefore share that value.
					loc.setBearing((int) (l.getBearing() <= 0.000001 ? -1 : l.getBearing()));
					loc.setDirection((int) (l.getDirection() <= 0.000001 ? -1 : l.getDirection()));

					// A negative GPS quality is clamped to 0. A missing motion object gives type 0
					// and confidence 0.
					loc.setGpsQuality(Math.max(l.getGpsQuality(), 0));
					loc.setTime(l.getTime() / 1000);
					loc.setSpeed((int) (l.getSpeed() * 3.6));
					loc.setInOutStatus(l.getInOutStatus());

					loc.setLatitude((int) (l.getLatitude() * 1e6));
					loc.setLongitude((int) (l.getLongitude() * 1e6));
					loc.setMotionType(l.getMotion() == null ? 0 : l.getMotion().getSubType());
					loc.setMotionConfidence(l.getMotion() == null ? 0 : (int) (l.getMotion().getSubConfidence() * 100.0));

					// The provider is mapped twice, by the shared mapper and then by
					// mapSourceForRoute. Background mode is read from the shared static request,
					// not from the fix.
					loc.setSource(mapSourceForRoute(LocationProviderMapper.map(l.getSourceProvider())));
					loc.setBackgroundMode(locationRequest.ismBackgroundMode() ? 1 : 0);

					subLocations.add(loc);
				}

				locationStream.records = subLocations;

				// The records are serialized with a JCE output stream, and the bytes are returned
				// as a Base64 string using DEFAULT flags.
				JceOutputStream jce = new JceOutputStream();
				locationStream.writeTo(jce);
				res = Base64.encodeToString(jce.toByteArray(), Base64.DEFAULT);
			}
			return res;
		}
	}

	/**
	 * Remaps two provider codes for the stream: -1 becomes 0 and 0 becomes 3. Any other value
	 * passes through, so 2 stays 2.
	 */
	private int mapSourceForRoute(final int source) {
		int s = source;
		switch (source) {
		case -1:
			s = 0;
			break;
		case 0:
			s = 3;
			break;
		default:
			break;
		}
		return s;
	}

	/**
	 * 获取原始点。
	 * 
	 */
	public TencentGeoLocation getLasTencentLocation() {
		// While a simulation runs, a new fix is built from the origin position of the route
		// matcher's last match. Otherwise the stored commonLocation is returned, which may be null
		// before the first fix.
		if (!mIsInSimulating) {
			return commonLocation;
		} else {
			MatchLocation location = getLastMatchLocation();
			TencentGeoLocation tencent = new TencentGeoLocation(location.getOriginPos());
			return tencent;
		}
	}

	public MatchLocation getLastMatchLocation() {
		synchronized (sLock) {
			return TencentRouteMatcher.getInstance().getLastMatchLocation();
		}
	}

	/**
	 * init route match
	 * 
	 * @param cxt
	 *            context
	 * @param cfg
	 *            location config data
	 * @return
	 * @throws IllegalArgumentException
	 */
	public TencentFusionLocHandler initRouteMatch(Context cxt, LocationConfig cfg) throws IllegalArgumentException {
		synchronized (sLock) {

			// The config reaches the download manager before the route matcher initializes with
			// it. The matcher's handles are wrapped in the returned handler: three when it returns
			// more than two, otherwise the first two.
			NpdDownloadMgr.getInstance().setLocationConfig(cfg);

			long[] res = TencentRouteMatcher.getInstance().init(cxt, cfg);
			ModuleServiceHub.getInstance(mContext).track(TAG, "iRm");

			if (res.length > 2) { return new TencentFusionLocHandler(res[0], res[1], res[2]); }

			return new TencentFusionLocHandler(res[0], res[1]);
		}

	}

	public boolean isCoarsePermission() {
		if (mLocationManager != null) {
			try {
				// Returns false when the manager is absent or the check throws. The error is
				// logged.
				return mLocationManager.isCoarsePermission(mContext);
			} catch (Exception e) {
				LogUtil.e(TAG, "isCoarsePermission Error", e);
			}
		}
		return false;
	}

	public boolean isCurrentDeviceSupportRTK() {
		return TencentRouteMatcher.getInstance().isCurrentDeviceSupportRTK();
	}

	public void removeHighFreqLocInfoListener(HighFreqLocInfoListener listener) {
		TencentRouteMatcher.getInstance().removeHighFreqLocInfoListener(listener);
	}

	public boolean removeLowPowerMode() {
		synchronized (sLock) {
			// Restarts the direction provider with the default filter 5, then posts the message
			// that restores the Wi-Fi scan interval. It always returns true.
			startListenerDirection();
			if (mHandler != null) {
				mHandler.sendEmptyMessage(MSG_STOP_LOW_POWER);
			}
			return true;
		}

	}

	public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
		TencentRouteMatcher.getInstance().removeMapMatchFeedbackObserver(observer);
	}

	public void removeMatchResultListener(PosMatchResultListener listener) {
		synchronized (sLock) {
			// Removal runs under sLock and is tracked with code rML.
			TencentRouteMatcher.getInstance().removeMatchResultListener(listener);

			ModuleServiceHub.getInstance(mContext).track(TAG, "rML");
		}
	}

	/**
	 * 移除 Navi Direction 方向回调函数。
	 * 
	 * @param listener
	 */
	public boolean removeNaviDirectionListener(TencentNaviDirectionListener listener) {

		if (listener == null) {
			return false;
		}
		// Mirrors addNaviDirectionListener. Removal is posted to the service thread, and true only
		// means the listener was non-null.
		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_REMOVE_NAVI_DIRECTION;
			msg.obj = listener;
			mHandler.sendMessage(msg);
		}

		return true;
	}

	/**
	 * 框架内设置 ADSignal。
	 * 
	 * @param adSignal
	 */
	public void setADSignal(final ADFusionSignal adSignal) {
		synchronized (sLock) {
			// Signal setters skip the call when the manager has not been created, and hold sLock
			// while forwarding.
			if (mLocationManager != null) {
				mLocationManager.setADSignal(adSignal);
			}
		}
	}

	/**
	 * 设置语音数据
	 * 
	 * @param data
	 * @param length
	 */
	public void setAudioData(byte[] data, int length) {
		// Null data or a zero length posts nothing. The message carries the caller's array itself,
		// together with the given length.
		if (mHandler != null && data != null && length != 0) {
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_AUDIO_DATA;
			msg.obj = data;
			msg.arg1 = length;
			mHandler.sendMessage(msg);
		}
	}

	public void setChannelID(String channelID) {
		// A channel ID must be 1 to 32 letters, digits or underscores, for example ch_01. Anything
		// else throws before the preference is written.
		Pattern p = Pattern.compile("[a-zA-Z0-9_]{1,32}");
		Matcher m = p.matcher(channelID);
		if (!m.matches()) {
			throw new IllegalArgumentException("illegal channelID");
		}

		SharedPreferences sp = PreferenceStore.getPreferences();
		PreferenceStore.put(sp, "pangu_channel_id", (Object) channelID);
	}

	public void setDataPreference(int pref) {
		synchronized (sLock) {
			TencentRouteMatcher.getInstance().setDataPreference(pref);
		}

	}

	public void setDisplayFormatType(int displayFormat) {
		synchronized (sLock) {
			TencentRouteMatcher.getInstance().setDisplayFormatType(displayFormat);
		}
	}

	/**
	 * 框架内设置GSVSignal。
	 * 
	 * @param gsvSignal
	 */
	public void setGsvSignal(final GsvSignal gsvSignal) {
		synchronized (sLock) {
			if (mLocationManager != null) {
				mLocationManager.setGSVSignal(gsvSignal);
			}

		}
	}

	/**
	 * 设置当前绑轨数据。
	 * 
	 * @param guideAreaData
	 */
	public void setGuideArea(GuideAreaCenterLineData guideAreaData) {
		synchronized (sLock) {
			if (guideAreaData != null) {
				TencentRouteMatcher.getInstance().setGuideArea(guideAreaData);
			}
		}
	}

	/**
	 * 设置高精地图信息
	 * 
	 * @param signal
	 */
	public void setHDMatchInfoSignal(final HDMatchInfoSignal signal) {
		synchronized (sLock) {
			if (mLocationManager != null) {
				mLocationManager.setHDMatchInfoSignal(signal);
			}
		}
	}

	public void setLocationInnerStatusListener(LocationInnerInfoListener listener) {
		// Calls the manager directly, with no null check and without sLock.
		mLocationManager.setLocationInnerStatusListener(listener);
	}

	/**
	 * 定位场景监听器
	 * 
	 * @param listener
	 */
	public void setLocationSceneListener(TencentLocationSceneListener listener) {
		// The scene listener is registered on the service thread with that thread's looper.
		// Nothing is posted when the handler is gone.
		Message msg = Message.obtain();
		msg.what = MSG_SET_LOCATION_SCENE;
		msg.obj = listener;
		if (mHandler != null) {
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * 框架内设置LocationSignal。
	 * 
	 * @param locSignal
	 */
	public void setLocationSignal(final LocationSignal locSignal) {
		synchronized (sLock) {
			if (mLocationManager != null) {
				mLocationManager.setLocationSignal(locSignal);
			}
			// Besides going to the manager, the injected signal replaces commonLocation and the
			// route matcher's fix. It bypasses the cache queue.
			commonLocation = new TencentGeoLocation(locSignal);
			TencentRouteMatcher.getInstance().setTencentGeoLocation(commonLocation);
		}
	}

	public void setNaviType(int naviType) {
		synchronized (sLock) {
			TencentRouteMatcher.getInstance().setNaviType(naviType);
		}
	}

	public void setQqNum(String qq) {
		// Changes the shared static request, which the next start call sends to the manager.
		locationRequest.setQQ(qq);
	}

	/**
	 * set rtk send data到locationmanager
	 * 
	 * @param signal
	 */
	public void setRTKSignal(final RTKSignal signal) {
		// Unlike most signal setters, this one does not take sLock.
		if (mLocationManager != null) {
			mLocationManager.setRtkSignal(signal);
		}
	}

	/**
	 * 设置绑轨配置信息
	 * 
	 * @param config
	 */
	public void setRouteMatchConfig(RouteMatchConfig config) {
		synchronized (sLock) {
			TencentRouteMatcher.getInstance().setRouteMatchConfig(config);
		}
	}

	public void setRouteMode(int mode) {
		synchronized (sLock) {
			TencentRouteMatcher.getInstance().setRouteMode(mode);
		}
	}

	/**
	 * 框架内设置SensorSignal
	 * 
	 * @param sensorSignal
	 */
	public void setSensorSignal(final SensorSignal sensorSignal) {
		synchronized (sLock) {
			if (mLocationManager != null) {
				mLocationManager.setSensorSignal(sensorSignal);
			}
		}
	}

	/**
	 * 设置状态数据，键和值均非空时才会传递给定位管理器。
	 * 
	 * @param statusKey
	 * @param statusValue
	 */
	public void setStatusData(String statusKey, String statusValue) {
		// Null key or value is dropped. Both strings are then packed in a Bundle for the service
		// thread.
		if (statusKey == null || statusValue == null) {
			return;
		}
		if (mHandler != null) {
			Bundle bd = new Bundle();
			bd.putString("statusKey", statusKey);
			bd.putString("statusValue", statusValue);
			Message msg = Message.obtain();
			msg.what = MSG_SET_STATUS_DATA;
			msg.setData(bd);
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * 设置用户电话号码
	 * 
	 * @param userPhoneNumber
	 */
	public void setUserPhoneNumber(String userPhoneNumber) {

		// The number is posted even when null. The service thread hands it to the manager.
		if (mHandler != null) {
			Message msg = Message.obtain();
			msg.what = MSG_SET_PHONE_NUM;
			msg.obj = userPhoneNumber;
			mHandler.sendMessage(msg);

		}
	}

	/**
	 * 框架内设置VisionSignal。
	 * 
	 * @param visionSignal
	 */
	public void setVisionSignal(final VisionSignal visionSignal) {
		synchronized (sLock) {
			if (mLocationManager != null) {
				mLocationManager.setVisionSignal(visionSignal);
			}
		}
	}

	public void setZeroNetwork(boolean isZeroNetwork) {
		synchronized (sLock) {
			// The route matcher is told at once, with the flag inverted. The manager is told on
			// the service thread through arg1: 0 for zero network, 1 otherwise.
			this.isZeroNetwork = isZeroNetwork;
			TencentRouteMatcher.getInstance().setIfNpdUseNetwork(!isZeroNetwork);
			if (null != mHandler) {
				Message msg = Message.obtain();
				msg.what = MSG_LOCATIONMANAGER_USE_NET;
				if (isZeroNetwork) {
					msg.arg1 = 0; // 不使用网络
				} else {
					msg.arg1 = 1; // 使用网络
				}
				mHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * 开始室内定位。 <br>
	 * 仅在普通定位运行中时才会发出开启请求。
	 */
	public void startIndoorLocation() {
		// The start message is posted only while common location runs, but the flag is set either
		// way. stopCommonLocation later clears that flag.
		if (!indoorLocationIsRunning) {
			if (commonLocationIsRunning) {
				if (mHandler != null) {
					mHandler.sendEmptyMessage(MSG_START_INDOOR_LOCATION);
				}
			}
			indoorLocationIsRunning = true;
		}
	}

	/**
	 * start listening direction sensor
	 */
	public void startListenerDirection() {
		startListenerDirection(5);
	}

	/**
	 * start listening direction sensor
	 * 
	 * @param angleFilter
	 */
	public void startListenerDirection(double angleFilter) {
		// One provider is kept and reused, so a stop always removes the registered one.
		if (mDirectionProvider == null) {
			// Stays non-null after stopping, so changeDirectionFilter keeps working on the same
			// provider.
			mDirectionProvider = new TencentDirectionProvider();
		}
		if (mHandler != null) {
			// The filter is scaled by 100 and truncated to an int, so precision finer than 0.01 is
			// lost. For example, 2.5 posts 250.
			HandlerMessenger.send(mHandler, MSG_START_DIRECTION_PROVIDER, (int) (angleFilter * 100), 0, null);
		}
	}

	/**
	 * start common location
	 * 
	 * @return
	 */
	@Deprecated
	public int startCommonLocation() {
		// Passing null keeps the stored shared request.
		return startCommonLocation(null);
	}

	public boolean startLowPowerMode() {
		synchronized (sLock) {
			// Stops the direction provider first, then posts the message that lowers the Wi-Fi
			// scan interval. It always returns true.
			stopListenerDirection();
			if (mHandler != null) {
				mHandler.sendEmptyMessage(MSG_START_LOW_POWER);
			}
			return true;
		}

	}

	/**
	 * 注册 Origin Direction 方向回调函数。 <br>
	 * 注册后当方向变换时会收到通知。
	 * 
	 * @param listener
	 */
	public boolean startOriginDirection(TencentDirectionListener listener) {

		if (listener == null) {
			return false;
		}

		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_START_ORIGIN_DIRECTION;
			msg.obj = listener;
			mHandler.sendMessage(msg);
		}
		return true;
	}

	public void startSimulator(String file, int startPos, int interval, boolean debug) {
		synchronized (sLock) {
			// The flag is set before the simulator starts, so getLasTencentLocation switches to
			// match results right away.
			mIsInSimulating = true;
			TencentRouteMatcher.getInstance().startSimulator(file, startPos, interval, debug);
		}
	}

	/**
	 * stop common location
	 */
	public void stopCommonLocation() {
		// Only acts when common location is running. It also clears the indoor flag and sets the
		// route-matching module's status string to off.
		if (commonLocationIsRunning) {
			ModuleServiceHub.getInstance(mContext).track(TAG, "stl");
			if (mHandler != null) {
				mHandler.sendEmptyMessage(MSG_STOP_LOCATION);
			}
			commonLocationIsRunning = false;
			TxFlpManager.commonLocationIsRunning = "off";
			indoorLocationIsRunning = false;
		}
	}

	/**
	 * stop indoor location.
	 */
	public void stopIndoorLocation() {
		if (indoorLocationIsRunning) {
			if (mHandler != null) {
				mHandler.sendEmptyMessage(MSG_STOP_INDOOR_LOCATION);
			}
			indoorLocationIsRunning = false;
		}
	}

	/**
	 * 退出朝向代理程序
	 */
	public void stopListenerDirection() {
		if (mHandler != null) {
			mHandler.sendEmptyMessage(MSG_STOP_DIRECTION_PROVIDER);
		}
	}

	/**
	 * 移除 Origin Direction 方向回调函数。
	 * 
	 * @param listener
	 */
	public boolean stopOriginDirection(TencentDirectionListener listener) {

		if (listener == null) {
			return false;
		}

		if (mHandler != null) {
			Message msg = mHandler.obtainMessage();
			msg.what = MSG_STOP_ORIGIN_DIRECTION;
			msg.obj = listener;
			mHandler.sendMessage(msg);
		}
		return true;
	}

	public void stopSimulator() {
		// The simulator is stopped before the flag is cleared, all under sLock.
		synchronized (sLock) {
			TencentRouteMatcher.getInstance().stopSimulator();
			mIsInSimulating = false;
		}
	}

	@Deprecated
	public boolean setMicroFlowMode(boolean enable) {
		// Does nothing and always returns true.
		return true;
	}

	/**
	 * 开启室外真实定位代理，循环接受位置变化。<br>
	 * 
	 * @param locationRequest
	 * @return
	 */
	@Deprecated
	public int startCommonLocation(TencentLocationRequest locationRequest) {

		// Tracks code scl, posts the start request with app type 0 and reports 0 to the stats
		// reporter.
		ModuleServiceHub.getInstance(mContext).track(TAG, "scl");

		if (!commonLocationIsRunning) {
			if (locationRequest != null) {
				TencentLocationAdapter.locationRequest = locationRequest;
			}

			// Only the thread is recreated here. The message still goes through the existing
			// mHandler, and the running flag is set whether or not it was posted.
			if (mThread == null) {
				mThread = new HandlerThread("LocationService");
				mThread.start();
			}

			// Level 3 overrides any level set on the caller's request, since that object has just
			// become the shared request.
			TencentLocationAdapter.locationRequest.setRequestLevel(3);

			Message msg = Message.obtain();
			msg.what = MSG_START_LOCATION;
			msg.obj = TencentLocationAdapter.locationRequest;
			msg.arg1 = 0;

			if (mHandler != null) {
				mHandler.sendMessage(msg);
			}
			commonLocationIsRunning = true;
			TxFlpManager.commonLocationIsRunning = "on";

			LocationStatsReporter.getInstance(AppContextHolder.get()).report(msg.arg1);
		}
		return 0;
	}

	/**
	 * 开启室外真实定位代理，循环接受位置变化。<br>
	 * 
	 * @param locationRequest
	 * @param apptype
	 */
	public void startCommonLocation(TencentLocationRequest locationRequest, int apptype) {
		// Same flow as the deprecated overload, but it tracks code stcp and passes apptype both in
		// arg1 to the manager and to the stats reporter.
		ModuleServiceHub.getInstance(mContext).track(TAG, "stcp");

		if (!commonLocationIsRunning) {
			if (locationRequest != null) {
				TencentLocationAdapter.locationRequest = locationRequest;
			}

			if (mThread == null) {
				mThread = new HandlerThread("LocationService");
				mThread.start();
			}

			TencentLocationAdapter.locationRequest.setRequestLevel(3);

			Message msg = Message.obtain();
			msg.what = MSG_START_LOCATION;
			msg.obj = TencentLocationAdapter.locationRequest;
			msg.arg1 = apptype;

			if (mHandler != null) {
				mHandler.sendMessage(msg);
			}
			commonLocationIsRunning = true;
			TxFlpManager.commonLocationIsRunning = "on";

			// 收集定位统计
			LocationStatsReporter.getInstance(AppContextHolder.get()).report(msg.arg1);
		}

	}
}
