/*
 * Shows a white-on-blue "反馈" text label at the end edge of an activity's content frame after a
 * given delay.
 */
package vivo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;
import android.widget.TextView;

public class FeedBackGame {

    public static void postShowFeedBackIcon(final Activity activity, long delayMillis) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, and run then executes on that thread after delayMillis.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TextView icon = new TextView(activity);
                icon.setText("反馈");
                icon.setTextColor(Color.WHITE);
                icon.setBackgroundColor(Color.BLUE);
                // addContentView puts the label on top of the existing content instead of
                // replacing it, and Gravity.END places it at the right in left-to-right layouts.
                activity.addContentView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
            }
        }, delayMillis);
    }
}
