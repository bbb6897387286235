package app.state

/** The live-TV screen's view model under the name its TvGen search task uses. */
typealias LiveTvViewModel = ChannelListViewModel
