// The lounge screens' small components (LoungeComponentsKt): a label and value row, a text
// button and a primary button.
package app.alnezo.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A label and its value on one row; fraction is the label's share of the width. */
@Composable
fun InfoRow(label: String, value: String, highlighted: Boolean, fraction: Float, modifier: p1.r_2) =
    Row(modifier as? Modifier ?: Modifier) {
        Text(label)
        Text(value)
    }

@Composable
fun TextActionButton(text: String, modifier: p1.r_2, onClick: () -> Unit) =
    TextButton(onClick, modifier as? Modifier ?: Modifier) { Text(text) }

@Composable
fun PrimaryButton(text: String, modifier: p1.r_2, onClick: () -> Unit) =
    Button(onClick, modifier as? Modifier ?: Modifier) { Text(text) }

/** A surface around [content] (restarted by DispatchLambda kind 0); while [enabled] a click runs [onClick]. */
@Composable
fun ClickableContainer(onClick: () -> Unit, modifier: p1.r_2, enabled: Boolean, content: @Composable () -> Unit) =
    Surface(onClick, modifier as? Modifier ?: Modifier, enabled) { content() }
