// Stand-in for the outside push service SDK (not served): told the outcome of a token registration.
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
