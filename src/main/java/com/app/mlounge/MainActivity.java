package com.app.mlounge;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.activity.BaseComponentActivity;
import app.di2.AppComponent;
import app.di2.BaseApplication;
import app.di2.MainActivityComponent;
import app.di2.MainActivityInitializer;
import app.di2.ViewModelFactory;
import app.flow.ConfigHolder;
import app.gesture.ScreenContentLambda;
import app.player.CoroutineTask;
import app.state.ProfilePickerViewModel;
import app.supply.Supplier2;

import b1.FlowValueHolder;
import b1.StateFactory;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelOwnerGetter;
import viewmodel.MainViewModel;

import okhttp3.OkHttpClient;

/**
 * The app's main screen, opened by KBLoginActivity once the panel session is set up.
 */
public class MainActivity extends BaseComponentActivity implements Supplier2 {
    // Read by the startup callbacks each time they run.
    public static boolean firstLaunch;
    public static boolean initialized;

    // Set by MainActivityInitializer from the application's graph.
    public boolean injected = false;
    public ConfigHolder preferences;
    public OkHttpClient okHttpClient;

    // The intro video plays when the activity starts; its completion or error clears this.
    public final FlowValueHolder isVideoPlaying = StateFactory.stateOf(Boolean.TRUE);
    public final FlowValueHolder showConsentDialog = StateFactory.stateOf(Boolean.FALSE);
    // The input (notice) dialog, opened at startup when the stored value is blank.
    public final FlowValueHolder showInputDialog = StateFactory.stateOf(Boolean.FALSE);
    // The startup screen shows until loading ends.
    public final FlowValueHolder loading = StateFactory.stateOf(Boolean.TRUE);

    // The activity's own view model, from its store through its default factory.
    private final Lazy viewModel$delegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MainViewModel.class),
        new ViewModelOwnerGetter(this, 1), new ViewModelOwnerGetter(this, 0), new ViewModelOwnerGetter(this, 2));

    // The account (profile) view model, which the startup check reads, from the same store.
    private final Lazy accountViewModel$delegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ProfilePickerViewModel.class),
        new ViewModelOwnerGetter(this, 1), new ViewModelOwnerGetter(this, 0), new ViewModelOwnerGetter(this, 2));

    private MainActivityComponent component;

    public MainActivity() {
        addInitializer(new MainActivityInitializer(this));
    }

    @Override
    public final Object get() {
        if (this.component == null) {
            this.component = new MainActivityComponent((AppComponent) ((BaseApplication) getApplication()).get());
        }
        return this.component;
    }

    /** View models come from the app's DI; a class it does not build goes to the default factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory((AppComponent) ((BaseApplication) getApplication()).get(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root content (app/gesture/ScreenContentLambda case 9): skin, text scale and the
        // startup effects around the activity root (app/ui/detail2/ScreenContentLambda case 15).
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1412093208, true, new ScreenContentLambda(this, 9)));
        // The TV/mobile mode (CoroutineTask kind 5): the stored layout mode, else the device's,
        // sets the screen orientation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CoroutineTask(null, this, null, 5));
    }

    /** After the intro, the consent dialog opens until the user has answered it once. */
    public void onVideoEnded() {
        if (!getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE).getBoolean("consent_asked", false)) {
            this.showConsentDialog.setValue(Boolean.TRUE);
        }
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel$delegate.getValue();
    }

    public final void setLoading(boolean value) {
        this.loading.setValue(Boolean.valueOf(value));
    }

    /** The startup screen's overlay: hiding it ends loading. */
    public final void showOverlay(boolean visible) {
        setLoading(visible);
    }

    // The names the root content (app/ui/detail2/ScreenContentLambda case 15) reads them by.
    public final FlowValueHolder getFullscreenVisible() {
        return this.isVideoPlaying;
    }

    public final FlowValueHolder getStartupVisible() {
        return this.loading;
    }

    public final FlowValueHolder getConsentDialogVisible() {
        return this.showConsentDialog;
    }

    public final FlowValueHolder getNoticeDialogVisible() {
        return this.showInputDialog;
    }

    /** The view model the startup screen (the profile picker) reads: the account view model. */
    public final ProfilePickerViewModel getMainViewModel() {
        return accountViewModel();
    }

    public final ProfilePickerViewModel accountViewModel() {
        return (ProfilePickerViewModel) this.accountViewModel$delegate.getValue();
    }

    public final ConfigHolder getAppPrefs() {
        return this.preferences;
    }

    public final OkHttpClient getHttpClient() {
        return this.okHttpClient;
    }
}
