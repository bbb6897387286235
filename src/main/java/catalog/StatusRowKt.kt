package catalog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import models.ItemCardModel
import runtime.compose

/** A card's status line, and the clear button's label of the history row. */
object StatusRowKt {
    @JvmField val clearLabel: ComposableLambda = composableLambdaInstance(-1, false) { _: Any?, c: Composer, _: Int ->
        c.compose { Text(stringResource(R.string.action_clear)) }
    }

    @JvmStatic fun StatusRow(item: ItemCardModel, label: String, composer: Composer, changed: Int) =
        composer.compose { Text(label) }
}
