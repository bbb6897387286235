package domain

/** StepLambda kind 8's name for the profile whose watch progress it reads. */
typealias MediaItem = app.storage.entity.Profile
