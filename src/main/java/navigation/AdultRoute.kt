package navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di2.AppComponent
import app.di2.BindingProvider
import app.playback2.StringFlowContinuation
import app.remote.ErrorState
import app.remote.SearchState
import app.remote.StreamSuccess
import app.remote.streamFailover
import app.state.AdultViewModel
import app.state.LockViewModel
import app.state.StepLambda
import app.ui.detail2.DetailScreens
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.EpornerVideo
import g8.ChipItem
import g8.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import runtime.compose

/**
 * The adult section ("adult"): AdultTabsScreen with the DI's AdultViewModel, shown while the
 * section's switch (ConfigHolder.adultEnabled) is on and, when a PIN is saved, once the entered PIN
 * matched it (StepLambda kind 4); a video opens its detail route.
 */
class AdultRoute(private val navigator: Navigator) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val lock: LockViewModel = viewModel()
        val enabled by remember { lock.store.adultEnabled }.collectAsState(null)
        val savedPin by remember { lock.store.savedCode.map { it.orEmpty() } }.collectAsState(null)
        val unlocked by lock.unlocked.collectAsState()
        when {
            enabled == null || savedPin == null -> {}
            enabled == false -> Text(stringResource(R.string.set_adult_off))
            savedPin!!.isNotEmpty() && !unlocked -> Column {
                var pin by remember { mutableStateOf("") }
                Text(stringResource(R.string.adult_pin_enter))
                OutlinedTextField(value = pin, onValueChange = { pin = it }, label = { Text(stringResource(R.string.label_pin)) })
                TextButton(onClick = {
                    val entered = pin
                    @Suppress("UNCHECKED_CAST")
                    lock.viewModelScope.launch(block = StepLambda(lock, { match: Boolean ->
                        if (match) lock.unlocked.value = true else pin = ""
                    }, entered, null, 4) as suspend CoroutineScope.() -> Unit)
                }) { Text(stringResource(R.string.adult_pin_confirm)) }
            }
            else -> {
                val viewModel: AdultViewModel = viewModel()
                DetailScreens.AdultTabsScreen({ video: Any? -> navigator.navigate("adult_detail/" + (video as EpornerVideo).id) },
                    viewModel, composer as b1.u_2, 0)
            }
        }
    }
}

/**
 * The adult_detail/{videoId} destination: AdultDetailScreen of the entry's video. Back pops the
 * entry; its watch action (type, id, title) finds the video's direct stream through the one-click
 * failover (the section's videos are Eporner's, so the id takes the "eporner_" prefix the failover
 * resolves by) and opens the player route with it, once. The player keeps the position under
 * "adult:adult_<id>", the key home's continue row reads for the history entry the watch wrote.
 */
class AdultDetailRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val videoId = (entry as ChipItem).arguments.bundle!!.getString("videoId")!!
        val component = (LocalContext.current.applicationContext as CinemaHQApp).get() as AppComponent
        val viewModel: AdultViewModel = viewModel()
        val play = remember {
            { type: Any?, id: Any?, title: Any? ->
                if (!StringFlowContinuation.b(claimed)) {
                    claimed.value = true
                    viewModel.viewModelScope.launch {
                        val source = (id as String).let { if (it.startsWith("eporner_")) it else "eporner_$it" }
                        val found = channelFlow<SearchState> {
                            streamFailover(BindingProvider.games(component), type as String, source, 0, 0, title as String?, type)
                        }.first { it is StreamSuccess || it is ErrorState }
                        if (found is StreamSuccess) {
                            StringFlowContinuation.g(navigator, found.url, title as String, found.stream.requiredHeaders, type as String, found.stream.type, 0, 0, 0,
                                "$type:adult_$id", null, 0)
                        } else {
                            claimed.value = false
                        }
                    }
                }
                Unit
            }
        }
        DetailScreens.AdultDetailScreen(videoId, { navigator.popBackStack() }, { _: Any?, _: Any?, _: Any? -> }, play, viewModel, composer as b1.u_2, 0)
    }
}
