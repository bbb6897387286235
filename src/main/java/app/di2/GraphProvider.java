package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import app.catalog.ApiService;
import app.catalog.CloudSyncManager;
import app.catalog.ProfileManager;
import app.data.db.PlaylistStore;
import app.data.db.PreferenceStore;
import app.download.DownloadManager;
import app.flow.AppConfig;
import app.flow.ConfigHolder;
import app.flow.DataStoreKtKt;
import app.guide.EpgRepository;
import app.remote.MetadataMapper;
import app.remote.WatchlistRepository;
import app.repository.CatalogRepository;
import app.repository.ChannelRepository;
import app.repository.MediaRepository;
import app.repository.ProgressRepository;
import app.repository.RatingsRepository;
import app.source.SourceRegistry;
import app.stream.LinkResolver;

import com.app.mlounge.data.iptv.ChannelLogoManager;
import com.app.mlounge.data.iptv.ChannelSource;
import com.app.mlounge.data.iptv.PlaylistManager;
import com.app.mlounge.data.iptv.TvGenProvider;
import com.app.mlounge.data.local.AppDatabase;
import com.app.mlounge.data.providers.TmdbHelper;
import com.app.mlounge.data.remote.api.ChqNtvApi;
import com.app.mlounge.data.remote.api.NtvApi;
import com.app.mlounge.data.remote.api.TmdbApi;
import com.app.mlounge.data.remote.debrid.AllDebridApi;
import com.app.mlounge.data.remote.debrid.AllDebridManager;
import com.app.mlounge.data.remote.debrid.OffCloudApi;
import com.app.mlounge.data.remote.debrid.OffCloudManager;
import com.app.mlounge.data.remote.debrid.PremiumizeApi;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.RealDebridApi;
import com.app.mlounge.data.remote.debrid.RealDebridManager;
import com.app.mlounge.data.remote.debrid.TorBoxApi;
import com.app.mlounge.data.remote.debrid.TorBoxManager;
import com.app.mlounge.data.remote.trakt.TraktApi;
import com.app.mlounge.data.remote.trakt.TraktManager;
import com.app.mlounge.data.remote.trakt.TraktSyncManager;

import ixrivo.IxrivoApi;
import ixrivo.IxrivoManager;
import ixrivo.IxrivoSyncManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the binding selected by its index, from the component's other providers. AppComponent
 * gives each of its fields its own index (see its constructor); an index with no case throws
 * AssertionError carrying the index.
 */
public final class GraphProvider implements mh.d_2 {
    public final AppGraph graph;
    public final int id;

    public GraphProvider(final AppGraph graph, final int id) {
        this.graph = graph;
        this.id = id;
    }

    @Override
    public final Object get() {
        final AppComponent component = (AppComponent) this.graph;
        final Context context = component.appModule.context;
        final int id = this.id;
        switch (id) {
            case 0:
                return new PremiumizeManager((PremiumizeApi) component.premiumizeApi.get(), tokens(context));
            case 1:
                return ((Retrofit) component.premiumizeRetrofit.get()).create(PremiumizeApi.class);
            case 2:
                return NetworkModule.INSTANCE.premiumizeRetrofit((OkHttpClient) component.okHttpClient.get());
            case 3:
                return new OkHttpClient();
            case 4:
                return new ConfigHolder(context, DataStoreKtKt.getDataStore(context));
            case 5:
                return new TorBoxManager((TorBoxApi) component.torBoxApi.get(), tokens(context));
            case 6:
                return ((Retrofit) component.torBoxRetrofit.get()).create(TorBoxApi.class);
            case 7:
                return NetworkModule.INSTANCE.torBoxRetrofit((OkHttpClient) component.okHttpClient.get());
            case 8:
                return new DownloadManager(context, ((AppDatabase) component.appDatabase.get()).downloadDao(), (OkHttpClient) component.streamingHttpClient.get());
            case 9:
                return AppDatabase.build(context, AppDatabase.NAME);
            case 10:
                return new PlaylistManager(context, (OkHttpClient) component.okHttpClient.get(),
                    (PlaylistStore) ((AppDatabase) component.appDatabase.get()).playlistSource(), (TvGenProvider) component.tvGenProvider.get());
            case 11:
                // The app's client without a read timeout, for media bodies that stream for long.
                return ((OkHttpClient) component.okHttpClient.get()).newBuilder().readTimeout(0L, TimeUnit.MILLISECONDS).build();
            case 12:
                return new TmdbHelper((OkHttpClient) component.okHttpClient.get());
            case 13:
                return NetworkModule.INSTANCE.tmdbRetrofit(context, (OkHttpClient) component.okHttpClient.get()).create(TmdbApi.class);
            case 14: {
                final AppDatabase database = (AppDatabase) component.appDatabase.get();
                return new ProfileManager((PreferenceStore) component.profileDataStore.get(), (ApiService) component.profileService.get(), database.cacheStore(), database.historyRepository(),
                        database.watchProgressStore(), database.favouriteQueries(), database.playlistSource(), database.downloadDao());
            }
            case 15:
                return NetworkModule.INSTANCE.profileRetrofit((OkHttpClient) component.okHttpClient.get()).create(ApiService.class);
            case 16:
                return ((AppDatabase) component.appDatabase.get()).preferenceStore();
            case 17:
                return new MediaRepository((TmdbApi) component.tmdbApi.get());
            case 21:
                return new MetadataMapper((TmdbApi) component.tmdbApi.get());
            case 23:
                return new AllDebridManager((AllDebridApi) component.allDebridApi.get(), tokens(context));
            case 24:
                return ((Retrofit) component.allDebridRetrofit.get()).create(AllDebridApi.class);
            case 25:
                return NetworkModule.INSTANCE.allDebridRetrofit((OkHttpClient) component.okHttpClient.get());
            case 26:
                return new RealDebridManager((RealDebridApi) component.realDebridApi.get(), tokens(context));
            case 27:
                return ((Retrofit) component.realDebridRetrofit.get()).create(RealDebridApi.class);
            case 28:
                return NetworkModule.INSTANCE.realDebridRetrofit((OkHttpClient) component.okHttpClient.get());
            case 29:
                return new OffCloudManager((OffCloudApi) component.offCloudApi.get(), tokens(context));
            case 30:
                return ((Retrofit) component.offCloudRetrofit.get()).create(OffCloudApi.class);
            case 31:
                return NetworkModule.INSTANCE.offCloudRetrofit((OkHttpClient) component.okHttpClient.get());
            case 33:
                return new CatalogRepository((TmdbApi) component.catalogApi.get());
            case 34:
                return ((Retrofit) component.catalogRetrofit.get()).create(TmdbApi.class);
            case 35:
                return NetworkModule.INSTANCE.tmdbRetrofit(context, (OkHttpClient) component.okHttpClient.get());
            case 36:
                return new EpgRepository(context, (OkHttpClient) component.okHttpClient.get());
            case 37:
                return new ChqNtvApi((OkHttpClient) component.okHttpClient.get(), ChqNtvApi.BASE_URL);
            case 38:
                return new WatchlistRepository(component.getCacheStore(), component.getHistoryRepository(),
                    (ProfileManager) component.profileManager.get(), (mh.b_2) component.traktSyncManager, (mh.b_2) component.ixrivoSyncManager);
            case 39:
                return new TraktSyncManager((TraktManager) component.traktManager.get(), (WatchlistRepository) component.watchlistRepository.get());
            case 40:
                return new TraktManager((TraktApi) component.traktApi.get(), tokens(context));
            case 41:
                return ((Retrofit) component.traktRetrofit.get()).create(TraktApi.class);
            case 42:
                return NetworkModule.INSTANCE.traktRetrofit((OkHttpClient) component.okHttpClient.get());
            case 43:
                return new IxrivoSyncManager((IxrivoManager) component.ixrivoManager.get(),
                    (WatchlistRepository) component.watchlistRepository.get(), (MetadataMapper) component.mediaMapper.get());
            case 44:
                return new IxrivoManager((IxrivoApi) component.ixrivoApi.get(), tokens(context));
            case 45:
                return ((Retrofit) component.ixrivoRetrofit.get()).create(IxrivoApi.class);
            case 46:
                return NetworkModule.INSTANCE.ixrivoRetrofit((OkHttpClient) component.okHttpClient.get());
            case 47:
                return new AppConfig();
            case 48:
                return new ProgressRepository(component.getWatchProgressStore(), (ProfileManager) component.profileManager.get());
            case 49:
                return new RatingsRepository(component.getHistoryRepository(), (ProfileManager) component.profileManager.get());
            case 50:
                return new ChannelLogoManager((ChqNtvApi) component.chqNtvApi.get());
            case 51:
                return new TvGenProvider((OkHttpClient) component.okHttpClient.get(), TvGenProvider.PORTALS_URL);
            case 52:
                return new ChannelSource((OkHttpClient) component.okHttpClient.get());
            case 53:
                return new SourceRegistry(component.getCacheStore(), (ProfileManager) component.profileManager.get(), (ConfigHolder) component.preferences.get());
            case 54:
                return new ChannelRepository((PlaylistManager) component.iptvRepository.get(),
                    new LinkResolver((ChqNtvApi) component.chqNtvApi.get(), (OkHttpClient) component.okHttpClient.get()),
                    (ProfileManager) component.profileManager.get());
            case 57: {
                final AppDatabase database = (AppDatabase) component.appDatabase.get();
                final CloudSyncManager cloudSync = new CloudSyncManager((ApiService) component.profileService.get(), (PreferenceStore) component.profileDataStore.get(), database.cacheStore(),
                        database.historyRepository(), database.watchProgressStore(), database.favouriteQueries(), (PlaylistStore) database.playlistSource());
                // The active profile's auto-sync observer follows every profile switch
                cloudSync.followProfile(((ProfileManager) component.profileManager.get()).getActiveProfileFlow());
                return cloudSync;
            }
            case 58:
                return ((Retrofit) component.ntvRetrofit.get()).create(NtvApi.class);
            case 59:
                return NetworkModule.INSTANCE.retrofit(NtvApi.BASE_URL, (OkHttpClient) component.okHttpClient.get());
            default:
                // Indices whose classes are not in the build: 18-20, 22 (media), 32 (catalog
                // cache), 55, 56 (channels).
                throw new AssertionError(id);
        }
    }

    /** The account services keep their tokens and keys in one private preferences file. */
    private static SharedPreferences tokens(final Context context) {
        return context.getSharedPreferences("service_tokens", Context.MODE_PRIVATE);
    }
}
