/*
 * Thin static wrappers around VivoUnionSDK that supply app_id at initialization and turn a list of
 * missed orders into one completion report per transaction number.
 */
package vivo.util;

import android.app.Activity;
import android.content.Context;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.List;

public class VivoUnionHelper {

    public static String app_id = "YOUR_VIVO_APP_ID";

    public static void initSdk(Context context, boolean debug) {
        // app_id is read at call time, so any change to it must come before this call.
        VivoUnionSDK.initSdk(context, app_id, debug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        // The payment outcome arrives through callback, not as a return value.
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    public static void reportOrderComplete(String transNo) {
        VivoUnionSDK.reportOrderComplete(transNo);
    }

    /**
     * The raw list must hold only OrderResultInfo objects, or the cast throws ClassCastException.
     * Orders are reported in list order and an empty list reports nothing; for orders with trans
     * numbers m1 and m2, reportOrderComplete runs for m1 then m2.
     */
    public static void reportOrderComplete(List orderList) {
        for (Object order : orderList) {
            reportOrderComplete(((OrderResultInfo) order).getTransNo());
        }
    }
}
