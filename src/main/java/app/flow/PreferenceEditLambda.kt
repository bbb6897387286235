package app.flow

/** RefreshLambda2's name for the string preference edit (key, value) that StepLambda kind 3 writes. */
typealias PreferenceEditLambda = prefs.StringPrefEdit
