package app.di2;

import androidx.lifecycle.m0_2;

import app.inject.ComponentScope;
import app.supply.Injector;

/** View model scope: holds one provider per view model. */
public final class ActivityComponent implements ComponentScope, Injector {
    public final m0_2 lifecycleOwner;
    public final BindingProvider homeViewModelFactory;
    public final BindingProvider detailsViewModelFactory;
    public final BindingProvider channelLogoViewModelFactory;
    public final BindingProvider downloadsViewModelFactory;
    public final BindingProvider favouritesViewModelFactory;
    public final BindingProvider watchlistViewModelFactory;
    public final BindingProvider iptvViewModelFactory;
    public final BindingProvider browseViewModelFactory;
    public final BindingProvider channelListViewModelFactory;
    public final BindingProvider categoryViewModelFactory;
    public final BindingProvider playerViewModelFactory;
    public final BindingProvider profilePickerViewModelFactory;
    public final BindingProvider liveTvViewModelFactory;
    public final BindingProvider accountsViewModelFactory;
    public final BindingProvider searchViewModelFactory;
    public final BindingProvider streamSourceViewModelFactory;
    public final BindingProvider discoverViewModelFactory;
    public final BindingProvider syncViewModelFactory;
    /** The music screens' view model (app.state.CategoryViewModel). */
    public final BindingProvider musicViewModelFactory;

    /**
     * Each factory's index must equal the case in BindingProvider.get() that builds the view model
     * its field is named after. For example, playerViewModelFactory uses 10, the PlayerViewModel
     * case.
     */
    public ActivityComponent(final AppComponent component, final NavConfig navConfig, final m0_2 lifecycleOwner) {
        this.homeViewModelFactory = new BindingProvider(component, this, 0);
        this.detailsViewModelFactory = new BindingProvider(component, this, 1);
        this.channelLogoViewModelFactory = new BindingProvider(component, this, 2);
        this.downloadsViewModelFactory = new BindingProvider(component, this, 3);
        this.favouritesViewModelFactory = new BindingProvider(component, this, 4);
        this.watchlistViewModelFactory = new BindingProvider(component, this, 5);
        this.iptvViewModelFactory = new BindingProvider(component, this, 6);
        this.browseViewModelFactory = new BindingProvider(component, this, 7);
        this.channelListViewModelFactory = new BindingProvider(component, this, 8);
        this.categoryViewModelFactory = new BindingProvider(component, this, 9);
        this.playerViewModelFactory = new BindingProvider(component, this, 10);
        this.profilePickerViewModelFactory = new BindingProvider(component, this, 11);
        this.liveTvViewModelFactory = new BindingProvider(component, this, 12);
        this.accountsViewModelFactory = new BindingProvider(component, this, 13);
        this.searchViewModelFactory = new BindingProvider(component, this, 14);
        this.streamSourceViewModelFactory = new BindingProvider(component, this, 15);
        this.discoverViewModelFactory = new BindingProvider(component, this, 16);
        this.syncViewModelFactory = new BindingProvider(component, this, 17);
        this.musicViewModelFactory = new BindingProvider(component, this, 20);
        // Assigned after the factories exist. This works because BindingProvider reads
        // scope.lifecycleOwner only inside get(), never while it is constructed.
        this.lifecycleOwner = lifecycleOwner;
    }
}
