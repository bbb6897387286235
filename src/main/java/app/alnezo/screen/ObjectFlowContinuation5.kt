package app.alnezo.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.ItemRequest
import app.settings.selectableRow
import app.storage.entity.Profile
import com.app.mlounge.R
import androidx.compose.ui.window.Dialog
import app.net.AppLanguage
import runtime.compose

/**
 * The shared media card of the anime browse list (AnimeItemCard's mediaCard) and the settings screen's dialogs that
 * SettingsLanguageLambda's redraw calls, and the settings rows, sections and divider that the restart lambdas of this
 * package compose again, written from those calls.
 */
object ObjectFlowContinuation5 {
    /**
     * A poster card: [title] over [subtitle], with the watched part as a bar while some is; a click
     * runs [onClick]. The wide card passes a 16:9 [aspectRatio] and its image [alignment]; the image
     * is not drawn.
     */
    @JvmStatic
    @Composable
    fun mediaCard(
        title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, badge: String? = null,
        imageUrl: String? = null, onLongClick: (() -> Unit)? = null, alignment: Any? = null, placeholder: Any? = null,
        progress: Float = 0f, watched: Boolean = false, selected: Boolean = false, aspectRatio: Float = 0f,
        contentDescription: String? = null, compact: Boolean = false, onFocused: (() -> Unit)? = null,
    ) = Surface(onClick = onClick ?: {}, modifier = modifier as? Modifier ?: Modifier, enabled = onClick != null) {
        Column {
            Text(title.orEmpty())
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            if (progress > 0f) LinearProgressIndicator({ progress })
        }
    }

    /**
     * The language dialog: SettingsLanguageLambda's body (mode 0: the title, a close button that
     * calls [onDismiss], one row per language, [language] marked) in a dialog that [onDismiss] closes;
     * a row hands its language to [onSelect].
     */
    @JvmStatic fun LanguageDialog(language: AppLanguage, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
        composer.compose {
            Dialog(onDismissRequest = { onDismiss() }) {
                SettingsLanguageLambda(language, onSelect, onDismiss).invoke(currentComposer, 0)
            }
        }

    /**
     * A divider between settings rows (SettingsDividerLambda composes it again): [size] thick, dimmer
     * while not [enabled]; [height] lays nothing out here.
     */
    @JvmStatic fun SettingsDivider(size: Int, modifier: p1.r_2, height: Int, enabled: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(-540154405)
        composer.compose { HorizontalDivider(modifier as? Modifier ?: Modifier, size.dp, Color.White.copy(alpha = if (enabled) 0.08f else 0.04f)) }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SettingsDividerLambda(size, changed, 0, modifier, enabled) }
    }

    /**
     * A section's heading (SectionContent variant 1 composes it again): the label [labelRes], then
     * [count] when there are any, dimmer while not [enabled].
     */
    @JvmStatic fun SectionItem(labelRes: Int, modifier: p1.r_2, count: Int, enabled: Boolean, composer: Composer, changed: Int) {
        composer.startRestartGroup(1254722861)
        composer.compose {
            Row(modifier as? Modifier ?: Modifier) {
                val color = Color.White.copy(alpha = if (enabled) 1f else 0.5f)
                Text(stringResource(labelRes), color = color)
                if (count > 0) Text(count.toString(), color = color)
            }
        }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SectionContent(labelRes, count, changed, modifier, enabled) }
    }

    /**
     * A navigation entry's settings row (SettingsRowLambda mode 0 composes it again): its icon and label
     * (SettingsLabelLambda), in the accent while [selected], and its switch; a click runs [onClick].
     * [colors] is not read.
     */
    @JvmStatic fun ItemRow(item: ItemRequest, selected: Boolean, colors: Profile?, onClick: Function0<*>, focus: u1.x_2, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1768431036)
        composer.compose {
            Row(Modifier.focusRequester(focus).clickable { onClick() }) {
                if (item.icon != null) SettingsLabelLambda(selected, item).invoke(currentComposer, 1)
                SettingsLabelLambda(item, selected).invoke(currentComposer, 1)
                DownloadDao.ToggleButton(selected, onClick, currentComposer, 0, 0)
            }
        }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SettingsRowLambda(item, selected, colors, onClick, focus, changed, defaults, 0) }
    }

    /** The navigation entry as a tile (SettingsRowLambda's other mode): its icon over its label; a click runs [onClick]. */
    @JvmStatic fun ItemTile(item: ItemRequest, selected: Boolean, colors: Profile?, onClick: Function0<*>, focus: u1.x_2, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1650268870)
        composer.compose {
            Surface(onClick = { onClick() }, modifier = Modifier.focusRequester(focus)) {
                Column {
                    if (item.icon != null) SettingsLabelLambda(selected, item).invoke(currentComposer, 1)
                    SettingsLabelLambda(item, selected).invoke(currentComposer, 1)
                }
            }
        }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SettingsRowLambda(item, selected, colors, onClick, focus, changed, defaults, 1) }
    }

    /**
     * A titled choice of profiles (SettingsSectionLambda mode 0 composes it again): [title], then a row a
     * profile of [items], the one [selected] marked; a click hands the profile to [onChange]
     * (ArgCallback). [first] and [last] are the first and the last row's focus.
     */
    @JvmStatic fun ChoiceSection(title: String, items: List<*>, selected: Profile?, onChange: Function1<*, *>, first: u1.x_2, last: u1.x_2, modifier: p1.r_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1205370590)
        composer.compose {
            Column(modifier as? Modifier ?: Modifier) {
                Text(title)
                items.forEachIndexed { index, item ->
                    val profile = item as Profile
                    val focus = if (index == 0) first else last
                    selectableRow(profile.name, profile.id == selected?.id, if (index == 0 || index == items.lastIndex) Modifier.focusRequester(focus) else Modifier) { ArgCallback(onChange, profile, 0).invoke() }
                }
            }
        }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SettingsSectionLambda(title, items, selected, onChange, first, last, modifier, changed, 0) }
    }

    /** [ChoiceSection] with a tile a profile (SettingsSectionLambda's other mode). */
    @JvmStatic fun ChoiceList(title: String, items: List<*>, selected: Profile?, onChange: Function1<*, *>, first: u1.x_2, last: u1.x_2, modifier: p1.r_2, composer: Composer, changed: Int) {
        composer.startRestartGroup(1876263105)
        composer.compose {
            Column(modifier as? Modifier ?: Modifier) {
                Text(title)
                items.forEachIndexed { index, item ->
                    val profile = item as Profile
                    Surface(onClick = { ArgCallback(onChange, profile, 1).invoke() }, modifier = if (index == 0 || index == items.lastIndex) Modifier.focusRequester(if (index == 0) first else last) else Modifier) {
                        Text(profile.name, color = if (profile.id == selected?.id) Color(theme.getColors().accent) else Color.Unspecified)
                    }
                }
            }
        }
        composer.endRestartGroup()?.let { (it as b1.c2_2).d = SettingsSectionLambda(title, items, selected, onChange, first, last, modifier, changed, 1) }
    }

    /** Whether [item] is the entry that [query] names (SettingsItemsLambda's chips). */
    @JvmStatic fun isSelected(query: String?, item: ItemRequest): Boolean = item.id == query

    /** SettingsItemsLambda's last chip: its label, More, and its icon. */
    @JvmField val footerChipLabel: j1.p_2 = j1.p_2(false, 1020416842, @Composable { Text(stringResource(R.string.action_more)) })
    @JvmField val footerChipIcon: j1.p_2 = j1.p_2(false, -1203862415, @Composable { Icon(Icons.Filled.MoreVert, null) })
}
