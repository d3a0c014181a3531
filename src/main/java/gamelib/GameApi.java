/*
 * Static hub between game code and one platform SDK: initLib stores the ISdkApi in the shared
 * sdkApi field and calls its realInit, onPaySuccess hands a bought item id to payListener, and the
 * product lookups read GameConfig.products by item id. initLib must run before sdkApi is used, and
 * payListener must be set before a payment succeeds.
 */
package gamelib;

import android.app.Activity;
import android.app.Application;

import gamelib.api.Channel;
import gamelib.api.ISdkApi;

public class GameApi {

    public interface PayListener {
        void onPaySuccess(String item);
    }

    public static ISdkApi sdkApi;
    public static PayListener payListener;

    /**
     * Only api is kept; app, channel and mainActivity are ignored.
     */
    public static void initLib(Application app, ISdkApi api, Channel channel, Class<? extends Activity> mainActivity) {
        sdkApi = api;
        api.realInit();
    }

    public static void onActivityCreate(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onPaySuccess(String item) {
        payListener.onPaySuccess(item);
    }

    public static int productAmountByItemId(String item) {
        return Integer.parseInt(product(item)[2]);
    }

    public static String productNameByItemId(String item) {
        return product(item)[1];
    }

    /**
     * Linear search on column 0 where the first match wins. An unknown id returns null, so both
     * lookups above then throw NullPointerException. For example, productAmountByItemId("noad")
     * returns 6, but "vip" fails.
     */
    private static String[] product(String item) {
        for (String[] row : GameConfig.products) {
            if (row[0].equals(item)) return row;
        }
        return null;
    }
}
