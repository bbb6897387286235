package cflix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * The CFLIX skin's list screen: the hero of the focused item, the title, the filters when given,
 * then [content], which draws [items] itself (unlike [CflixBrowseScreen]'s grid, which draws each
 * item). [screen] names the screen for the skin.
 */
@Composable
fun <T> CflixListScreen(
    hero: @Composable () -> Unit,
    title: String,
    items: List<T>,
    key: (T) -> Any,
    onLoadMore: (() -> Unit)?,
    filters: (@Composable () -> Unit)?,
    screen: String,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        hero()
        Text(
            title,
            modifier = Modifier.padding(start = AppTheme.dimensions().startPadding.dp, top = 12.dp, bottom = 8.dp),
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.headlineMedium,
        )
        filters?.invoke()
        content()
    }
}
