/*
 * Handles either the storage-permission result or the folder-picker result for the download
 * folder, chosen by mode. Mode 0 creates a folder named by folderNameState inside
 * folderLocationState, makes it the new location and raises refreshCounter. Any other mode
 * forwards the picker result to SettingsScreenKt.handleFolderPickerResult and returns its value.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import b1.f1_2;
import b1.m1_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FolderPermissionCallback implements Function1 {
    public final int mode;
    public final Context context;
    public final f1_2 folderNameState;
    public final f1_2 folderLocationState;
    public final m1_2 refreshCounter;

    public FolderPermissionCallback(Context context, f1_2 folderNameState, f1_2 folderLocationState, m1_2 refreshCounter, int i) {
        this.mode = i;
        this.context = context;
        this.folderNameState = folderNameState;
        this.folderLocationState = folderLocationState;
        this.refreshCounter = refreshCounter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    // Result of the storage permission request
                    boolean granted = (Boolean) obj;
                    Context context = this.context;
                    f1_2 folderNameState = this.folderNameState;
                    // A grant with an empty name does nothing and leaves the state untouched. A
                    // denial shows a short toast and clears the name.
                    if (granted && ((String) folderNameState.getValue()).length() > 0) {
                        f1_2 folderLocationState = this.folderLocationState;
                        File file = new File((File) folderLocationState.getValue(), (String) folderNameState.getValue());
                        // mkdirs returns false for a folder that already exists, so the
                        // isDirectory check lets an existing folder count as success. The toast
                        // appears only when the folder is still missing.
                        if (!file.mkdirs() && !file.isDirectory()) {
                            Toast.makeText(context, p9.v_2.F(context, com.app.mlounge.R.string.set_could_not_create_folder), 0)
                                    .show();
                        } else {
                            folderLocationState.setValue(file);
                            m1_2 refreshCounter = this.refreshCounter;
                            // The counter goes up by one after the location changes, e.g. from 4
                            // to 5.
                            refreshCounter.h(refreshCounter.g() + 1);
                        }
                        // The name is cleared after a grant whether the folder was created or not.
                        folderNameState.setValue("");
                    } else if (!granted) {
                        Toast.makeText(context, p9.v_2.F(context, com.app.mlounge.R.string.set_storage_perm_needed), 0).show();
                        folderNameState.setValue("");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    m1_2 refreshCounter = this.refreshCounter;
                    g.a_2 result = (g.a_2) obj;
                    // The picker result is cast to g.a_2 and passed on together with the same
                    // three state references.
                    return SettingsScreenKt.handleFolderPickerResult(this.context, this.folderNameState, this.folderLocationState, refreshCounter, result);
                }
        }
    }
}
