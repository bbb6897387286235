// Stand-in: Compose UI's ClipEntry factory and Clipboard under invented names (app.clip): a plain-text
// entry is Android's ClipData, and the clipboard takes it as the primary clip.
package app.clip

import android.content.ClipData

object ClipEntries {
    @JvmStatic
    fun of(text: CharSequence): ClipData = ClipData.newPlainText("", text)
}

interface Clipboard {
    fun setClip(entry: ClipData)
}
