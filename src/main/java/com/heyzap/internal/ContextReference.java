package com.heyzap.internal;

import android.content.Context;

/**
 * Holds the application context, never an Activity.
 */
public class ContextReference {
    private final Context app;

    public ContextReference(Context context) {
        // Unwrapping to the application context keeps an Activity from being held past its life.
        this.app = context.getApplicationContext();
    }

    public Context getApp() {
        return app;
    }
}
