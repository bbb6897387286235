/*
 * Builds a deferred action from a context and a string, and the order of the constructor arguments
 * fixes what it does. With (String, Context) the action opens the string as a URI through an
 * ACTION_VIEW intent and returns Unit. With (Context, String) it returns the SharedPreferences
 * file of that name.
 */
package app.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UriOrPreferencesAction implements Function0 {
    public final int branch;
    public final Context context;
    public final String target;

    public UriOrPreferencesAction(String str, Context context) {
        this.branch = 0;
        this.target = str;
        this.context = context;
    }

    public UriOrPreferencesAction(Context context, String str) {
        this.branch = 1;
        this.target = str;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // The string is parsed as a URI with no checks, and the intent is started from the
                // stored context.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.target));
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                // Mode 0 is Context.MODE_PRIVATE; the string names the preferences file.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences(this.target, 0);
                // Dereferencing the result makes a null from getSharedPreferences fail here rather
                // than at the caller.
                sharedPreferences.getClass();
                return sharedPreferences;
        }
    }
}
