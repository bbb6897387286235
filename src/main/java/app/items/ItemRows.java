package app.items;

import app.services.ServiceAccountViewsKt;

import kotlin.jvm.functions.Function0;

/**
 * The (text, flag, onClick) row that SubmitCallback kind 1 composes again: the services sign-in button, the one such
 * composable besides the profile heading and the two chips.
 */
public final class ItemRows {
    private ItemRows() {
    }

    public static void ItemRow(String text, boolean isLoading, Function0 onClick, runtime.Composer composer, int changed) {
        ServiceAccountViewsKt.SignInButton(text, isLoading, onClick, (androidx.compose.runtime.Composer) composer, changed);
    }
}
