/*
 * Draws the appearance rows of the settings screen as a composable lambda: language, skin, skin
 * manifest URL, manifest refresh, startup update switch, card size, text size and interface
 * layout. The caller passes in current values, dialog flags and error state; invoke reads them on
 * every pass and gives each row a title, value, icon and handler through SettingsUi. Handlers are
 * kept in the composer's remembered slots, which are read back in call order, so the
 * rememberedValue calls must keep their sequence. A handler is rebuilt only when its slot is still
 * empty or an input it captures has changed.
 */
package app.settings

import android.content.Context
import app.net.AppLanguage
import app.playback.MutableStateSetterAction
import app.state.SettingsViewModel
import app.util.AppUtils
import com.app.mlounge.R
import cursor.CursorUtil
import errors.ErrorIconHolder
import graphics.Color2
import graphics.SolidBrush
import strings.StringBuilderFactory
import icons.AppIcons
import icons.ButtonStyles
import kotlinx.coroutines.CoroutineScope
import app.callbacks.LayoutScope2
import layout.Paddings
import paths.PathFactory as PathBuilders
import resources.StringResources
import runtime.Composer
import runtime.ComposerEmpty
import runtime.MutableState
import runtime.State
import skin.SkinOption
import skin.TextSizeOption
import skin.ThemeColors
import text.ModifierSpec
import ui.ModifierCompanion
import vector.ImageVectorBuilder
import vector.PathBuilder
import java.io.File

/** Composable content of the appearance section of the settings screen. */
class SettingsScreen(
    val context: Context,
    val skinName: String?,
    val skinKey: String,
    val settings: SettingsViewModel,
    val scope: CoroutineScope,
    val selectedSkin: SkinOption,
    val skinNames: Map<String, String>,
    val textSizeOption: TextSizeOption,
    val layoutNames: Map<String, String>,
    val languageDialogState: MutableState<Boolean>,
    val skinDialogState: MutableState<Boolean>,
    val manifestState: MutableState<String?>,
    val manifestErrorState: MutableState<String?>,
    val startupUpdateState: State<Boolean>,
    val layoutPreferenceState: State<String>,
) : Function3<LayoutScope2, Composer, Int, Unit> {
    /**
     * shouldExecute gets bit 0 of changed and whether changed masked with 0x11 differs from 16;
     * when it returns false the whole body is skipped and the else branch calls skipToGroupEnd.
     */
    override fun invoke(columnScope: LayoutScope2, composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val language = AppUtils.getSavedAppLocale(context)
            val languageTitle = StringResources.getString(R.string.settings_language, composer)
            val languageValue: String
            // A language saved as SYSTEM shows a localized label; any other language shows its own
            // displayName and needs no string lookup.
            if (language == AppLanguage.SYSTEM) {
                languageValue = StringBuilderFactory.groupedString(composer, -1644817757, R.string.language_system, composer, false)
            } else {
                // An empty replace group with its own key gives this branch a group of its own,
                // matching the other branch, which passes its own key to groupedString.
                composer.startReplaceGroup(-1644815130)
                composer.endGroup(false)
                languageValue = language.displayName
            }
            // Icons are built once and cached in their holders.
            var languageIcon = AppIcons.languageIcon
            if (languageIcon == null) {
                // The builder is set up for a 24 by 24 viewport; the path below is drawn in those
                // units and filled with a solid black brush.
                val builder = ImageVectorBuilder("Filled.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = SolidBrush(Color2.black)
                val path = PathBuilders.startAt(11.99f, 2.0f)
                path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                path.close()
                path.moveTo(18.92f, 8.0f)
                path.horizontalLineToRelative(-2.95f)
                path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                path.close()
                path.moveTo(12.0f, 4.04f)
                path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                path.horizontalLineToRelative(-3.82f)
                path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                path.close()
                path.moveTo(4.26f, 14.0f)
                path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
                path.horizontalLineToRelative(3.38f)
                path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                path.curveToRelative(0.0f, 0.68f, 0.06f, 1.34f, 0.14f, 2.0f)
                path.lineTo(4.26f, 14.0f)
                path.close()
                path.moveTo(5.08f, 16.0f)
                path.horizontalLineToRelative(2.95f)
                path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                path.close()
                path.moveTo(8.03f, 8.0f)
                path.lineTo(5.08f, 8.0f)
                path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                path.close()
                path.moveTo(12.0f, 19.96f)
                path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                path.horizontalLineToRelative(3.82f)
                path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                path.close()
                path.moveTo(14.34f, 14.0f)
                path.lineTo(9.66f, 14.0f)
                path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                path.curveToRelative(0.0f, -0.68f, 0.07f, -1.35f, 0.16f, -2.0f)
                path.horizontalLineToRelative(4.68f)
                path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                path.curveToRelative(0.0f, 0.68f, -0.07f, 1.34f, -0.16f, 2.0f)
                path.close()
                path.moveTo(14.59f, 19.56f)
                path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                path.horizontalLineToRelative(2.95f)
                path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                path.close()
                path.moveTo(16.36f, 14.0f)
                path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                path.curveToRelative(0.0f, -0.68f, -0.06f, -1.34f, -0.14f, -2.0f)
                path.horizontalLineToRelative(3.38f)
                path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
                path.horizontalLineToRelative(-3.38f)
                path.close()
                // The finished vector is stored in AppIcons, so later passes find it non-null and
                // skip the whole path construction.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                languageIcon = builder.build()
                AppIcons.languageIcon = languageIcon
            }
            // On the first pass the slot holds ComposerEmpty.empty, so the handler is created and
            // stored; no changed check guards this handler, so after that the stored one is reused
            // on every pass.
            var languageClick: Any? = composer.rememberedValue()
            val empty = ComposerEmpty.empty
            if (languageClick === empty) {
                // The click handler wraps languageDialogState with code 11; the skin row below
                // wraps its own dialog state with code 12.
                languageClick = MutableStateSetterAction(languageDialogState as b1.f1_2<*>, 11)
                composer.updateRememberedValue(languageClick)
            }
            SettingsUi.settingsItem(languageTitle, languageValue, languageIcon, null, languageClick as () -> Unit, composer, 24576, 8)

            val skinTitle = StringResources.getString(R.string.set_skin, composer)
            val skinValue: String
            // With no skin name, the label comes from the current theme style ordinal: 1, 2 and 3
            // map to the arctic, cflix and moderno strings, and any other ordinal, 0 included,
            // falls back to classic.
            if (skinName == null) {
                composer.startReplaceGroup(-1644805624)
                val ordinal = ThemeColors.style.ordinal
                skinValue = StringResources.getString(
                    when (ordinal) {
                        1 -> R.string.skin_arctic
                        2 -> R.string.skin_cflix
                        3 -> R.string.skin_moderno
                        else -> R.string.skin_classic
                    },
                    composer
                )
                composer.endGroup(false)
            } else {
                // A non-null skin name is shown as given, inside an empty group, as in the
                // language branch.
                composer.startReplaceGroup(-1644806244)
                composer.endGroup(false)
                skinValue = skinName
            }
            // Cached in CursorUtil on first use, like the language icon.
            var dashboardIcon = CursorUtil.dashboardIcon
            if (dashboardIcon == null) {
                val builder = ImageVectorBuilder("Filled.Dashboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = SolidBrush(Color2.black)
                val path = PathBuilder(0)
                path.moveTo(3.0f, 13.0f)
                path.horizontalLineToRelative(8.0f)
                path.lineTo(11.0f, 3.0f)
                path.lineTo(3.0f, 3.0f)
                path.verticalLineToRelative(10.0f)
                path.close()
                path.moveTo(3.0f, 21.0f)
                path.horizontalLineToRelative(8.0f)
                path.verticalLineToRelative(-6.0f)
                path.lineTo(3.0f, 15.0f)
                path.verticalLineToRelative(6.0f)
                path.close()
                path.moveTo(13.0f, 21.0f)
                path.horizontalLineToRelative(8.0f)
                path.lineTo(21.0f, 11.0f)
                path.horizontalLineToRelative(-8.0f)
                path.verticalLineToRelative(10.0f)
                path.close()
                path.moveTo(13.0f, 3.0f)
                path.verticalLineToRelative(6.0f)
                path.horizontalLineToRelative(8.0f)
                path.lineTo(21.0f, 3.0f)
                path.horizontalLineToRelative(-8.0f)
                path.close()
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                dashboardIcon = builder.build()
                CursorUtil.dashboardIcon = dashboardIcon
            }
            // Reuses the empty sentinel read above; this handler, too, is created once and never
            // rebuilt.
            var skinClick: Any? = composer.rememberedValue()
            if (skinClick === empty) {
                skinClick = MutableStateSetterAction(skinDialogState as b1.f1_2<*>, 12)
                composer.updateRememberedValue(skinClick)
            }
            SettingsUi.settingsItem(skinTitle, skinValue, dashboardIcon, null, skinClick as () -> Unit, composer, 24576, 8)

            val manifestTitle = StringResources.getString(R.string.skin_manifest_url, composer)
            // A new settings instance makes changedInstance return true, so the handler is rebuilt
            // to capture it rather than keeping the remembered one.
            val settingsChanged = composer.changedInstance(settings)
            var manifestChange: Any? = composer.rememberedValue()
            if (settingsChanged || manifestChange === empty) {
                // FlagUpdateHandler with code 0 receives every edit of the manifest field,
                // together with settings and manifestState.
                manifestChange = FlagUpdateHandler(settings, manifestState as androidx.compose.runtime.MutableState<Any?>, 0)
                composer.updateRememberedValue(manifestChange)
            }
            val onManifestChange = manifestChange as (String) -> Unit
            // The link icon, padding, keyboard options, hint and experimental label are created
            // anew on each pass; only the change handler is remembered.
            val linkIcon = ButtonStyles.linkIcon()
            val fieldModifier = Paddings.padding(ModifierCompanion.instance, 16f, 0.0f, 2)
            val keyboardOptions = ModifierSpec(5, 123)
            val toolHint = StringResources.getString(R.string.skin_tool_hint, composer)
            val experimentalLabel = StringResources.getString(R.string.skin_experimental, composer)
            SettingsUi.settingsTextField(manifestTitle, skinKey, onManifestChange, linkIcon, fieldModifier, "https://example.com/cinemahq/skins.json", null, keyboardOptions, toolHint, experimentalLabel, composer, 12804096, 64)

            val refreshTitle = StringResources.getString(R.string.skin_manifest_refresh, composer)
            val refreshValue: String
            // The refresh row shows the manifest error text when one is set, for example an error
            // message string, and the empty-manifest string when the state is null.
            val manifestError = manifestErrorState.value
            if (manifestError == null) {
                refreshValue = StringBuilderFactory.groupedString(composer, -1644758489, R.string.skin_manifest_empty, composer, false)
            } else {
                composer.startReplaceGroup(-1644759171)
                composer.endGroup(false)
                refreshValue = manifestError
            }
            val refreshIcon = AppIcons.refreshIcon()
            // The handler captures scope, context, skinKey and settings, so a change in any of
            // them rebuilds it; the non-short-circuit or makes every changed call run on each
            // pass, which keeps the composer's slots in step.
            val refreshChanged = composer.changedInstance(scope) or composer.changedInstance(context) or composer.changed(skinKey) or composer.changedInstance(settings)
            var refreshClick: Any? = composer.rememberedValue()
            if (refreshChanged || refreshClick === empty) {
                // The handler receives manifestErrorState, the same state this row reads for its
                // displayed value.
                refreshClick = LaunchTaskAction(scope, context, skinKey, settings, manifestErrorState as androidx.compose.runtime.MutableState<Any?>)
                composer.updateRememberedValue(refreshClick)
            }
            SettingsUi.settingsItem(refreshTitle, refreshValue, refreshIcon, null, refreshClick as () -> Unit, composer, 0, 8)

            val startupTitle = StringResources.getString(R.string.skin_update_startup, composer)
            val startupDesc = StringResources.getString(R.string.skin_update_startup_desc, composer)
            // The switch position is read from the state on every pass.
            val startupChecked = startupUpdateState.value
            val startupChanged = composer.changedInstance(settings)
            var startupChange: Any? = composer.rememberedValue()
            if (startupChanged || startupChange === empty) {
                // Every option row passes the same view model with its own code (1 startup switch,
                // 2 card size, 3 text size, 4 layout); that code is the only difference between
                // these handlers.
                startupChange = OptionSelectHandler(settings, 1)
                composer.updateRememberedValue(startupChange)
            }
            SettingsUi.settingsSwitchItem(startupTitle, startupDesc, startupChecked, startupChange as (Boolean) -> Unit, StringResources.startupIcon(), false, composer, 0, 32)

            val cardTitle = StringResources.getString(R.string.set_card_size, composer)
            val cardDesc = StringResources.getString(R.string.set_card_size_desc, composer)
            // Cached in ButtonStyles on first use.
            var gridViewIcon = ButtonStyles.gridViewIcon
            if (gridViewIcon == null) {
                val builder = ImageVectorBuilder("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = SolidBrush(Color2.black)
                val path = PathBuilder(0)
                path.moveTo(3.0f, 3.0f)
                path.verticalLineToRelative(8.0f)
                path.horizontalLineToRelative(8.0f)
                path.lineTo(11.0f, 3.0f)
                path.lineTo(3.0f, 3.0f)
                path.close()
                path.moveTo(9.0f, 9.0f)
                path.lineTo(5.0f, 9.0f)
                path.lineTo(5.0f, 5.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(4.0f)
                path.close()
                path.moveTo(3.0f, 13.0f)
                path.verticalLineToRelative(8.0f)
                path.horizontalLineToRelative(8.0f)
                path.verticalLineToRelative(-8.0f)
                path.lineTo(3.0f, 13.0f)
                path.close()
                path.moveTo(9.0f, 19.0f)
                path.lineTo(5.0f, 19.0f)
                path.verticalLineToRelative(-4.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(4.0f)
                path.close()
                path.moveTo(13.0f, 3.0f)
                path.verticalLineToRelative(8.0f)
                path.horizontalLineToRelative(8.0f)
                path.lineTo(21.0f, 3.0f)
                path.horizontalLineToRelative(-8.0f)
                path.close()
                path.moveTo(19.0f, 9.0f)
                path.horizontalLineToRelative(-4.0f)
                path.lineTo(15.0f, 5.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(4.0f)
                path.close()
                path.moveTo(13.0f, 13.0f)
                path.verticalLineToRelative(8.0f)
                path.horizontalLineToRelative(8.0f)
                path.verticalLineToRelative(-8.0f)
                path.horizontalLineToRelative(-8.0f)
                path.close()
                path.moveTo(19.0f, 19.0f)
                path.horizontalLineToRelative(-4.0f)
                path.verticalLineToRelative(-4.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(4.0f)
                path.close()
                // This icon passes 1 as the third addPath argument, while the language, dashboard
                // and text field icons pass 0.
                ImageVectorBuilder.addPath(builder, path.nodes, 1, brush)
                gridViewIcon = builder.build()
                ButtonStyles.gridViewIcon = gridViewIcon
            }
            // The choices are the labels of every SkinOption, and the selected one is the label of
            // selectedSkin; this row and the text size row both get skinNames as their name map.
            val cardLabels = SkinOption.options.map { it.label }
            val cardValue = selectedSkin.label
            val cardChanged = composer.changedInstance(settings)
            var cardChange: Any? = composer.rememberedValue()
            if (cardChanged || cardChange === empty) {
                cardChange = OptionSelectHandler(settings, 2)
                composer.updateRememberedValue(cardChange)
            }
            SettingsUi.settingsOptionItem(cardTitle, cardDesc, gridViewIcon, cardLabels, cardValue, skinNames, cardChange as (String) -> Unit, composer, 0, 0)

            val textSizeTitle = StringResources.getString(R.string.set_text_size, composer)
            val textSizeDesc = StringResources.getString(R.string.set_text_size_desc, composer)
            var textFieldsIcon = ErrorIconHolder.textFieldsIcon
            if (textFieldsIcon == null) {
                val builder = ImageVectorBuilder("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = SolidBrush(Color2.black)
                val path = PathBuilder(0)
                path.moveTo(2.5f, 4.0f)
                path.verticalLineToRelative(3.0f)
                path.horizontalLineToRelative(5.0f)
                path.verticalLineToRelative(12.0f)
                path.horizontalLineToRelative(3.0f)
                path.verticalLineTo(7.0f)
                path.horizontalLineToRelative(5.0f)
                path.verticalLineTo(4.0f)
                path.horizontalLineTo(2.5f)
                path.close()
                path.moveTo(21.5f, 9.0f)
                path.horizontalLineToRelative(-9.0f)
                path.verticalLineToRelative(3.0f)
                path.horizontalLineToRelative(3.0f)
                path.verticalLineToRelative(7.0f)
                path.horizontalLineToRelative(3.0f)
                path.verticalLineToRelative(-7.0f)
                path.horizontalLineToRelative(3.0f)
                path.verticalLineTo(9.0f)
                path.close()
                ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                textFieldsIcon = builder.build()
                ErrorIconHolder.textFieldsIcon = textFieldsIcon
            }
            // Text size choices come from TextSizeOption.options, and the current value is the
            // label of textSizeOption.
            val textSizeLabels = TextSizeOption.options.map { it.label }
            val textSizeValue = textSizeOption.label
            val textSizeChanged = composer.changedInstance(settings)
            var textSizeChange: Any? = composer.rememberedValue()
            if (textSizeChanged || textSizeChange === empty) {
                textSizeChange = OptionSelectHandler(settings, 3)
                composer.updateRememberedValue(textSizeChange)
            }
            SettingsUi.settingsOptionItem(textSizeTitle, textSizeDesc, textFieldsIcon, textSizeLabels, textSizeValue, skinNames, textSizeChange as (String) -> Unit, composer, 0, 0)

            val layoutTitle = StringResources.getString(R.string.set_interface_layout, composer)
            val layoutDesc = StringResources.getString(R.string.set_interface_layout_desc, composer)
            val layoutIcon = AppIcons.layoutIcon()
            // The stored preference is lower case: "tv" and "mobile" map to their display options,
            // and any other value shows Auto. For example, "tablet" shows Auto.
            val layoutOptions = listOf("Auto", "TV", "Mobile")
            val layoutValue = when (layoutPreferenceState.value) {
                "tv" -> "TV"
                "mobile" -> "Mobile"
                else -> "Auto"
            }
            val layoutChanged = composer.changedInstance(settings)
            var layoutChange: Any? = composer.rememberedValue()
            if (layoutChanged || layoutChange === empty) {
                layoutChange = OptionSelectHandler(settings, 4)
                composer.updateRememberedValue(layoutChange)
            }
            // Only this option row passes layoutNames as its name map.
            SettingsUi.settingsOptionItem(layoutTitle, layoutDesc, layoutIcon, layoutOptions, layoutValue, layoutNames, layoutChange as (String) -> Unit, composer, 3072, 0)
        } else {
            // On a skipped pass the composer keeps this group's previous output unchanged.
            composer.skipToGroupEnd()
        }
    }
}
