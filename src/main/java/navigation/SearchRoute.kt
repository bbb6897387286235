package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.functions.GameClickAction
import app.functions.SearchScreenKt
import app.playback2.LaunchLambda
import app.playback2.RequestCallback
import com.app.mlounge.data.remote.model.EpornerVideo
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.HiAnimeItem
import com.app.mlounge.data.remote.model.MusicAlbum
import g8.Navigator
import runtime.compose

/**
 * The search destination: SearchScreenKt.SearchScreen with its view model from the Activity. A movie
 * card's id opens movie_detail, a show's tv_detail, an anime's anime_detail (RequestCallback kinds 1, 2 and 0;
 * the anime card hands its id, the two skins' plain result rows the item), a game its game_detail
 * through GameClickAction kind 0 (the platform chip's slug and the game's name), an adult video (the keywords slot)
 * its adult_detail, a music album (the music tab's card) its music player as the music section's cards do
 * (MusicRoute.openAlbum). A live TV channel's click (its id, name and logo: no stream) and an artist's
 * (its name: the artist route takes an id) do nothing.
 */
class SearchRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        SearchScreenKt.SearchScreen(
            { RequestCallback(navigator, claimed, 1).invoke(it) },
            { RequestCallback(navigator, claimed, 2).invoke(it) },
            { RequestCallback(navigator, claimed, 0).invoke((it as? HiAnimeItem)?.id ?: it) },
            { game, platform -> GameClickAction(LaunchLambda(navigator, claimed, 0), game as Game, mutableStateOf(platform), 0).invoke() },
            { _, _, _ -> }, { item -> MusicRoute.openAlbum(navigator, claimed, item as? MusicAlbum) }, { _ -> },
            { video -> navigator.navigate("adult_detail/" + (video as EpornerVideo).id) },
            null, currentComposer as b1.u_2, 0,
        )
    }
}
