package components

import androidx.compose.runtime.Composer
import app.alnezo.screen.rememberTintedPainter
import runtime.compose

/**
 * The cards of the lazy item pools (ListItemContent2) in the form their calls take: ActionButton's
 * media card, a channel card drawn as one (its name, group and category; the logo is not drawn), and
 * the card's tinted placeholder icon.
 */
object MediaCards {
    @JvmStatic fun MediaCard(
        title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2?, rating: Double?, label: String?,
        onAction: (() -> Unit)?, contentScale: Any?, painter: Any?, progress: Float, enabled: Boolean, checked: Boolean,
        aspectRatio: Float, contentDescription: String?, selected: Boolean, onLongClick: (() -> Unit)?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        app.alnezo.screen.MediaCard(title, subtitle, onClick, modifier, rating, label, onAction, contentScale, painter, progress,
            enabled, checked, aspectRatio, contentDescription, selected, onLongClick)
    }

    @JvmStatic fun ChannelCard(
        name: String?, group: String?, onClick: () -> Unit, modifier: p1.r_2?, logoUrl: String?, category: String?,
        badge: String?, onLongClick: (() -> Unit)?, progress: Float, contentDescription: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        app.alnezo.screen.MediaCard(name, group, onClick, modifier, label = category, onLongClick = onLongClick)
    }

    @JvmStatic fun tintedPainter(icon: c2.f_2, tint: Long, composer: Composer) = rememberTintedPainter(icon, tint, composer)
}
