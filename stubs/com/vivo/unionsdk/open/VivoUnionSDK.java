// vivo union SDK stand-in.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionSDK {

    private static VivoAccountCallback accountCallback;
    public static MissOrderEventHandler missOrderEventHandler;
    public static VivoPayInfo payInfo;
    public static int payResult = -1;
    public static List<String> completedOrders = new ArrayList<>();

    public static void initSdk(Context context, String appId, boolean debug) {
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        // Unlike the real SDK, which shows vivo's login screen, this stub at once reports a guest
        // login.
        accountCallback.onVivoAccountLogin("guest", "guest-openid", "");
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderEventHandler = handler;
    }

    public static void payV2(Activity activity, VivoPayInfo info, VivoPayCallback callback) {
        payInfo = info;
        // This stub shows no payment screen; the callback runs at once with payResult.
        callback.onVivoPayResult(payResult, new OrderResultInfo("T" + info.params.get("cpOrderNumber")));
    }

    public static void reportOrderComplete(String transNo) {
        completedOrders.add(transNo);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) callback.onExitConfirm();
                else callback.onExitCancel();
            }
        };
        new AlertDialog.Builder(activity).setMessage("退出游戏？").setCancelable(false)
                .setPositiveButton("退出", listener).setNegativeButton("取消", listener).show();
    }
}
