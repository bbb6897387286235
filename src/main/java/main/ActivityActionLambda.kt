package main

/** The root screen's name for MainActivity's actions: 0 ends the startup screen, 1 dismisses the event. */
typealias ActivityActionLambda = app.di2.MainActivityAction
