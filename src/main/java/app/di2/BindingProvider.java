package app.di2;

import app.catalog.CloudSyncManager;
import app.catalog.ProfileManager;
import app.download.DownloadManager;
import app.flow.AppConfig;
import app.flow.ConfigHolder;
import app.guide.EpgRepository;
import app.player.PlayerViewModel;
import app.provider.Provider;
import app.repository.CatalogRepository;
import app.repository.ChannelRepository;
import app.repository.MediaRepository;
import app.repository.ProgressRepository;
import app.repository.RatingsRepository;
import app.remote.AnimeSearchHost;
import app.remote.ObjectFlowContinuation2;
import app.remote.WatchlistRepository;
import ixrivo.IxrivoManager;
import ixrivo.IxrivoSyncManager;
import app.source.SourceRegistry;
import app.state.AdultViewModel;
import app.state.BrowseViewModel;
import app.state.ChannelListViewModel;
import app.state.ChannelLogoViewModel;
import app.state.DetailsViewModel;
import app.state.DiscoverViewModel;
import app.state.DownloadsViewModel;
import app.state.HomeViewModel;
import app.state.IptvViewModel;
import app.state.LockViewModel;
import app.state.MovieFilterState;
import app.state.ProfilePickerViewModel;
import app.state.NtvRepository;
import app.deezer.DeezerApi;
import app.deezer.DeezerMusicSource;
import app.state.CategoryViewModel;
import app.state.SettingsViewModel;
import app.state.RomResolver;
import app.state.SearchViewModel;
import app.state.SourcesViewModel;
import app.state.StreamSourceViewModel;
import app.state.TraktViewModel;
import app.state.WatchlistViewModel;

import com.app.mlounge.data.iptv.ChannelLogoManager;
import com.app.mlounge.data.iptv.ChannelSource;
import com.app.mlounge.data.iptv.PlaylistManager;
import com.app.mlounge.data.iptv.TvGenProvider;
import com.app.mlounge.data.providers.ProviderRegistry;
import com.app.mlounge.data.providers.TmdbHelper;
import com.app.mlounge.data.remote.api.ChqNtvApi;
import com.app.mlounge.data.remote.api.NtvApi;
import com.app.mlounge.data.remote.debrid.AllDebridManager;
import com.app.mlounge.data.remote.debrid.OffCloudManager;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.RealDebridManager;
import com.app.mlounge.data.remote.debrid.TorBoxManager;
import com.app.mlounge.data.remote.trakt.TraktManager;
import com.app.mlounge.data.remote.trakt.TraktSyncManager;

import okhttp3.OkHttpClient;

/** Creates the view model selected by its index. */
public final class BindingProvider implements Provider {
    public final AppComponent component;
    public final ActivityComponent scope;
    /**
     * Selects the case in get(). ActivityComponent uses 0 through 22, and any other value throws
     * AssertionError carrying the index.
     */
    public final int index;

    /**
     * scope is read only by case 15, for its lifecycleOwner. Every other case uses only the
     * application component.
     */
    public BindingProvider(final AppComponent component, final ActivityComponent scope, final int n) {
        this.component = component;
        this.scope = scope;
        this.index = n;
    }

    @Override
    public final Object get() {
        final AppComponent component = this.component;
        final int index = this.index;
        switch (index) {
            case 0:
                return new HomeViewModel(component.appModule.context, (MediaRepository) component.mediaRepository.get(), (WatchlistRepository) component.watchlistRepository.get(), (ConfigHolder) component.preferences.get(),
                        (AppConfig) component.appConfig.get());
            case 1:
                return new DetailsViewModel((MediaRepository) component.mediaRepository.get(), (WatchlistRepository) component.watchlistRepository.get(), (ProgressRepository) component.progressRepository.get(), (RatingsRepository) component.ratingsRepository.get());
            case 2:
                return new ChannelLogoViewModel((ConfigHolder) component.preferences.get(), (ChannelLogoManager) component.channelLogoManager.get());
            case 3:
                // Field names do not match what they yield. remoteSourceRegistry supplies the
                // DownloadManager, iptvRepository the PlaylistManager, and providerRegistry the
                // TmdbHelper.
                return new DownloadsViewModel((DownloadManager) component.remoteSourceRegistry.get(), (ConfigHolder) component.preferences.get());
            case 4:
                // getFavouriteQueries() looks the DAO up in the database on each call. It is not
                // shared with other view models through a field.
                // The games screens' view model. Its repository is the games and sources client over
                // the shared OkHttpClient, not the metadata repository at graph index 17.
                return new RomResolver(games(component), component.getFavouriteQueries(), (ProfileManager) component.profileManager.get(), component.appModule.context);
            case 5:
                return new WatchlistViewModel((WatchlistRepository) component.watchlistRepository.get());
            case 6:
                return new IptvViewModel((ConfigHolder) component.preferences.get(), (PlaylistManager) component.iptvRepository.get(), (EpgRepository) component.epgRepository.get());
            case 7:
                // The anime browser's view model, over the anime host; the source registry gives
                // both its genre switches and its favourites' keys.
                return new BrowseViewModel(new AnimeSearchHost((OkHttpClient) component.okHttpClient.get()), (WatchlistRepository) component.watchlistRepository.get(),
                        (SourceRegistry) component.sourceRegistry.get(), (SourceRegistry) component.sourceRegistry.get());
            case 8:
                return new ChannelListViewModel(component.appModule.context, (ChannelRepository) component.channelRepository.get(), (DownloadManager) component.remoteSourceRegistry.get(), (ConfigHolder) component.preferences.get(), (ChannelSource) component.channelSource.get(),
                        new NtvRepository((NtvApi) component.ntvApi.get()), (EpgRepository) component.epgRepository.get());
            case 9:
                // The TMDB movie catalogue's view model (app.state.CategoryViewModel is the music one).
                return new MovieFilterState((CatalogRepository) component.catalogRepository.get(), (WatchlistRepository) component.watchlistRepository.get(), (ProgressRepository) component.progressRepository.get());
            case 10:
                // PlayerViewModel receives both OkHttpClient from okHttpClient and TmdbHelper from
                // providerRegistry, plus a value derived from the application context.
                return new PlayerViewModel(component.getWatchProgressStore(), (ProfileManager) component.profileManager.get(), (MediaRepository) component.mediaRepository.get(), (ConfigHolder) component.preferences.get(), (EpgRepository) component.epgRepository.get(),
                        (OkHttpClient) component.okHttpClient.get(), (TmdbHelper) component.providerRegistry.get(),
                        android.support.v4.media.session.b_2.v(component.appModule.context));
            case 11:
                return new ProfilePickerViewModel((ProfileManager) component.profileManager.get(), (CloudSyncManager) component.cloudSyncManager.get(), (ConfigHolder) component.preferences.get(), component.appModule.context);
            case 12:
                // LiveTvViewModel is ChannelListViewModel (case 8).
                return new ChannelListViewModel(component.appModule.context, (ChannelRepository) component.channelRepository.get(), (DownloadManager) component.remoteSourceRegistry.get(), (ConfigHolder) component.preferences.get(), (ChannelSource) component.channelSource.get(),
                        new NtvRepository((NtvApi) component.ntvApi.get()), (EpgRepository) component.epgRepository.get());
            case 13:
                return new StreamSourceViewModel((ConfigHolder) component.preferences.get(), (PremiumizeManager) component.premiumizeManager.get(), (TorBoxManager) component.torBoxManager.get(),
                        (AllDebridManager) component.allDebridManager.get(), (RealDebridManager) component.realDebridManager.get(), (OffCloudManager) component.offCloudManager.get(),
                        (TraktManager) component.traktManager.get(), (TraktSyncManager) component.traktSyncManager.get(), (IxrivoManager) component.ixrivoManager.get(),
                        (IxrivoSyncManager) component.ixrivoSyncManager.get());
            case 14:
                return new SearchViewModel((ConfigHolder) component.preferences.get(), (MediaRepository) component.mediaRepository.get(), (OkHttpClient) component.okHttpClient.get(), (ChannelRepository) component.channelRepository.get());
            case 15:
                // The sources screen's view model. lifecycleOwner (the saved state) is read at call
                // time, for the title; it only has to be set on the scope before get() runs.
                return new SourcesViewModel(component.appModule.context, games(component), java.util.Objects.toString(scope.lifecycleOwner.values.get("title"), ""));
            case 16:
                return new DiscoverViewModel((CatalogRepository) component.catalogRepository.get(), new AnimeSearchHost((OkHttpClient) component.okHttpClient.get()), (WatchlistRepository) component.watchlistRepository.get(), (ConfigHolder) component.preferences.get(),
                        (ProgressRepository) component.progressRepository.get(), (RatingsRepository) component.ratingsRepository.get());
            case 17:
                // Four of these arguments are separate DAO lookups: cache, favourites, playlist
                // and watch progress. Each goes through its own database call.
                return new TraktViewModel((WatchlistRepository) component.watchlistRepository.get(), component.getCacheStore(), component.getFavouriteQueries(), component.getPlaylistSource(), (ProfileManager) component.profileManager.get(), (ProgressRepository) component.progressRepository.get(),
                        (CatalogRepository) component.catalogRepository.get(), (RatingsRepository) component.ratingsRepository.get(), (TraktManager) component.traktManager.get(), (IxrivoManager) component.ixrivoManager.get(),
                        (TraktSyncManager) component.traktSyncManager.get(), (IxrivoSyncManager) component.ixrivoSyncManager.get());
            case 18:
                // The adult section's videos, from the Eporner client that the anime view model's client sits beside.
                return new AdultViewModel(new AnimeSearchHost((OkHttpClient) component.okHttpClient.get()), (WatchlistRepository) component.watchlistRepository.get());
            case 19:
                return new LockViewModel((ConfigHolder) component.preferences.get());
            case 20:
                // The music screens' view model: Deezer's catalogue, with the music lookup for the
                // tracks' streams, over the shared OkHttpClient.
                final OkHttpClient musicClient = (OkHttpClient) component.okHttpClient.get();
                return new CategoryViewModel(new DeezerMusicSource(musicClient, new DeezerApi(musicClient)), (ConfigHolder) component.preferences.get());
            case 21:
                // The settings screen's view model; its client fetches the skin manifest, and the
                // HTTP sources section lists the bundled providers.
                return new SettingsViewModel((ConfigHolder) component.preferences.get(), (OkHttpClient) component.okHttpClient.get(),
                        () -> games(component).getProviders().invoke().keySet());
            case 22:
                // The history screen's view model: the watchlist's history with the progress and ratings repositories.
                return new app.state.SportsViewModel((WatchlistRepository) component.watchlistRepository.get(),
                        (app.remote.ServerRepository) component.progressRepository.get(), (app.remote.SourceRepository) component.ratingsRepository.get());
            default:
                // Reached only if an index that no case names was passed to the constructor.
                throw new AssertionError(index);
        }
    }

    /**
     * The games and sources client over the app's OkHttpClient and settings; the bundled providers
     * are loaded (with the TmdbHelper of providerRegistry) when the client first asks for them.
     */
    public static ObjectFlowContinuation2 games(final AppComponent component) {
        final OkHttpClient client = (OkHttpClient) component.okHttpClient.get();
        final ConfigHolder settings = (ConfigHolder) component.preferences.get();
        final kotlin.jvm.functions.Function0 providers = () -> {
            ProviderRegistry.loadProviders(client, (TmdbHelper) component.providerRegistry.get(), settings);
            return ProviderRegistry.getProviders();
        };
        // The catalogue host gets the same providers (ProviderSearchLambda's fan-out).
        return new ObjectFlowContinuation2(client, new AnimeSearchHost(client, providers), settings, providers);
    }
}
