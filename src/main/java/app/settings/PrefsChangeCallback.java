/*
 * Handles a chosen skin, skin plugin, language or file for one context and one f1_2 flag, with
 * kind choosing which. Kinds 0 to 2 save the choice to shared preferences, set the flag to FALSE,
 * and recreate the context when it is an Activity so the new setting shows. Kind 3 and any other
 * kind set the flag to FALSE and then open the file with FileOpener.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import b1.f1_2;

import app.screen.FileOpener;

import app.layout.SkinPlugin;
import app.net.AppLanguage;
import skin.SkinLayout;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PrefsChangeCallback implements Function1 {
    public final Context context;
    public final f1_2 state;
    public final int kind;

    public PrefsChangeCallback(Context context, f1_2 mutableState, int i) {
        this.kind = i;
        this.context = context;
        this.state = mutableState;
    }

   @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SkinLayout skinLayout = (SkinLayout) obj;
                // getClass only null-checks the argument, so a null choice throws
                // NullPointerException before anything is saved.
                skinLayout.getClass();
                Context context = this.context;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The recreate below therefore already reads the new skin_id.
                context.getSharedPreferences("skin_prefs", 0).edit().putString("skin_id", skinLayout.id).apply();
                this.state.setValue(Boolean.FALSE);
                Activity activity = null;
                // A context that is not an Activity is not recreated, but the id is still stored.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.recreate();
                }
                return Unit.INSTANCE;
            case 1:
                SkinPlugin skinPlugin = (SkinPlugin) obj;
                skinPlugin.getClass();
                String str = skinPlugin.id;
                Context context2 = this.context;
                context2.getSharedPreferences("skin_prefs", 0).edit().putString("skin_id", str).apply();
                this.state.setValue(Boolean.FALSE);
                Activity activity2 = null;
                if (context2 instanceof Activity) {
                    activity2 = (Activity) context2;
                }
                if (activity2 != null) {
                    activity2.recreate();
                }
                return Unit.INSTANCE;
            case 2:
                AppLanguage appLanguage = (AppLanguage) obj;
                appLanguage.getClass();
                Context context3 = this.context;
                SharedPreferences.Editor edit = context3.getSharedPreferences("locale_prefs", 0).edit();
                String str2 = appLanguage.tag;
                // A blank tag, such as an empty or all-space string, removes the key instead of
                // storing it. A tag like "fr" is saved as is.
                if (StringsKt.isBlank(str2)) {
                    edit.remove("app_language_tag");
                } else {
                    edit.putString("app_language_tag", str2);
                }
                edit.apply();
                this.state.setValue(Boolean.FALSE);
                Activity activity3 = null;
                if (context3 instanceof Activity) {
                    activity3 = (Activity) context3;
                }
                if (activity3 != null) {
                    activity3.recreate();
                }
                return Unit.INSTANCE;
            case 3:
                File file = (File) obj;
                file.getClass();
                // The flag is cleared before the file is opened.
                this.state.setValue(Boolean.FALSE);
                FileOpener.open(this.context, file);
                return Unit.INSTANCE;
            default:
                File file2 = (File) obj;
                file2.getClass();
                this.state.setValue(Boolean.FALSE);
                FileOpener.open(this.context, file2);
                return Unit.INSTANCE;
        }
    }
}
