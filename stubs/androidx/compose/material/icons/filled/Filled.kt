// Stand-in for the filled Material icons (androidx.compose.material.icons.filled) the screens use.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Add: ImageVector get() = ImageVector("Add")
val Icons.Filled.ArrowBack: ImageVector get() = ImageVector("ArrowBack")
val Icons.Filled.ArrowDropDown: ImageVector get() = ImageVector("ArrowDropDown")
val Icons.Filled.AspectRatio: ImageVector get() = ImageVector("AspectRatio")
val Icons.Filled.Check: ImageVector get() = ImageVector("Check")
val Icons.Filled.ChevronLeft: ImageVector get() = ImageVector("ChevronLeft")
val Icons.Filled.ChevronRight: ImageVector get() = ImageVector("ChevronRight")
val Icons.Filled.Delete: ImageVector get() = ImageVector("Delete")
val Icons.Filled.Dns: ImageVector get() = ImageVector("Dns")
val Icons.Filled.Download: ImageVector get() = ImageVector("Download")
val Icons.Filled.Favorite: ImageVector get() = ImageVector("Favorite")
val Icons.Filled.FavoriteBorder: ImageVector get() = ImageVector("FavoriteBorder")
val Icons.Filled.FilterList: ImageVector get() = ImageVector("FilterList")
val Icons.Filled.Gamepad: ImageVector get() = ImageVector("Gamepad")
val Icons.Filled.Lock: ImageVector get() = ImageVector("Lock")
val Icons.Filled.Movie: ImageVector get() = ImageVector("Movie")
val Icons.Filled.Opacity: ImageVector get() = ImageVector("Opacity")
val Icons.Filled.Password: ImageVector get() = ImageVector("Password")
val Icons.Filled.Pause: ImageVector get() = ImageVector("Pause")
val Icons.Filled.PlayArrow: ImageVector get() = ImageVector("PlayArrow")
val Icons.Filled.MoreVert: ImageVector get() = ImageVector("MoreVert")
val Icons.Filled.RestorePage: ImageVector get() = ImageVector("RestorePage")
val Icons.Filled.Save: ImageVector get() = ImageVector("Save")
val Icons.Filled.Star: ImageVector get() = ImageVector("Star")
val Icons.Filled.StarBorder: ImageVector get() = ImageVector("StarBorder")
val Icons.Filled.Tag: ImageVector get() = ImageVector("Tag")
val Icons.Filled.Tv: ImageVector get() = ImageVector("Tv")
val Icons.Filled.VideogameAsset: ImageVector get() = ImageVector("VideogameAsset")
