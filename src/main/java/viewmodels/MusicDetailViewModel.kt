package viewmodels

/** The music detail view model (selected album or artist) under the name the album and artist actions use. */
typealias MusicDetailViewModel = app.state.CategoryViewModel
