package app.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The download prompt PlayerSectionContent kind 2 restarts: [title] and a button that runs [onClick]. */
object DownloadManager {
    @JvmStatic @Composable
    fun prompt(title: String, onClick: () -> Unit) {
        Column {
            Text(title)
            Button(onClick) { Text("Download") }
        }
    }
}
