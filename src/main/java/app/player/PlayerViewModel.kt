package app.player

import android.content.Context
import app.catalog.ProfileManager
import app.data.db.WatchProgressStore
import app.flow.ConfigHolder
import app.guide.EpgRepository
import app.playback.AuthState
import com.app.mlounge.data.providers.TmdbHelper
import okhttp3.OkHttpClient

/** The player view model as the DI builds it (BindingProvider, index 10). */
class PlayerViewModel(
    progressStore: WatchProgressStore,
    profile: ProfileManager,
    mediaRepository: Any?,
    settings: ConfigHolder,
    epgRepository: EpgRepository,
    httpClient: OkHttpClient,
    tmdbRepository: TmdbHelper,
    context: Context,
) : AuthState(progressStore, profile, mediaRepository, settings, epgRepository, httpClient, tmdbRepository, context)
