package com.app.mlounge;

import androidx.activity.ComponentActivity;

/**
 * The app's main screen, opened by KBLoginActivity once the panel session is set up. Its root
 * content and startup callbacks (app/di2, app/ui/detail2/ScreenContentLambda) join it as they come
 * into the build.
 */
public class MainActivity extends ComponentActivity {
}
