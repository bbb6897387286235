/*
 * Builds the application-wide dependency graph. The constructor fills one provider field per
 * dependency, each made by ImageUtils.createProvider from this component and an index.
 * BindingProvider, BaseApplication and MainActivityInitializer read those fields and call get() on
 * them. watchlistRepository is the one dependency wired through a DelegateProvider: it is created
 * early and bound later, so providers created in between can already hold the field. The DAO
 * getters resolve the database provider on each call and pull one DAO from it.
 */
package app.di2;

import app.data.db.CacheStore;
import app.data.db.FavouriteQueries;
import app.data.db.HistoryRepository;
import app.data.db.PlaylistSource;
import app.data.db.WatchProgressStore;
import app.inject.ComponentLookup;
import app.playback2.ScopedComponent;
import app.playback2.SharedComponent;
import app.profile.helpers.AppModule;
import app.provider.DelegateProvider;
import app.provider.Provider;
import app.supply.Injector;
import app.util.AppUtils;

import com.app.mlounge.data.local.AppDatabase;

/** Application-level component holding the providers of the dependency graph. */
public final class AppComponent implements DetailConfig, SharedComponent, ScopedComponent, ComponentLookup, Injector {
    /**
     * Points back to this same instance; it is the first field set in the constructor.
     */
    public final AppComponent component;
    /**
     * Supplies the application context that several BindingProvider cases pass to their view
     * models.
     */
    public final AppModule appModule;
    /**
     * Each provider field is assigned exactly once, in the constructor. The number passed to
     * ImageUtils.createProvider, not the field name, is what tells one provider from another.
     */
    public final Provider okHttpClient;
    public final Provider premiumizeRetrofit;
    public final Provider premiumizeApi;
    public final Provider preferences;
    public final Provider premiumizeManager;
    public final Provider torBoxRetrofit;
    public final Provider torBoxApi;
    public final Provider torBoxManager;
    public final Provider appDatabase;
    public final Provider remoteSourceRegistry;
    public final Provider iptvRepository;
    public final Provider streamingHttpClient;
    public final Provider tmdbApi;
    public final Provider providerRegistry;
    public final Provider profileDataStore;
    public final Provider profileService;
    public final Provider profileManager;
    public final Provider mediaRetrofit;
    public final Provider mediaApi;
    public final Provider mediaCache;
    public final Provider mediaMapper;
    public final Provider mediaDataSource;
    public final Provider allDebridRetrofit;
    public final Provider allDebridApi;
    public final Provider allDebridManager;
    public final Provider realDebridRetrofit;
    public final Provider realDebridApi;
    public final Provider realDebridManager;
    public final Provider offCloudRetrofit;
    public final Provider offCloudApi;
    public final Provider offCloudManager;
    public final Provider catalogCache;
    public final Provider catalogRetrofit;
    public final Provider catalogApi;
    public final Provider catalogRepository;
    public final Provider mediaRepository;
    public final Provider chqNtvApi;
    public final Provider epgRepository;
    public final Provider traktRetrofit;
    public final Provider traktApi;
    public final Provider traktManager;
    public final DelegateProvider watchlistRepository;
    public final Provider traktSyncManager;
    public final Provider ixrivoRetrofit;
    public final Provider ixrivoApi;
    public final Provider ixrivoManager;
    public final Provider ixrivoSyncManager;
    public final Provider appConfig;
    public final Provider progressRepository;
    public final Provider ratingsRepository;
    public final Provider channelLogoManager;
    public final Provider tvGenProvider;
    public final Provider channelSource;
    public final Provider sourceRegistry;
    public final Provider channelApi;
    public final Provider channelRetrofit;
    public final Provider channelRepository;
    public final Provider cloudSyncManager;
    public final Provider ntvRetrofit;
    public final Provider ntvApi;

    public AppComponent(final AppModule appModule) {
        component = this;
        this.appModule = appModule;
        // Indices do not follow field order; for example, okHttpClient is 3 and premiumizeManager
        // is 0. When lines are reordered, each field must keep its own index.
        this.okHttpClient = ImageUtils.createProvider(this, 3);
        this.premiumizeRetrofit = ImageUtils.createProvider(this, 2);
        this.premiumizeApi = ImageUtils.createProvider(this, 1);
        this.preferences = ImageUtils.createProvider(this, 4);
        this.premiumizeManager = ImageUtils.createProvider(this, 0);
        this.torBoxRetrofit = ImageUtils.createProvider(this, 7);
        this.torBoxApi = ImageUtils.createProvider(this, 6);
        this.torBoxManager = ImageUtils.createProvider(this, 5);
        this.appDatabase = ImageUtils.createProvider(this, 9);
        this.remoteSourceRegistry = ImageUtils.createProvider(this, 8);
        this.iptvRepository = ImageUtils.createProvider(this, 10);
        this.streamingHttpClient = ImageUtils.createProvider(this, 11);
        this.tmdbApi = ImageUtils.createProvider(this, 13);
        this.providerRegistry = ImageUtils.createProvider(this, 12);
        this.profileDataStore = ImageUtils.createProvider(this, 16);
        this.profileService = ImageUtils.createProvider(this, 15);
        this.profileManager = ImageUtils.createProvider(this, 14);
        this.mediaRetrofit = ImageUtils.createProvider(this, 19);
        this.mediaApi = ImageUtils.createProvider(this, 18);
        this.mediaCache = ImageUtils.createProvider(this, 20);
        this.mediaMapper = ImageUtils.createProvider(this, 21);
        this.mediaDataSource = ImageUtils.createProvider(this, 22);
        this.allDebridRetrofit = ImageUtils.createProvider(this, 25);
        this.allDebridApi = ImageUtils.createProvider(this, 24);
        this.allDebridManager = ImageUtils.createProvider(this, 23);
        this.realDebridRetrofit = ImageUtils.createProvider(this, 28);
        this.realDebridApi = ImageUtils.createProvider(this, 27);
        this.realDebridManager = ImageUtils.createProvider(this, 26);
        this.offCloudRetrofit = ImageUtils.createProvider(this, 31);
        this.offCloudApi = ImageUtils.createProvider(this, 30);
        this.offCloudManager = ImageUtils.createProvider(this, 29);
        this.catalogCache = ImageUtils.createProvider(this, 32);
        this.catalogRetrofit = ImageUtils.createProvider(this, 35);
        this.catalogApi = ImageUtils.createProvider(this, 34);
        this.catalogRepository = ImageUtils.createProvider(this, 33);
        this.mediaRepository = ImageUtils.createProvider(this, 17);
        this.chqNtvApi = ImageUtils.createProvider(this, 37);
        this.epgRepository = ImageUtils.createProvider(this, 36);
        this.traktRetrofit = ImageUtils.createProvider(this, 42);
        this.traktApi = ImageUtils.createProvider(this, 41);
        this.traktManager = ImageUtils.createProvider(this, 40);
        // Created unbound so that providers built below, which receive this component, can already
        // reach the field. It is bound to index 38 only after traktSyncManager and the Ixrivo
        // providers exist.
        this.watchlistRepository = new DelegateProvider();
        this.traktSyncManager = ImageUtils.createProvider(this, 39);
        this.ixrivoRetrofit = ImageUtils.createProvider(this, 46);
        this.ixrivoApi = ImageUtils.createProvider(this, 45);
        this.ixrivoManager = ImageUtils.createProvider(this, 44);
        this.ixrivoSyncManager = ImageUtils.createProvider(this, 43);
        DelegateProvider delegate = this.watchlistRepository;
        // Created only after traktSyncManager and the Ixrivo providers exist, and then handed to
        // the delegate.
        Provider provider = ImageUtils.createProvider(this, 38);
        // The delegate may only be bound once
        if (delegate.delegate != null) {
            // Construction never completes on this branch: if the call returns, throw null raises
            // a NullPointerException.
            org.mozilla.javascript.c_2.a();
            throw null;
        }
        // From here on, the delegate holds the index 38 provider. BindingProvider casts the value
        // it yields to WatchlistRepository.
        delegate.delegate = provider;
        // These later providers are created after the binding, so watchlistRepository is already
        // bound when they are made.
        this.appConfig = ImageUtils.createProvider(this, 47);
        this.progressRepository = ImageUtils.createProvider(this, 48);
        this.ratingsRepository = ImageUtils.createProvider(this, 49);
        this.channelLogoManager = ImageUtils.createProvider(this, 50);
        this.tvGenProvider = ImageUtils.createProvider(this, 51);
        this.channelSource = ImageUtils.createProvider(this, 52);
        this.sourceRegistry = ImageUtils.createProvider(this, 53);
        this.channelApi = ImageUtils.createProvider(this, 55);
        this.channelRetrofit = ImageUtils.createProvider(this, 56);
        this.channelRepository = ImageUtils.createProvider(this, 54);
        this.cloudSyncManager = ImageUtils.createProvider(this, 57);
        this.ntvRetrofit = ImageUtils.createProvider(this, 59);
        this.ntvApi = ImageUtils.createProvider(this, 58);
    }

    /**
     * Resolves the database through its provider on every call, then asks the database for the
     * DAO. This component keeps no copy of the DAO in a field.
     */
    public final CacheStore getCacheStore() {
        final AppDatabase appDatabase = (AppDatabase) this.appDatabase.get();
        // If the provider yields null, getClass() throws NullPointerException here, before the DAO
        // method is called.
        appDatabase.getClass();
        final CacheStore dao = appDatabase.cacheStore();
        // The DAO is passed to AppUtils.checkProvidedNotNull before it is returned. The other DAO
        // getters repeat these same three steps.
        AppUtils.checkProvidedNotNull(dao);
        return dao;
    }

    /**
     * Called by BindingProvider cases 4 and 17, each time one of those view models is built.
     */
    public final FavouriteQueries getFavouriteQueries() {
        final AppDatabase appDatabase = (AppDatabase) this.appDatabase.get();
        appDatabase.getClass();
        final FavouriteQueries dao = appDatabase.favouriteQueries();
        AppUtils.checkProvidedNotNull(dao);
        return dao;
    }

    public final HistoryRepository getHistoryRepository() {
        final AppDatabase appDatabase = (AppDatabase) this.appDatabase.get();
        appDatabase.getClass();
        final HistoryRepository dao = appDatabase.historyRepository();
        AppUtils.checkProvidedNotNull(dao);
        return dao;
    }

    /**
     * Among the code shown, only BindingProvider case 17 calls this.
     */
    public final PlaylistSource getPlaylistSource() {
        final AppDatabase appDatabase = (AppDatabase) this.appDatabase.get();
        appDatabase.getClass();
        final PlaylistSource dao = appDatabase.playlistSource();
        AppUtils.checkProvidedNotNull(dao);
        return dao;
    }

    /**
     * Called by BindingProvider case 10 and by getDao4().
     */
    public final WatchProgressStore getWatchProgressStore() {
        final AppDatabase appDatabase = (AppDatabase) this.appDatabase.get();
        appDatabase.getClass();
        final WatchProgressStore dao = appDatabase.watchProgressStore();
        AppUtils.checkProvidedNotNull(dao);
        return dao;
    }

    /** The fifth DAO (LaunchPlaybackTask's entry point counts them from 0): the watch progress store. */
    public final WatchProgressStore getDao4() {
        return getWatchProgressStore();
    }

    /** The profiles, under the name LaunchPlaybackTask's entry point gives them. */
    public final java.util.function.Supplier<app.catalog.ProfileManager> getAppSettings() {
        // The lookup is deferred: profileManager.get() runs each time the returned Supplier is
        // called, not when getAppSettings() itself is called.
        return () -> (app.catalog.ProfileManager) this.profileManager.get();
    }
}
