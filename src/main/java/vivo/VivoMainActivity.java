/*
 * Main activity that forwards each lifecycle step to VivoApi after the matching super call, and
 * turns the back button into the SDK's exit request.
 */
package vivo;

import android.app.Activity;
import android.os.Bundle;

import gamelib.GameApi;

public class VivoMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoApi.onActivityCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        VivoApi.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        VivoApi.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VivoApi.onDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // Because super.onBackPressed is not called, back never finishes the activity by itself.
        // Leaving is up to sdkApiOnGameExit, whose result is ignored, and GameApi.sdkApi must
        // already be set.
        GameApi.sdkApi.sdkApiOnGameExit();
    }
}
