// Stand-in for the R8-merged lambda pool under the name app.lifecycle2.LazyDefaults uses: kinds 4
// and 5 are coil's service-loader lists, the fetcher factories (navigation.NavPosition) and the
// decoder factories (app.ui2.ConfigEntry) found on the class path.
package app.transaction;

import app.ui2.ConfigEntry;

import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import navigation.NavPosition;

public final class ProfileSummary implements Function0 {
    public final int kind;

    public ProfileSummary(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Class type = kind == 4 ? NavPosition.class : ConfigEntry.class;
        return CollectionsKt.toList(ServiceLoader.load(type, type.getClassLoader()));
    }
}
