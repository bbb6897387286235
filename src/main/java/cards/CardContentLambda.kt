package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.channels.ui.LiveTvScreenKt
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import runtime.MutableIntState
import runtime.compose
import java.text.DateFormat
import java.util.Date

/**
 * A card's content. kind 2: the chip's label (a string resource), in a row of chips where [selectedIndex] marks one;
 * kind 5: the selected channel's card (LiveTvScreenKt.ChannelCard);
 * kind 6: a sports match card (LiveTvScreenKt.MatchCard) — its title, league and start time.
 */
class CardContentLambda private constructor(
    private val value: Int,
    private val index: Int,
    private val selectedIndex: MutableIntState?,
    private val captured: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(value: Int, index: Int, selectedIndex: MutableIntState, kind: Int) : this(value, index, selectedIndex, null, kind)

    constructor(captured: Any?, kind: Int) : this(0, 0, null, captured, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> (composer as Composer).compose { Text(stringResource(value)) }
            6 -> (composer as Composer).compose {
                val match = captured as NtvMatch
                Column {
                    Text(match.title ?: match.channelName.orEmpty())
                    val league = listOfNotNull(match.league, match.group).firstOrNull { it.isNotBlank() }
                    if (league != null) Text(league)
                    match.startTime?.let { Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(it))) }
                }
            }
            5 -> (composer as Composer).compose { LiveTvScreenKt.ChannelCard(captured as IptvChannel?, stringResource(R.string.nav_live_tv), currentComposer as b1.u_2, 0) }
            else -> throw IllegalArgumentException("CardContentLambda kind $kind")
        }
        return Unit
    }
}
