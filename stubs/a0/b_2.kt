// Stand-in for an R8-merged class of composable lambdas (a0.b_2) that the search screen keeps in its
// slots: kind 18 the field's label, 19 its leading search icon, 20 the clear button's icon.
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

class b_2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        when (kind) {
            18 -> Text(stringResource(R.string.nav_search))
            19 -> Icon(Icons.Filled.Search, null)
            20 -> Icon(Icons.Filled.Clear, null)
            else -> throw IllegalArgumentException("a0.b_2 kind $kind")
        }
    }
}
