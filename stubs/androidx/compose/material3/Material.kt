// Stand-in for Material 3 (androidx.compose.material3): each component records a node with its
// text, description and click or value-change handler; colours, shapes and elevation are taken and
// left out. Text-holding slots (a button's label) run as children of the component's node.
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.UiNode
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit(Float.NaN),
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit(Float.NaN),
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle(),
) = UiNode("Text", text = text, modifier = modifier)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiNode("Icon", description = contentDescription ?: imageVector.name, modifier = modifier)

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    UiNode("Icon", description = contentDescription, modifier = modifier)

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = UiNode("Button", modifier = modifier, onClick = onClick.takeIf { enabled }) { RowScopeInstance.content() }

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = UiNode("Button", modifier = modifier, onClick = onClick.takeIf { enabled }) { RowScopeInstance.content() }

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = UiNode("IconButton", modifier = modifier, onClick = onClick.takeIf { enabled }, content = content)

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = UiNode("Surface", modifier = modifier, content = content)

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape? = null,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = UiNode("Surface", modifier = modifier, onClick = onClick.takeIf { enabled }, content = content)

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    colors: CardColors? = null,
    elevation: CardElevation? = null,
    content: @Composable ColumnScope.() -> Unit,
) = UiNode("Card", modifier = modifier) { ColumnScopeInstance.content() }

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape? = null,
    containerColor: Color = Color.Unspecified,
    titleContentColor: Color = Color.Unspecified,
    textContentColor: Color = Color.Unspecified,
) = UiNode("Dialog", modifier = modifier, onClick = onDismissRequest) {
    androidx.activity.compose.BackHandler(onBack = onDismissRequest)
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
}

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
) = UiNode("TextField", text = value, modifier = modifier, onValueChange = { onValueChange(it as String) }) {
    label?.invoke()
    placeholder?.invoke()
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, colors: SwitchColors? = null) =
    UiNode("Switch", text = checked.toString(), modifier = modifier, onClick = onCheckedChange?.let { { it(!checked) } })

@Composable
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    if (expanded) UiNode("DropdownMenu", modifier = modifier, onClick = onDismissRequest) { ColumnScopeInstance.content() }
}

@Composable
fun DropdownMenuItem(text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier = Modifier) =
    UiNode("MenuItem", modifier = modifier, onClick = onClick, content = text)

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1.dp, color: Color = Color.Unspecified) {}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = 4.dp) =
    UiNode("Progress", modifier = modifier)

@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    strokeCap: StrokeCap = StrokeCap.Round,
    gapSize: Dp = 4.dp,
) = UiNode("Progress", text = progress().toString(), modifier = modifier)

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified, strokeCap: StrokeCap = StrokeCap.Butt, gapSize: Dp = 0.dp) =
    UiNode("Progress", modifier = modifier)

class ButtonColors(val containerColor: Color, val contentColor: Color)
class CardColors(val containerColor: Color)
class CardElevation(val defaultElevation: Dp)
open class SwitchColors(val checkedThumbColor: Color, val checkedTrackColor: Color, val uncheckedThumbColor: Color, val uncheckedTrackColor: Color)

object ButtonDefaults {
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors(containerColor, contentColor)
}

object CardDefaults {
    fun cardColors(containerColor: Color = Color.Unspecified) = CardColors(containerColor)
    fun cardElevation(defaultElevation: Dp = 0.dp) = CardElevation(defaultElevation)
}

object SwitchDefaults {
    fun colors(
        checkedThumbColor: Color = Color.Unspecified,
        checkedTrackColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified,
        uncheckedTrackColor: Color = Color.Unspecified,
    ) = SwitchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

open class Typography(
    val headlineLarge: TextStyle = TextStyle(),
    val headlineMedium: TextStyle = TextStyle(),
    val headlineSmall: TextStyle = TextStyle(),
    val titleMedium: TextStyle = TextStyle(),
    val titleSmall: TextStyle = TextStyle(),
    val bodyMedium: TextStyle = TextStyle(),
    val bodySmall: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(),
    val labelMedium: TextStyle = TextStyle(),
    val labelSmall: TextStyle = TextStyle(),
) {
    /** The styles under the invented names the Java rows read them by (EpisodeHeaderContent). */
    @JvmField val labelText: TextStyle = labelMedium
    @JvmField val titleText: TextStyle = titleMedium
    /** The search tab label's style (TextFunction2): Material's tab text style. */
    @JvmField val style: TextStyle = titleSmall
    @JvmField val buttonText: TextStyle = labelLarge
    @JvmField val bodyText: TextStyle = bodyMedium
    /** A card's item title and subtitle styles (LiveTvChannelCard). */
    @JvmField val itemTitleStyle: TextStyle = titleSmall
    @JvmField val itemSubtitleStyle: TextStyle = bodySmall

    /** The compiled constructor with the three display styles left at their defaults (mask 7). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        headlineLarge: TextStyle, headlineMedium: TextStyle, headlineSmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle,
        titleSmall: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, bodySmall: TextStyle, labelLarge: TextStyle,
        labelMedium: TextStyle, labelSmall: TextStyle, defaults: Int,
    ) : this(headlineLarge, headlineMedium, headlineSmall, titleMedium, titleSmall, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall)
}

class ColorScheme(
    val error: Color = Color(0xFFB3261E),
) {
    /** A secondary text colour, packed, under the invented name ProfileEditorContent reads (Material's onSurfaceVariant). */
    @JvmField val mutedText: Long = 0xFF49454FL
}

val LocalTypography = staticCompositionLocalOf<Typography> { material.Typography() }
val LocalColorScheme = staticCompositionLocalOf { ColorScheme() }

object MaterialTheme {
    val typography: Typography @Composable get() = LocalTypography.current
    val colorScheme: ColorScheme @Composable get() = LocalColorScheme.current
}
