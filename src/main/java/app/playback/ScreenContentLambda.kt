package app.playback

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.state.ChannelListViewModel
import app.state.SportsStreamPicker
import com.app.mlounge.R
import com.app.mlounge.data.iptv.EpgProgram
import com.app.mlounge.data.remote.model.IptvChannel
import androidx.compose.ui.res.stringResource
import runtime.compose

/**
 * The live-TV screen's slot contents. Case 27: the sports stream picker's text — the match and one
 * button a stream, which plays it through [third] (the screen's Function5 player callback);
 * case 29: a channel's details panel — its name, the programme on now and the next one.
 * Case 4 is the search screen's toast effect (a suspend block): it shows the toast state's text.
 */
class ScreenContentLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function2<Any?, Any?, Any?> {
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : this(caseIndex, first, second, third)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            27 -> (composer as Composer).compose {
                val picker = first as SportsStreamPicker
                val viewModel = second as ChannelListViewModel
                val onOpen = third as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                Column {
                    Text(stringResource(R.string.livetv_choose_stream))
                    Text(picker.title)
                    picker.streams.forEachIndexed { index, stream ->
                        TextButton(onClick = { viewModel.chooseSportsStream(stream, onOpen) }) { Text(stream.label ?: "${picker.server} ${index + 1}") }
                    }
                }
            }
            29 -> (composer as Composer).compose {
                val now = first as EpgProgram?
                val channel = second as IptvChannel
                val next = third as EpgProgram?
                Column {
                    Text(channel.displayName)
                    if (now != null) Text(now.title)
                    if (next != null) Text(next.title)
                }
            }
            4 -> (first as State<String?>).value?.let { Toast.makeText(second as Context, it, Toast.LENGTH_SHORT).show() }
            else -> throw IllegalArgumentException("ScreenContentLambda case $caseIndex")
        }
        return Unit
    }
}
