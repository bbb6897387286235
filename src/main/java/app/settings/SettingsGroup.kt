// The settings screen's own composables that its Java files call through SettingsScreenKt: the
// collapsible section and the folder picker's result.
@file:JvmName("SettingsScreenKt")

package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.alnezo.screen.SectionBlock
import app.alnezo.screen.SettingRow
import b1.f1_2
import b1.m1_2
import com.app.mlounge.R
import java.io.File
import model.LoungeSection

/** A settings section: SectionBlock, its title, a click on which folds or unfolds the rows of [content]. */
@Composable
fun SettingsGroup(title: String, initiallyExpanded: Boolean = false, content: j1.p_2) =
    SectionBlock(LoungeSection(title, initiallyExpanded), p1.o_2.b, content, currentComposer, 0)

/** A settings row: [icon], then the settings row (SettingRow) of [title] over its current [value]; a click runs [onClick]. */
@Composable
fun ToggleRow(title: String, value: String, icon: androidx.compose.ui.graphics.vector.ImageVector, modifier: p1.r_2? = null, onClick: () -> Unit) =
    Row((modifier ?: Modifier) as Modifier) {
        Icon(icon, null)
        SettingRow(title, value, true, null, onClick, currentComposer, 0, 0)
    }

/** A settings row of fixed [options] under [title] and [subtitle]; the one equal to [selected] is checked, a click hands it to [onSelect]. */
@Composable
fun ToggleRowOptions(
    title: String, subtitle: String, icon: androidx.compose.ui.graphics.vector.ImageVector, options: List<String>, selected: String,
    modifier: p1.r_2? = null, onSelect: (String) -> Unit,
) = Column((modifier ?: Modifier) as Modifier) {
    Row {
        Icon(icon, null)
        Column {
            Text(title)
            Text(subtitle)
        }
    }
    Row { for (option in options) selectableRow(option, option == selected) { onSelect(option) } }
}

/**
 * The folder picker's result (FolderPermissionCallback's other mode), from Android 11 on without
 * all-files access: in the picked folder tree, access to which is kept, the folder named in
 * [folderNameState] is made, and [folderLocationState] then points at it, as with the write
 * permission. A cancelled pick drops the name.
 */
fun handleFolderPickerResult(
    context: Context,
    folderNameState: f1_2<Any?>,
    folderLocationState: f1_2<Any?>,
    refreshCounter: m1_2,
    result: g.a_2,
): Any {
    val name = folderNameState.value as String
    val tree = result.data?.data
    if (result.resultCode != Activity.RESULT_OK || tree == null) {
        Toast.makeText(context, context.getString(R.string.set_storage_perm_needed), Toast.LENGTH_SHORT).show()
        folderNameState.value = ""
        return Unit
    }
    if (name.isEmpty()) return Unit
    val resolver = context.contentResolver
    resolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    val parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
    val made = runCatching {
        DocumentsContract.createDocument(resolver, parent, DocumentsContract.Document.MIME_TYPE_DIR, name)
    }.getOrNull()
    if (made == null) {
        Toast.makeText(context, context.getString(R.string.set_could_not_create_folder), Toast.LENGTH_SHORT).show()
    } else {
        folderLocationState.value = File(folderLocationState.value as File, name)
        refreshCounter.intValue += 1
    }
    folderNameState.value = ""
    return Unit
}
