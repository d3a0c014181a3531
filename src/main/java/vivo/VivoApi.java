/*
 * Binds the game library to the vivo union SDK. onAppCreate registers this class with GameApi, and
 * realInit starts the SDK. onActivityCreate stores the activity, registers an account callback and
 * logs in after one second. Login stores the openId in mUid, which pay uses to build the pay info.
 * Purchases run from sdkApiDoPay through pay to the shared mVivoPayCallback, which grants the item
 * on success. All state is in static fields, so onActivityCreate must run before pay or exit use
 * mActivity.
 */
package vivo;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.tordatra.sxmfsc.vivo.a;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;
import gamelib.api.Channel;
import gamelib.api.ISdkApi;
import gamelib.util.OtherADS;

import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import vivo.income.ImpAd;
import vivo.sdk.OrderItem;
import vivo.sdk.RoleInfoBean;
import vivo.util.VivoSign;
import vivo.util.VivoUnionHelper;

public class VivoApi extends ImpAd implements ISdkApi, VivoAccountCallback {

    private static final String TAG = "VivoPay";
    static Application mApp;
    private static Activity mActivity;
    /**
     * Makes realGameExit ignore repeated requests while the vivo exit dialog is open. Both dialog
     * callbacks clear it again.
     */
    private static boolean dialogShowing = false;
    private static String mUid = "";
    private static String cpPayOrderNumber;
    private static String cpOrderAmount;
    /**
     * Item of the purchase in progress, written by sdkApiDoPay and read by the pay callback. A
     * second purchase started before the first result arrives overwrites it.
     */
    static String payItem;

    public static String app_ads_id = "YOUR_VIVO_APP_ADS_ID";
    public static String ads_native_post_id = "";

    public static String ads_Icon_pos_id = "";

    public static String ads_banner_pos_id = "YOUR_VIVO_BANNER_POS_ID";

    public static String ads_splash_pos_id = "YOUR_VIVO_SPLASH_POS_ID";

    public static String ads_vedio_pos_id = "YOUR_VIVO_VIDEO_POS_ID";
    public static String ads_inter_pos_id = "YOUR_VIVO_INTER_POS_ID";

    public static void onAppCreate(Application app) {
        mApp = app;
        GameApi.initLib(app, new VivoApi(), Channel.Vivo, VivoMainActivity.class);
    }


    @Override
    public void realInit() {
        VivoUnionHelper.initSdk(mApp, false);

        // Missed orders are only reported complete here. GameApi.onPaySuccess is not called for
        // them, so their items are not granted by this handler.
        VivoUnionHelper.registerMissOrderEventHandler(mApp, new MissOrderEventHandler() {

            @Override
            public void process(List orderList) {
                VivoUnionHelper.reportOrderComplete(orderList);
            }

        });
    }

    public static void onActivityCreate(final Activity activity) {
        mActivity = activity;
        GameApi.onActivityCreate(activity);
        // A fresh instance is fine as the callback because every field it touches is static.
        VivoUnionSDK.registerAccountCallback(activity, new VivoApi());
        // new Handler() binds to the calling thread's Looper, so onActivityCreate must be called
        // on a Looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VivoUnionHelper.login(activity);
            }
        }, 1000L);

        FeedBackGame.postShowFeedBackIcon(mActivity, 1000L);
    }


    private static VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo orderResultInfo) {
            Log.i(TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(TAG, "CpOrderNumber: " + cpPayOrderNumber);
            // Only code 0 grants payItem, and it does so before reporting the transaction as
            // complete. Cancel (-1), unknown (-100) and any other code only show a message.
            if (resultCode == 0) {
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                GameApi.onPaySuccess(payItem);
                VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo());
            } else if (resultCode == -1) {
                Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
            } else if (resultCode == -100) {
                Toast.makeText(mActivity, "未知状态，请查询订单", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public static void onResume(Activity activity) {
        GameApi.onResume(activity);
    }

    public static void onPause(Activity activity) {
        GameApi.onPause(activity);
    }

    public static void onDestroy(Activity activity) {
        GameApi.onDestroy(activity);
    }

    public static void pay(OrderItem orderItem) {
        // mUid stays "" until onVivoAccountLogin has run.
        VivoPayInfo vivoPayInfo = VivoSign.createPayInfo(mUid,
                orderItem);
        VivoUnionHelper.payV2(mActivity, vivoPayInfo, mVivoPayCallback);
    }

    public void sdkApiDoPay(String orderId, String item) {
        // sdkApiNeedBuy returns true in this class, so the decision rests on OtherADS.proAdSwitch.
        // When that is false, the item is granted without any payment.
        if (!sdkApiNeedBuy()) {
            GameApi.onPaySuccess(item);
        } else {
            if (!OtherADS.proAdSwitch) {
                GameApi.onPaySuccess(item);
            } else {
                payItem = item;
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmssSSS");
                // nextInt() % 100000 lies in -99999..99999, and negation maps it to 0..99999. For
                // example, -4217 becomes 4217 and is padded to "04217" after the 17-digit
                // timestamp, giving a 22-character order number.
                int random = new SecureRandom().nextInt() % 100000;
                if (random < 0) random = -random;
                cpPayOrderNumber = String.format("%s%05d", dateFormat.format(new Date()), random);
                // The product amount is multiplied by 100 and turned into a string, so an amount
                // of 6 becomes "600".
                cpOrderAmount = GameApi.productAmountByItemId(item) * 100 + "";
                // Description and name both come from productNameByItemId, so they are identical.
                String productDesc = GameApi.productNameByItemId(item);
                String productName = GameApi.productNameByItemId(item);

                OrderItem orderItem = new OrderItem(
                        cpPayOrderNumber,
                        item,
                        "http://urlurlurl",
                        cpOrderAmount,
                        productName,
                        productDesc,
                        getRoleInfoBean());

                pay(orderItem);
            }
        }
    }

    public RoleInfoBean getRoleInfoBean() {
        return new RoleInfoBean(
                "用户余额",
                "用户vip等级",
                "用户角色等级",
                "工会",
                "角色ID",
                "角色名",
                "区服信息"
        );
    }

    public void sdkApiHandleOrderDrop() {

    }

    /**
     * Always reports the exit as handled after starting the SDK exit dialog.
     */
    public boolean sdkApiOnGameExit() {
        realGameExit();
        return true;
    }

    public boolean sdkApiNeedBuy() {
        return true;
    }

    public int sdkApiInitSwitch(){
        // Returns the native result only on the first call in the process. Later calls, or a
        // failed library load, give 0.
        return a.initA();
    }
    public int sdkApiGetCode(){
        return a.getCode();
    }
    private static void realGameExit() {
        if (dialogShowing) return;
        dialogShowing = true;
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                dialogShowing = false;
            }

            @Override
            public void onExitConfirm() {
                dialogShowing = false;
                // The activity is finished first, then System.exit(0) ends the whole process.
                mActivity.finish();
                System.exit(0);
            }
        });
    }

    @Override
    public void onVivoAccountLogin(String userName, String openId, String authToken) {
        // The openId is kept as the uid for later pay info. The role reported below uses fixed
        // strings on every login.
        mUid = openId;

        VivoUnionHelper.reportRoleInfo(
                new VivoRoleInfo(
                        "角色ID",
                        "角色等级",
                        "角色名称",
                        "区服ID",
                        "区服名称"
                )
        );

        Toast.makeText(mActivity, "登录成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onVivoAccountLogout(int code) {
    }

    @Override
    public void onVivoAccountLoginCancel() {
    }
}
