// Stand-in for an R8-merged pool of composable lambdas (c0.k_2) that TvDetailSectionLambda hands to
// a filter chip as its label: kind 2 is a sources chip's label, its category's name with its count
// (ALL and OTHER by their strings, the qualities by their label).
package c0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.detail.Category
import com.app.mlounge.R
import runtime.compose

class k_2(private val value: Any?, private val count: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        when (kind) {
            2 -> {
                val category = value as Category
                val label = when (category) {
                    Category.ALL -> stringResource(R.string.action_all)
                    Category.OTHER -> stringResource(R.string.src_other)
                    else -> category.label
                }
                Text(stringResource(R.string.src_kind_count, label, count))
            }
            else -> throw IllegalArgumentException("c0.k_2 kind $kind")
        }
    }
}
