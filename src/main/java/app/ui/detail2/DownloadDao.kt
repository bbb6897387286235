package app.ui.detail2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.remote.EpornerCategory
import app.state.AdultViewModel
import runtime.compose

/**
 * The adult list's filters (kind 0 in the CFLIX results section, 1 in the other layouts): a chip per
 * category, then one per Eporner sort order, the chosen ones marked. A chip changes nothing while the
 * first page loads; the new category or order loads its first page (SetContinuation 11, SuspendActionTask 8).
 */
class DownloadDao(
    private val model: AdultViewModel, private val categories: b1.i3_2<*>, private val loading: b1.i3_2<*>,
    private val selectedCategory: b1.i3_2<*>, private val sortOrder: b1.i3_2<*>, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Column {
            Row {
                for (category in categories.value as List<EpornerCategory>) {
                    DetailScreens.SectionChip(category.name, category == selectedCategory.value, {
                        if (loading.value != true) model.selectedCategory.value = category
                    }, currentComposer as b1.u_2, 0)
                }
            }
            Row {
                for (order in ORDERS) {
                    DetailScreens.SectionChip(order, order == sortOrder.value, {
                        if (loading.value != true) model.sortOrder.value = order
                    }, currentComposer as b1.u_2, 0)
                }
            }
        }
    }

    companion object {
        /** The orders Eporner's search takes. */
        val ORDERS = listOf("latest", "top-weekly", "most-popular", "top-rated", "longest", "shortest")
    }
}
