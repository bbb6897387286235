package main

/** The root screen's name for MainActivity's startup callbacks. */
typealias ActivityCallbackLambda = app.di2.StartupCallbacks
