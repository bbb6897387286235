package app.playback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.download.ui.DetailHeaderContent
import app.downloads.DownloadItem
import com.app.mlounge.data.remote.model.HiAnimeInfo
import com.app.mlounge.data.remote.model.HiAnimeMoreInfo
import runtime.compose

/** A layout callback (kind 29): keeps the reported layout coordinates in the state. */
@Suppress("UNCHECKED_CAST")
class SizeChangeCallback(state: MutableState<*>, private val kind: Int) : Function1<Any?, Unit> {
    private val state = state as MutableState<Any?>

    override fun invoke(coordinates: Any?) {
        state.value = coordinates
    }
}

/**
 * A click (kind 10): runs the callback. Built with two values it is item content instead: kind 2 the
 * search grid's games section (HomeSectionsBuilder) with the view model and the selected platform's
 * state: the platform chips, SNES, Sega Genesis and NES, the selected one marked, a chip selecting its
 * platform; an anime detail item (AnimeDetailLambda): kind 9 the header, the poster (DetailHeaderContent 0)
 * beside the name and the stats column (DetailHeaderContent 1); kind 10 (the detail data, onSelect) draws
 * nothing, as the detail data holds no related anime to hand to onSelect.
 */
@Suppress("UNCHECKED_CAST")
class ClickAction(private val kind: Int, private val onClick: Function0<*>?) : Function0<Unit>, Function3<Any?, Any?, Any?, Unit> {
    private var first: Any? = null
    private var second: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) : this(kind, null) {
        this.first = first
        this.second = second
    }

    override fun invoke() {
        onClick!!()
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        if (kind == 2) {
            val selected = second as androidx.compose.runtime.State<Int>
            Row {
                listOf("SNES", "Sega Genesis", "NES").forEachIndexed { index, platform ->
                    androidx.compose.material3.Surface(onClick = { (first as app.state.SearchViewModel).selectPlatform(index) }) {
                        Text(if (selected.value == index) "[$platform]" else platform)
                    }
                }
            }
        } else if (kind == 9) {
            val info = first as HiAnimeInfo
            val moreInfo = second as HiAnimeMoreInfo?
            Row {
                DetailHeaderContent(info, moreInfo, 0).invoke(composer, 0)
                Column {
                    Text(info.name.orEmpty())
                    DetailHeaderContent(info, moreInfo, 1).invoke(composer, 0)
                }
            }
        }
    }
}

/**
 * The downloads list (kind 11): one row a download; each of its buttons hands the download and the
 * button's index (0 primary, 1 secondary, 2 tertiary, 3 menu, 4 remove, 5 cancel) to [onAction].
 */
@Suppress("UNCHECKED_CAST")
class DownloadListContent(
    private val kind: Int, private val downloadsState: androidx.compose.runtime.State<*>, private val viewModel: Any?,
    private val onAction: Function5<*, *, *, *, *, *>, private val connection: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val action = onAction as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        val downloads = downloadsState.value as List<app.storage.entity.DownloadEntity>
        (scope as LazyListScope).items(downloads.size, { downloads[it].id }) { index ->
            val entity = downloads[index]
            DownloadItem(entity, { action(entity, 0, viewModel, null, null) }, { action(entity, 1, viewModel, null, null) },
                { action(entity, 2, viewModel, null, null) }, { action(entity, 3, viewModel, null, null) },
                { action(entity, 4, viewModel, null, null) }, { action(entity, 5, viewModel, null, null) })
        }
    }
}

/** A card of an icon and a label that runs [onClick]. */
object ActionCards {
    @JvmStatic fun actionCard(label: String?, icon: ImageVector?, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose {
            Card((modifier ?: Modifier).clickable(onClick = onClick)) {
                if (icon != null) Icon(icon, null)
                Text(label ?: "")
            }
        }
}
