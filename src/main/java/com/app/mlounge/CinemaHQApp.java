package com.app.mlounge;

import app.di2.BaseApplication;
import app.flow.ConfigHolder;
import app.net.AppLogger;

import com.app.mlounge.data.iptv.PlaylistManager;
import com.app.mlounge.data.iptv.PlaylistRegenerator;
import core.AppContext;
import com.app.mlounge.data.providers.TmdbHelper;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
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
    /** The start's IPTV playlist regeneration. */
    public Job playlistRegen;

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.init(this);
        AppContext.context = this;
        // The start regenerates every IPTV playlist, as app/lazylist/SuspendAction.kt's runPlaylistRegen (still out) does:
        // the regenerator's own log lines tell its start and end; a failure is logged.
        playlistRegen = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, e) -> {
                    AppLogger.error("CinemaHQApp", "IPTV playlist regeneration failed", e);
                    return Unit.INSTANCE;
                }), CoroutineStart.DEFAULT, new PlaylistRegenerator(playlistManager, null));
    }
}
