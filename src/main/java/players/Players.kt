package players

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.compose

/** A player app the picker lists: its package, and its label as a resource or plain text. */
class PlayerInfo(val packageName: String, val label: String, val labelRes: Int? = null)

/** The players the picker offers: the built-in one ("internal") and the usual external apps. */
object PlayerCatalog {
    @JvmField val players = listOf(
        PlayerInfo("internal", "CinemaHQ"),
        PlayerInfo("org.videolan.vlc", "VLC"),
        PlayerInfo("com.mxtech.videoplayer.ad", "MX Player"),
        PlayerInfo("com.brouken.player", "Just Player"),
    )
}

/** The built-in player's row (kind 0): picks "internal". */
class PlayerSelectAction(private val kind: Int, private val onSelectPlayer: Function2<Any?, Any?, *>) : Function0<Unit> {
    override fun invoke() {
        onSelectPlayer("internal", null)
    }
}

/** An external player's row (kind 0): an installed player is picked, otherwise the install hint shows. */
class ExternalPlayerAction(
    private val installed: Boolean, private val onSelectPlayer: Function2<Any?, Any?, *>, private val player: PlayerInfo,
    private val playerName: String?, private val context: Context, private val installHint: String, private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (installed) onSelectPlayer(player.packageName, playerName)
        else Toast.makeText(context, installHint, Toast.LENGTH_SHORT).show()
    }
}

/** An account sign-in's result (kind 0): the error text is shown and kept in the state; a profile clears it. */
@Suppress("UNCHECKED_CAST")
class ResultAction(private val context: Context, resultState: MutableState<*>, private val kind: Int) : Function2<Any?, Any?, Unit> {
    private val resultState = resultState as MutableState<Any?>

    override fun invoke(profile: Any?, error: Any?) {
        resultState.value = error
        if (profile == null && error != null) Toast.makeText(context, error as String, Toast.LENGTH_SHORT).show()
    }
}

/** Dialog contents of the player settings. */
object PlayerContent {
    /** The dialog's confirm button text. */
    @JvmField val dialogButtonText: Function3<Any?, Any?, Any?, Any?> = { _, composer, _ ->
        val label = resources.AppResources.string(com.app.mlounge.R.string.action_ok, composer as Composer)
        composer.compose { Text(label) }
    }
}
