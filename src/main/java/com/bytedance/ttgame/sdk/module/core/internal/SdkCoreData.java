/*
 * Eager singleton holding one application Context for code that has no Context of its own.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * Holds the application context that the game app hands in once at start.
 */
public class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application-wide context even if an Activity is passed, and a null argument
        // throws here.
        appContext = context.getApplicationContext();
    }
}
