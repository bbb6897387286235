/*
 * Guards a one-time restore step for a saved-state owner. restore must run while the owner's
 * lifecycle is still INITIALIZED, and only once. The first valid call invokes onRestore, registers
 * a kind 0 LifecycleCallback that toggles enabled on start and stop, and sets attached.
 */
package app.savedstate;

import app.profile.helpers.f0_2;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.LinkedHashMap;

import u4.t0_2;

import w1.x_2;

import z8.g_2;

public final class SavedStateRestarter {
    public boolean attached;
    public final f0_2 callbacks;
    public boolean consumed;
    public boolean enabled;
    public final g_2 owner;
    public final LinkedHashMap providers;
    public final t0_2 onRestore;
    public Bundle savedBundle;

    public SavedStateRestarter(g_2 owner, t0_2 onRestore) {
        this.owner = owner;
        this.onRestore = onRestore;
        this.callbacks = new f0_2();
        this.providers = new LinkedHashMap();
        this.enabled = true;
    }

    public final void restore() {
        String str = "SavedStateRegistry was already attached.";
        if (((LifecycleRegistry) this.owner.getLifecycle()).getCurrentState() != Lifecycle.State.INITIALIZED) {
            // A wrong lifecycle state takes precedence over the already-attached message; in
            // either case x_2.f receives the chosen message.
            str = "Restarter must be created only during owner's initialization stage";
        } else if (!this.attached) {
            this.onRestore.invoke();
            this.owner.getLifecycle().addObserver(new LifecycleCallback(this, 0));
            this.attached = true;
            return;
        }
        x_2.f(str);
    }
}
