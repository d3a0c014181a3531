/*
 * Loads a native library once and exposes two integers from it. initA loads the library and passes
 * GameConfig.switch_key to native a, and getCode calls native b once and caches the result. Both
 * return 0 when the library failed to load.
 */
package com.tordatra.sxmfsc.vivo;

import gamelib.GameConfig;

public class a {

    private static final String LIBRARY_NAME = "77c55e7df11d11eb82a3a85e45a0a2f7";


    public static final boolean loadLibrary() {
        try {
            System.loadLibrary(LIBRARY_NAME);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }


    // Names are bound to the native library and must not change.
    public static native int a(String key);
    public static native int b();
    public static native String d(String text);

    /**
     * -100 marks "not fetched yet". If b() itself returns -100, it is called again on every
     * getCode call.
     */
    static int code = -100;
    static boolean once = false;
    static boolean init_success = false;
    public static int initA(){
        // Only the first call loads the library and may return a's result. Every later call
        // returns 0, whatever happened the first time.
        if(once){
            return 0;
        }
        once = true;
        init_success = loadLibrary();
        if(init_success) return a(GameConfig.switch_key);

        return 0;
    }

    public static int getCode(){
        if(!init_success) return 0;

        if(code == -100){
            code = b();
        }
        return code;
    }
}
