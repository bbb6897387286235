package app.ui.detail2

import androidx.compose.runtime.Composer
import app.state.AdultViewModel
import com.app.mlounge.data.remote.model.EpornerVideo

// The update scopes of the adult screens: each composes its screen again with the arguments it was
// last given. kind only tells apart the method's two places that set the scope.

class ApiService(
    private val videoId: String, private val onBack: Function0<*>, private val topBar: Function3<*, *, *, *>,
    private val bottomBar: Function3<*, *, *, *>, private val model: AdultViewModel, private val changed: Int, kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DetailScreens.AdultDetailScreen(videoId, onBack, topBar, bottomBar, model, composer as b1.u_2, b1.k_2.v(changed or 1))
}

class FetchRequest(private val videoInfo: EpornerVideo?, private val fallbackTitle: String, private val changed: Int, kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DetailScreens.VideoInfoSection(videoInfo, fallbackTitle, composer as b1.u_2, b1.k_2.v(changed or 1))
}

class TabsScreenRestarter(private val onVideoClick: Function1<*, *>, private val model: AdultViewModel, private val changed: Int, kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        DetailScreens.AdultTabsScreen(onVideoClick, model, composer as b1.u_2, b1.k_2.v(changed or 1))
}
