package com.app.mlounge;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.Unit;

/**
 * The app's main screen, opened by KBLoginActivity once the panel session is set up. Its root
 * content and startup callbacks (app/di2, app/ui/detail2/ScreenContentLambda) join it as they come
 * into the build.
 */
public class MainActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty root for now: the first-commit root (app/ui/detail2/ScreenContentLambda) does
        // not compile yet and takes this place once it does.
        ComponentActivityKt.setContent(this, null, (composer, changed) -> Unit.INSTANCE);
    }
}
