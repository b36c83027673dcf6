/*
 * Runs the launch sequence. Once the agreement is accepted, either from the stored show_agreement
 * flag or in a dialog, it refreshes the login token in the background and asks the update URL for
 * version information one second later. A newer version opens an update dialog that can download
 * and install an APK with a progress bar. Every other outcome, including errors, ends in
 * launchActivity, which opens the login or main screen according to the stored token and finishes.
 * The main-thread handler and the OkHttp tag shared by the requests are both cleared on destroy.
 */
package com.evsatro.runfast.ui.start;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.evsatro.runfast.R;
import com.evsatro.runfast.application.KeloopApplication;
import com.evsatro.runfast.base.BaseActivityNoP;
import com.evsatro.runfast.databinding.StartActivityBinding;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.network.RetrofitWrap;
import com.evsatro.runfast.network.exception.NetErrorException;
import com.evsatro.runfast.network.observers.ApiSubscriber;
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack;
import com.evsatro.runfast.network.okhttpUtils.UrlConstants;
import com.evsatro.runfast.storage.SharedPreferenceUtil;
import com.evsatro.runfast.ui.dialog.SimpleDialog;
import com.evsatro.runfast.ui.login.LoginActivity;
import com.evsatro.runfast.ui.main.MainActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.DialogUtils;
import com.evsatro.runfast.utils.ThreadManager;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zy.devicelibrary.UtilsApp;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public class StartActivity extends BaseActivityNoP<StartActivityBinding> {

    /**
     * Created by createProgressDialog just before a download starts; the download callbacks rely
     * on it being non-null by then.
     */
    private ProgressDialog progressDialog = null;
    private boolean mForceGoMain = false;
    /**
     * Posts on the main looper, so the delayed version check runs on the UI thread; launchActivity
     * and onDestroy both clear its queue.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected StartActivityBinding getViewBinding() {
        return StartActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void fetchData() {
        showAgreementDialog();
    }

    private void showAgreementDialog() {
        // The agreement dialog appears only while show_agreement is false; its confirm callback
        // then starts the same two steps as the already-accepted branch.
        if (!SharedPreferenceUtil.getBoolean("show_agreement", false)) {
            DialogUtils.INSTANCE.showAgreement(this, false, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The version check waits one second, while the token refresh starts at once
                    // and runs independently of the navigation that follows.
                    mHandler.postDelayed(() -> getNewVersion(), 1000);
                    refreshToken();
                    return null;
                }
            });
        } else {
            mHandler.postDelayed(this::getNewVersion, 1000);
            refreshToken();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        mForceGoMain = true;
        super.onStop();
    }

    private void getNewVersion() {
        OkHttpUtils.get().url(getString(R.string.url_updata)).tag(StartActivity.class)
                .build().execute(new JSONCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                launchActivity();
            }

            @Override
            public void onResponse(JSONObject data, int id) {
                // A null body, a missing data object, an exception while reading it or a version
                // code of 769 or less all lead to launchActivity, so startup never stalls on the
                // check.
                if (data == null) {
                    launchActivity();
                    return;
                }
                try {
                    // When the oem resource is "0" the version fields are nested under data;
                    // otherwise they are read from the top level of the response.
                    if (getString(R.string.oem).equals("0")) {
                        data = data.getJSONObject("data");
                    }
                    if (data != null) {
                        if (data.getIntValue("versionCode") > 769) {
                            showUpdate(data);
                        } else {
                            launchActivity();
                        }
                    } else {
                        launchActivity();
                    }
                } catch (Exception e) {
                    launchActivity();
                }
            }
        });
    }

    private void refreshToken() {
        // Runs only when a token exists; on success encrypt_str replaces the stored token, and
        // failures are ignored, leaving the old token in place.
        if (!TextUtils.isEmpty(GlobalVariables.INSTANCE.getToken())) {
            RetrofitWrap.Companion.getApi().refreshToken()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new ApiSubscriber<JSONObject>() {
                        @Override
                        protected void onSuccess(JSONObject data) {
                            String token = data.getString("encrypt_str");
                            GlobalVariables.INSTANCE.setToken(token);
                        }

                        @Override
                        protected void onFail(NetErrorException e) {

                        }
                    });
        }
    }

    private void showUpdate(JSONObject data) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder()
                .setTitle("检测到新版本");
        String message = data.getString("description");
        // A description containing the end-of-maintenance sentence makes the update mandatory: the
        // dialog cannot be cancelled and its negative button only closes this activity. Otherwise
        // declining or cancelling continues into the app.
        if (!TextUtils.isEmpty(message) && message.contains("您当前使用的版本过低，已停止维护，请更新到最新应用。")) {
            builder.setCancelable(false);
            builder.setNegativeButton("退出应用", dialog -> {
                finish();
            });
        } else {
            builder.setNegativeButton("取消", dialog -> {
                launchActivity();
            });
            builder.setOnCancelListener(dialog -> {
                launchActivity();
            });
        }
        builder.setPositiveButton("升级", dialog -> {
                    downApkInApp(data.getString("downUrl"));
                })
                .setMessage(message)
                .show(StartActivity.this);
    }

    private void downApkInApp(final String url) {
        createProgressDialog();
        OkHttpUtils.get().url(url).tag(StartActivity.class)
                .build().execute(new FileCallBack(getFilesDir().getAbsolutePath(), "merchant.apk") {
            @Override
            public void inProgress(float progress, long total, int id) {
                // Progress arrives as a fraction and is scaled to the dialog's 0 to 100 range,
                // e.g. 0.42 becomes 42.
                progressDialog.setProgress((int) (100 * progress));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.toast("下载失败");
                // On a failed download the URL is handed to any app that can view it, such as a
                // browser, and this screen closes.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();
            }

            @Override
            public void onResponse(File response, int id) {
                progressDialog.dismiss();
                try {
                    //安装apk
                    AndPermission.with(StartActivity.this).install().file(response).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.toast("安装失败");
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setMax(100);//设置进度条的最大值
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置进度条形式
        progressDialog.setTitle("app升级下载");
        // On a freshly built dialog getProgress is 0, so this sets the bar to 0.
        progressDialog.setProgress(-progressDialog.getProgress());//设置当前进度
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setMessage("下载中，请稍后...");
        progressDialog.show();
    }

    private void launchActivity() {
        try {
            // UtilsApp initialisation errors are only logged so they cannot block navigation.
            UtilsApp.init(KeloopApplication.Companion.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The destination depends on the token saved in SharedPreferenceUtil rather than
        // GlobalVariables; the handler is cleared afterwards so no pending delayed check remains.
        startActivity(TextUtils.isEmpty(SharedPreferenceUtil.getString("token")) ? new Intent(this, LoginActivity.class) : new Intent(this, MainActivity.class));
        mHandler.removeCallbacksAndMessages(null);
        finish();
    }


    private void adCount(int code, String errorinfo) {
        // Sends an app name, a code and error text as a form post; execute() is synchronous here,
        // so it runs on the ThreadManager pool instead of the calling thread.
        HashMap<String, String> map = new HashMap<>();
        map.put("app_name", "快跑者商户端");
        map.put("code", String.valueOf(code));
        map.put("error_info", errorinfo);
        ThreadManager.getThreadPollProxy().execute(() -> {
            try {
                PostFormBuilder post = OkHttpUtils.post().url(UrlConstants.UPLOAD_ADVERTISEMENT_COUNT);
                post.params(map).build().execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this class, meaning the version check and any APK
        // download still in flight.
        OkHttpUtils.getInstance().cancelTag(StartActivity.class);
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initVariables() {

    }
}
