/*
 * Kotlin zero-argument function that opens the sign-out dialog when invoked and returns Unit.
 */
package com.kb.cinemahq;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KBLogoutLaunch implements Function0<Object> {
    @Override public final Object invoke() {
        KBLogoutActivity.launch();
        return Unit.INSTANCE;
    }
}
