/*
 * Makes the application the holder of its dependency graph. The constructor wraps the AppComponent
 * factory in a LazyHolder, and get() and onCreate() both reach the component through that same
 * holder. On its first run, onCreate() copies several dependencies from the component into the
 * concrete application's fields before the platform's onCreate() runs.
 */
package app.di2;

import android.app.Application;

import app.download.DownloadManager;
import app.flow.ConfigHolder;
import app.inject.LazyHolder;
import app.profile.helpers.AppModule;
import app.supply.Supplier2;

import com.app.mlounge.CinemaHQApp;
import com.app.mlounge.data.iptv.PlaylistManager;
import com.app.mlounge.data.providers.TmdbHelper;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.TorBoxManager;

import okhttp3.OkHttpClient;

/**
 * Application supertype. Builds the component lazily and injects the
 * application's fields on the first onCreate.
 */
public abstract class BaseApplication extends Application implements Supplier2 {
    /**
     * Guards the injection so that a repeated onCreate() skips it.
     */
    public boolean initialized = false;
    public final LazyHolder componentHolder;

    public BaseApplication() {
        // The factory is kind 24 of NotificationParams, which is not in the build: it builds the
        // component from the application's module.
        componentHolder = new LazyHolder(() -> new AppComponent(new AppModule(this)));
    }

    @Override
    public final Object get() {
        // Returns the holder's component typed as Object; callers cast it to DetailConfig or
        // AppComponent.
        return componentHolder.get();
    }

    @Override
    public void onCreate() {
        if (!initialized) {
            initialized = true;
            DetailConfig config = (DetailConfig) componentHolder.get();
            // This cast requires the running application to be CinemaHQApp; any other subclass
            // fails here with a ClassCastException.
            CinemaHQApp app = (CinemaHQApp) this;
            AppComponent component = (AppComponent) config;
            PremiumizeManager premiumizeManager = (PremiumizeManager) component.premiumizeManager.get();
            TorBoxManager torBoxManager = (TorBoxManager) component.torBoxManager.get();
            DownloadManager downloadManager = (DownloadManager) component.remoteSourceRegistry.get();
            // Each application field is filled from the same component provider that
            // BindingProvider passes to view models.
            app.playlistManager = (PlaylistManager) component.iptvRepository.get();
            app.okHttpClient = (OkHttpClient) component.okHttpClient.get();
            app.streamingClient = (OkHttpClient) component.streamingHttpClient.get();
            app.tmdbHelper = (TmdbHelper) component.providerRegistry.get();
            app.preferences = (ConfigHolder) component.preferences.get();
        }
        // Runs on every call, after the one-time injection.
        super.onCreate();
    }
}
