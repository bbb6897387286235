/*
 * Runs one of three follow-ups chosen by class id, and each first sets the captured loading flag
 * to false. Id 0 shows a long toast with the linked message. Id 1 shows a long toast confirming
 * account creation. Any other id opens the system settings screen for all-files access.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.util.AppUtils;

import b1.f1_2;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultToastAction implements Function0 {
    public final int $classId;
    public final Context $context;
    public final f1_2 $loading;

    public ResultToastAction(Context context, f1_2 loading, int classId) {
        this.$classId = classId;
        this.$context = context;
        this.$loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                this.$loading.setValue(Boolean.valueOf(false));
                // A duration of 1 is Toast.LENGTH_LONG. The text is looked up through
                // AppUtils.getLocalizedString with an empty format-argument array.
                Toast.makeText(this.$context, AppUtils.getLocalizedString(this.$context, R.string.set_linked_toast, new Object[0]), 1).show();
                return Unit.INSTANCE;
            case 1:
                this.$loading.setValue(Boolean.valueOf(false));
                Toast.makeText(this.$context, AppUtils.getLocalizedString(this.$context, R.string.set_account_created_toast, new Object[0]), 1).show();
                return Unit.INSTANCE;
            default:
                Context context = this.$context;
                this.$loading.setValue(Boolean.valueOf(false));
                // The per-app screen is tried first, with a "package:" URI that names this app's
                // package. Any exception from that attempt leads to the general screen, and an
                // exception thrown by the second startActivity is not caught.
                try {
                    Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    context.startActivity(intent);
                }
                catch (Exception e) {
                    // Fall back to the general all-files access screen.
                    context.startActivity(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"));
                }

                return Unit.INSTANCE;
        }
    }
}
