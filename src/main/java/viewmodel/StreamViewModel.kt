package viewmodel

/** The add-on sources' name (com.kb.cinemahq) for the sources screen's view model. */
typealias StreamViewModel = app.state.SourcesViewModel
