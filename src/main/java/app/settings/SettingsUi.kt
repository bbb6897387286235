package app.settings

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.compose.runtime.MutableState
import app.compose.ResultLauncher
import b1.m1_2
import java.io.File

/** The settings screen's shared pieces. */
object SettingsUi {
    /** The bytes of every file under [dir]; a missing or unreadable folder counts as 0. */
    fun directorySize(dir: File): Long =
        dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * The two delay choices of OptionSelectHandler (kinds 11 and 12), each a stored value and its
     * label. Nothing in the tree names a delay setting or its choices, so both lists are empty and
     * those kinds save nothing.
     */
    val delayOptionsA: List<Pair<Long, String>> = emptyList()
    val delayOptionsB: List<Pair<Long, String>> = emptyList()

    /**
     * The new-folder dialog's Create button (GameDetailLoader kind 0): closes the dialog and makes
     * the typed folder under [folderLocation], which then points at it. The name waits in
     * [folderName] while storage access is asked for: the write permission before Android 11
     * ([permissionLauncher], answered by FolderPermissionCallback mode 0), a folder picked through
     * [folderPicker] without all-files access from Android 11 on (handleFolderPickerResult).
     */
    fun createGameDetail(
        context: Context,
        showDialog: MutableState<Any?>,
        input: MutableState<Any?>,
        folderName: MutableState<Any?>,
        folderLocation: MutableState<Any?>,
        refreshCounter: m1_2,
        permissionLauncher: ResultLauncher,
        folderPicker: ResultLauncher,
    ) {
        val name = (input.value as String).trim()
        showDialog.value = false
        input.value = ""
        if (name.isEmpty()) return
        folderName.value = name
        when {
            Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager() -> folderPicker.launch(null)
            Build.VERSION.SDK_INT < 30 && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ->
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // With access already given, the folder is made at once, as the permission result would make it.
            else -> FolderPermissionCallback(context, folderName as b1.f1_2<Any?>, folderLocation as b1.f1_2<Any?>, refreshCounter, 0).invoke(true)
        }
    }
}
