package com.app.mlounge;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.activity.BaseComponentActivity;
import app.di2.AppComponent;
import app.di2.BaseApplication;
import app.di2.MainActivityComponent;
import app.di2.MainActivityInitializer;
import app.flow.ConfigHolder;
import app.supply.Supplier2;

import b1.FlowValueHolder;
import b1.StateFactory;

import kotlin.Unit;

import okhttp3.OkHttpClient;

/**
 * The app's main screen, opened by KBLoginActivity once the panel session is set up. Its root
 * content and startup callbacks (app/di2, app/ui/detail2/ScreenContentLambda) join it as they come
 * into the build.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty root for now: the first-commit root (app/ui/detail2/ScreenContentLambda) does
        // not compile yet and takes this place once it does.
        ComponentActivityKt.setContent(this, null, (composer, changed) -> Unit.INSTANCE);
    }

    /** After the intro, the consent dialog opens until the user has answered it once. */
    public void onVideoEnded() {
        if (!getSharedPreferences("resource_sharing_prefs", Context.MODE_PRIVATE).getBoolean("consent_asked", false)) {
            this.showConsentDialog.setValue(Boolean.TRUE);
        }
    }
}
