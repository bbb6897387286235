package cflix

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** The CFLIX skin's title above a row, at the screen's start padding. */
@Composable
fun CflixSectionHeader(title: String) {
    Text(
        title,
        modifier = Modifier.padding(start = AppTheme.dimensions().startPadding.dp, top = 16.dp, bottom = 8.dp),
        color = AppTheme.colors.textPrimary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium,
    )
}
