package com.app.mlounge;

import app.di2.BaseApplication;
import app.flow.ConfigHolder;
import app.net.AppLogger;

import com.app.mlounge.data.iptv.PlaylistManager;
import core.AppContext;
import com.app.mlounge.data.providers.TmdbHelper;

import okhttp3.OkHttpClient;

/**
 * The application that the manifest names. BaseApplication builds the dependency graph and sets
 * these fields from it before onCreate goes on.
 */
public class CinemaHQApp extends BaseApplication {
    public PlaylistManager playlistManager;
    public OkHttpClient okHttpClient;
    public OkHttpClient streamingClient;
    public TmdbHelper tmdbHelper;
    public ConfigHolder preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.init(this);
        AppContext.context = this;
    }
}
