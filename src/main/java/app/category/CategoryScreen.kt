package app.category

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.state.CategoryViewModel

/** A category's card: its [title] and [subtitle]; a click runs [onClick]. No line reads [value] or [viewModel] here. */
@Composable
fun CategoryCard(title: String, subtitle: String, value: Int, onClick: () -> Unit, viewModel: CategoryViewModel) =
    Surface(onClick = onClick) {
        Column {
            Text(title)
            Text(subtitle)
        }
    }
