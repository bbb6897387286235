package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The settings sections' start and end padding (the other rows' 16.dp). */
val SettingsStartPadding = 16.dp
val SettingsEndPadding = 16.dp

/** A choice chip of the IPTV settings: [label], checked when [selected]; a click runs [onClick]. */
@Composable
fun SourceTypeRow(label: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) =
    selectableRow(label, selected, modifier as? p1.r_2, onClick)

/** A picker's launch without input (as androidx.activity's ActivityResultLauncher<Void?>.launch()). */
fun app.compose.ResultLauncher.launch() = launch(null)

/** Stores [type] as the IPTV source type (SourceSelectAction's other cases, as IptvViewModel.submitM3uUrl). */
internal suspend fun selectSource(viewModel: app.state.IptvViewModel, type: String) =
    app.state.PageLoadLambda(viewModel, type, null, 4).invoke()
