package callbacks

/** Told whether an entered code matched the saved one (StepLambda kind 4). */
typealias MatchResultHandler = (Boolean) -> Unit
