package profile

/** StepLambda's name for a stored profile. */
typealias ProfileEntry = app.storage.entity.Profile
