/*
 * When the activity is initialized, injects MainActivity's preferences and HTTP client from the
 * application component. The activity's injected flag makes this happen once per activity
 * instance.
 */
package app.di2;

import app.activity.BaseComponentActivity;
import app.flow.ConfigHolder;
import app.init.Initializer;

import com.app.mlounge.MainActivity;

import okhttp3.OkHttpClient;

/** Injects the activity's fields the first time it is initialized. */
public final class MainActivityInitializer implements Initializer {
    public final MainActivity activity;

    public MainActivityInitializer(final MainActivity a) {
        this.activity = a;
    }

    @Override
    public final void initialize(BaseComponentActivity owner) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The activity's get() result is cast to MainActivityEntryPoint and then to
            // MainActivityComponent. Its component field is the AppComponent whose providers are
            // read below.
            AppComponent component = ((MainActivityComponent) (MainActivityEntryPoint) activity.get()).component;
            activity.preferences = (ConfigHolder) component.preferences.get();
            activity.okHttpClient = (OkHttpClient) component.okHttpClient.get();
        }
    }
}
