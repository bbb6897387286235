package com.app.mlounge;

import android.app.Application;

import app.net.AppLogger;

/**
 * The application that the manifest names. It holds only what compiles for now; app/di2's
 * BaseApplication becomes its superclass once the DI graph is in the build.
 */
public class CinemaHQApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.init(this);
    }
}
