// Stand-in for Compose foundation's keyboard options (androidx.compose.foundation.text).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

data class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text)
