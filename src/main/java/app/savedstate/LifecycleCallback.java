/*
 * Routes lifecycle events to one of four targets chosen by kind. It switches a SavedStateRestarter
 * on and off, pushes the target state into a g_2 and its entries, counts resumes in a counter
 * state, or calls P(false) on an ExoPlayer when the owner stops.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.media3.exoplayer.ExoPlayer;

import b1.m1_2;

import b6.j0_2;

import g8.i_2;

import j8.d_2;
import j8.g_2;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which target this observer drives
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                SavedStateRestarter restarter = (SavedStateRestarter) this.target;
                // ON_START enables the restarter and ON_STOP disables it; other events leave
                // enabled unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    restarter.enabled = true;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        restarter.enabled = false;
                    }
                }
                break;
            }
            case 1: {
                g_2 controller = (g_2) this.target;
                // The target state is recorded on r even when c is null, but the entries are
                // updated only when c is set.
                controller.r = event.getTargetState();
                if (controller.c != null) {
                    // The loop walks a copy of f, so changes made to f while b runs do not disturb
                    // the iteration.
                    Iterator it = CollectionsKt.toMutableList(controller.f).iterator();
                    while (it.hasNext()) {
                        d_2 entryState = ((i_2) it.next()).y;
                        entryState.a.i = event.getTargetState();
                        entryState.d = event.getTargetState();
                        entryState.b();
                    }
                    break;
                }
                break;
            }
            case 2: {
                m1_2 counter = (m1_2) this.target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Each ON_RESUME adds one to the counter; no other event changes it.
                    counter.h(counter.g() + 1);
                    break;
                }
                break;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here and expects an ExoPlayer target.
                ExoPlayer player = (ExoPlayer) this.target;
                if (event == Lifecycle.Event.ON_STOP) {
                    ((j0_2) player).P(false);
                    break;
                }
                break;
            }
        }
    }
}
