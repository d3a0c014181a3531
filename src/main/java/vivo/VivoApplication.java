/*
 * Application subclass that passes itself to VivoApi.onAppCreate once the framework's own onCreate
 * has run.
 */
package vivo;

import android.app.Application;

public class VivoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoApi.onAppCreate(this);
    }
}
