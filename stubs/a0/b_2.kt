// Stand-in for an R8-merged class of composable lambdas (a0.b_2) that the search screen keeps in its
// slots: kind 18 the field's label, 19 its leading search icon, 20 the clear button's icon; kinds 21-27
// are the search grid sections' item keys (HomeSectionsBuilder, an (index, item) callback): the item's
// hash, as the grid's other layout (ResultGrid) keys them.
package a0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose

class b_2(private val kind: Int) : callbacks.IndexedItemCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = if (kind in 21..27) p2.hashCode() else (p1 as Composer).compose {
        when (kind) {
            18 -> Text(stringResource(R.string.nav_search))
            19 -> Icon(Icons.Filled.Search, null)
            20 -> Icon(Icons.Filled.Clear, null)
            else -> throw IllegalArgumentException("a0.b_2 kind $kind")
        }
    }
}
