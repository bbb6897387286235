package app.ui.detail2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.util.decodeHtmlEntities
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.EpornerVideoDetail
import runtime.compose

/**
 * The adult detail's info parts by variant: 0 its title, 1 its meta line (views, rating, length,
 * those present joined by " • ") over its description.
 */
class DetailConfig(private val detail: EpornerVideoDetail, private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        if (variant == 0) {
            Text(decodeHtmlEntities(detail.title), style = MaterialTheme.typography.headlineSmall)
        } else {
            val views = detail.viewCount?.let { stringResource(R.string.detail_view_count, it.toString()) }
            val rating = detail.rating?.takeIf { it.isNotBlank() }?.let { stringResource(R.string.detail_rating_percent, it) }
            val meta = listOfNotNull(views, rating, detail.duration?.takeIf { it.isNotBlank() }).joinToString(" \u2022 ")
            if (meta.isNotEmpty()) Text(meta)
            detail.description?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }
}
