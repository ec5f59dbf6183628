package com.elrolix.some;

import android.app.Application;

/** Kept for code with no screen at hand. */
public class App extends Application {

    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    public static App getInstance() {
        return sInstance;
    }
}
