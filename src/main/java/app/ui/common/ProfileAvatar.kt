package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.painter.AsyncImage
import app.theme.appColors

/**
 * A profile's round avatar of [size]: the account's picture when [avatar] is its address, else the
 * first letter of [name]; ringed in the accent colour when the profile is [linked] to an online
 * account.
 */
@Composable
fun ProfileAvatar(avatar: String, name: String, linked: Boolean, size: Dp) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .border(2.dp, if (linked) appColors().accent else Color.Transparent, CircleShape)
            .background(appColors().container),
        contentAlignment = Alignment.Center
    ) {
        if (avatar.startsWith("http")) {
            AsyncImage(avatar, name, Modifier.size(size), contentScale = ContentScale.Crop)
        } else {
            Text(name.take(1).uppercase(), color = appColors().textPrimary)
        }
    }
}
