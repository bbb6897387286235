package accounts

/** A profile under the name the profile and account cards (app.playback.ComposeContentLambda cases 1 and 4) use. */
typealias AccountInfo = app.storage.entity.Profile
