/*
 * Robolectric tests that start VivoMainActivity and check sign-in, the feedback label, the switch
 * value, payment delivery, missed-order reporting and the exit dialog against the stubbed vivo
 * SDK. The stub's static fields payResult, payInfo, completedOrders and missOrderEventHandler both
 * steer and record each call.
 */
package vivo;

import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import gamelib.GameApi;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class VivoApiTest implements GameApi.PayListener {

    private VivoMainActivity activity;
    /**
     * Item id last passed to onPaySuccess; it stays null until a payment is delivered.
     */
    private String delivered;

    @Override
    public void onPaySuccess(String item) {
        delivered = item;
    }

    @Before
    public void start() {
        // setup() runs create, start and resume, so the activity's startup calls have run before
        // any test.
        activity = Robolectric.buildActivity(VivoMainActivity.class).setup().get();
        // Runs main-looper tasks due within one second, such as the delayed feedback label post.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Set after setup, so deliveries are recorded from the test body on.
        GameApi.payListener = this;
    }

    @Test
    public void startUpSignsInAndShowsFeedBackIcon() {
        // Startup must have signed in, shown by a 登录成功 toast, and put the 反馈 label as the content
        // frame's first child.
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("反馈", ((TextView) content.getChildAt(0)).getText());
    }

    @Test
    public void switchIsOffWithoutNativeLibrary() {
        assertEquals(0, GameApi.sdkApi.sdkApiInitSwitch());
    }

    @Test
    public void purchaseDeliversOnlyWhenPaid() {
        // payResult is still the stub's -1 here, which must count as not paid: a 取消支付 toast
        // appears and nothing is delivered.
        GameApi.sdkApi.sdkApiDoPay("1", "noad");
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertNull(delivered);
        // The table's amount of 6 for noad must reach the SDK as the string 600.
        assertEquals("600", VivoUnionSDK.payInfo.params.get("orderAmount"));
        VivoUnionSDK.payResult = 0;
        GameApi.sdkApi.sdkApiDoPay("2", "noad");
        // Reset before the asserts so a failing assert cannot leave the success code in the shared
        // static.
        VivoUnionSDK.payResult = -1;
        assertEquals("noad", delivered);
        // The stub builds the trans number as T plus cpOrderNumber, so this checks that the paid
        // order was reported complete.
        assertTrue(VivoUnionSDK.completedOrders.contains("T" + VivoUnionSDK.payInfo.params.get("cpOrderNumber")));
    }

    @Test
    public void missedOrdersAreReportedComplete() {
        // Calls the handler that startup registered with the stub, passing two orders.
        VivoUnionSDK.missOrderEventHandler.process(Arrays.asList(new OrderResultInfo("m1"), new OrderResultInfo("m2")));
        // completedOrders is a static list that may hold entries from other calls, so containsAll
        // is used rather than equality.
        assertTrue(VivoUnionSDK.completedOrders.containsAll(Arrays.asList("m1", "m2")));
    }

    @Test
    public void backOpensOneExitDialog() {
        activity.onBackPressed();
        // The second press must not open another dialog while the first, non-cancelable one is
        // showing.
        activity.onBackPressed();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
