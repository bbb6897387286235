package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MimeTypeLauncher implements Function0 {
    public final int variant;
    public final d.p_2 launcher;

    public MimeTypeLauncher(d.p_2 resultLauncher, int i) {
        this.variant = i;
        this.launcher = resultLauncher;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.launcher.a(new String[]{"*/*"});
                return Unit.INSTANCE;
            default:
                this.launcher.a(new String[]{"*/*"});
                return Unit.INSTANCE;
        }
    }
}
