package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import app.flow.AppConfig
import app.flow.ConfigHolder
import app.remote.WatchlistRepository
import app.repository.MediaRepository

/** The home view model as the DI builds it (BindingProvider case 0); no screen reads a member of it. */
class HomeViewModel(
    context: Context,
    repository: MediaRepository,
    watchlist: WatchlistRepository,
    preferences: ConfigHolder,
    appConfig: AppConfig,
) : ViewModel()
