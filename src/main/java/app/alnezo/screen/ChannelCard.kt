package app.alnezo.screen

import androidx.compose.runtime.currentComposer
import app.callbacks.LayoutScope2
import runtime.compose

/**
 * One channel of the live-TV grid (StringFlowContinuation2 kind 1): a card whose click opens the
 * channel and whose long click toggles it as a favourite, drawn by LiveTvChannelCard — the logo
 * (the live-TV icon when there is none or it fails), the name and the description, else the
 * subtitle. [height] keeps its default (120) under bit 8 of [defaults].
 */
@Suppress("UNUSED_PARAMETER")
fun ChannelCard(
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    modifier: p1.r_2?,
    description: String?,
    badge: String?,
    logo: String?,
    onLongClick: () -> Unit,
    height: Float,
    shape: Any?,
    composer: b1.u_2,
    changed: Int,
    defaults: Int,
) = composer.compose {
    val cardHeight = if (defaults and 0x100 != 0) 120f else height
    val content = LiveTvChannelCard(cardHeight, logo, null, title, description ?: subtitle)
    y0.n_2.c(u.x_2.d(modifier ?: p1.o_2.b, null, onLongClick, onClick), null, null, null,
        { c: Any?, ch: Any? -> content.invoke(LayoutScope2, c, ch) })
}

/** Whether [item] of a selectable list (StringFlowContinuation2 kind 0) is the one [selectedId] names. */
fun isItemSelected(selectedId: String?, item: app.navigation2.ItemRequest): Boolean = item.id == selectedId
