package headers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose
import sections.SectionHeaders

/** The section singletons: sectionTitle is the artist grid's title over the albums (DetailSectionsLambda kind 2), "Discography" as its other form says. */
object SectionSingletons {
    @JvmField val sectionTitle = j1.p_2(false, 1_560_143_224, { _: Any?, composer: Composer, _: Int ->
        composer.compose { SectionHeaders.header(stringResource(R.string.detail_discography), null, null, 0L, currentComposer, 0, 0) }
    })
}
