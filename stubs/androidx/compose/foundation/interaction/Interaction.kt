// Stand-in for Compose foundation's interactions (androidx.compose.foundation.interaction): a run
// has no focus or press, so a source never reports one.
package androidx.compose.foundation.interaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

open class MutableInteractionSource : interaction.ItemAnchor, interaction.InteractionSource

@Composable
fun MutableInteractionSource.collectIsFocusedAsState(): State<Boolean> = remember(this) { mutableStateOf(false) }

@Composable
fun MutableInteractionSource.collectIsPressedAsState(): State<Boolean> = remember(this) { mutableStateOf(false) }
