// Stand-in for androidx.arch.core's SafeIterableMap under its R8 name (app.profile.helpers.f0_2): the registry's callbacks by key.
package app.profile.helpers;

import java.util.LinkedHashMap;

public final class f0_2 extends LinkedHashMap<Object, Object> {
}
