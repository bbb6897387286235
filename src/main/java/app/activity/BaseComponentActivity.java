package app.activity;

import androidx.activity.ComponentActivity;

import app.init.Initializer;

/** Activity supertype that runs its initializers when the context becomes available. */
public abstract class BaseComponentActivity extends ComponentActivity {

    /**
     * Called from a subclass constructor. The initializer runs during super.onCreate(), before the
     * subclass reads any field it sets.
     */
    public final void addInitializer(final Initializer initializer) {
        addOnContextAvailableListener(context -> initializer.initialize(this));
    }
}
