package app.di2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m0_2;

import app.player.PlayerViewModel;
import app.provider.Provider;
import app.state.AdultViewModel;
import app.repository.CatalogRepository;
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
import app.state.PlaybackViewModel;
import app.state.ProfilePickerViewModel;
import app.state.CategoryViewModel;
import app.state.SettingsViewModel;
import app.state.RomResolver;
import app.state.SearchViewModel;
import app.state.SourcesViewModel;
import app.state.StreamSourceViewModel;
import app.state.TraktViewModel;
import app.state.WatchlistViewModel;

import java.util.LinkedHashMap;

/**
 * The activity's view-model factory. Each view model gets its own ActivityComponent, holding its
 * saved state, and comes from the provider of that component named after it; a class the
 * component does not build goes to the activity's default factory. Slot 12 (LiveTvViewModel) is
 * ChannelListViewModel, slot 8.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private static final Class<?>[] VIEW_MODELS = {HomeViewModel.class, DetailsViewModel.class, ChannelLogoViewModel.class,
            DownloadsViewModel.class, RomResolver.class, WatchlistViewModel.class, IptvViewModel.class, BrowseViewModel.class,
            ChannelListViewModel.class, MovieFilterState.class, PlayerViewModel.class, ProfilePickerViewModel.class, null,
            StreamSourceViewModel.class, SearchViewModel.class, SourcesViewModel.class, DiscoverViewModel.class, TraktViewModel.class, CategoryViewModel.class,
            SettingsViewModel.class,
            AdultViewModel.class, LockViewModel.class, app.state.SportsViewModel.class};

    public final AppComponent component;
    public final NavConfig navConfig = new NavConfig();
    public final ViewModelProvider.Factory fallback;

    public ViewModelFactory(final AppComponent component, final ViewModelProvider.Factory fallback) {
        this.component = component;
        this.fallback = fallback;
    }

    @Override
    public final <T extends ViewModel> T create(final Class<T> modelClass) {
        for (int index = 0; index < VIEW_MODELS.length; index++) {
            if (VIEW_MODELS[index] == modelClass) {
                ActivityComponent scope = new ActivityComponent(this.component, this.navConfig, new m0_2(new LinkedHashMap<>()));
                Provider[] providers = {scope.homeViewModelFactory, scope.detailsViewModelFactory, scope.channelLogoViewModelFactory,
                        scope.downloadsViewModelFactory, scope.favouritesViewModelFactory, scope.watchlistViewModelFactory, scope.iptvViewModelFactory,
                        scope.browseViewModelFactory, scope.channelListViewModelFactory, scope.categoryViewModelFactory, scope.playerViewModelFactory,
                        scope.profilePickerViewModelFactory, scope.liveTvViewModelFactory, scope.accountsViewModelFactory, scope.searchViewModelFactory,
                        scope.streamSourceViewModelFactory, scope.discoverViewModelFactory, scope.syncViewModelFactory, scope.musicViewModelFactory,
                        scope.settingsViewModelFactory,
                        scope.adultViewModelFactory, scope.lockViewModelFactory, scope.historyViewModelFactory};
                return modelClass.cast(providers[index].get());
            }
        }
        // The person screen's view model comes from Koin (koinViewModel), which no file of the
        // component builds: it takes the TMDB catalogue, as the movie and TV view models do.
        if (modelClass == PlaybackViewModel.class) {
            return modelClass.cast(new PlaybackViewModel((CatalogRepository) this.component.catalogRepository.get()));
        }
        return this.fallback.create(modelClass);
    }
}
