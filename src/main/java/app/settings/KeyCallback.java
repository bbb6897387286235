/*
 * Calls target.toggle(key) each time it is invoked with a Boolean. Every kind runs the same call,
 * and the Boolean's value is ignored.
 */
package app.settings;

import app.state.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyCallback implements Function1 {
    public final SettingsViewModel target;
    public final String key;
    public final int kind;

    public KeyCallback(SettingsViewModel target, String key, int i) {
        this.kind = i;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ((Boolean) obj).getClass();
        switch (i) {
            case 0:
                this.target.toggle(this.key);
                return Unit.INSTANCE;
            case 1:
                this.target.toggle(this.key);
                return Unit.INSTANCE;
            default:
                this.target.toggle(this.key);
                return Unit.INSTANCE;
        }
    }
}
