package app.downloads

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import skin.ThemeColors

/** The downloads screen's title. */
@Composable
fun DownloadsHeader() {
    Text(
        "Downloads",
        Modifier.padding(start = 24.dp, top = 24.dp, bottom = 12.dp),
        color = androidx.compose.ui.graphics.Color(ThemeColors.getColors().textPrimary),
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold
    )
}
