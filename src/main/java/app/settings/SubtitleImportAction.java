/*
 * Runs the follow-up to a subtitle-related step, with the class id choosing the branch. The shared
 * fields hold different objects depending on which constructor was used. Ids 0 and 1 come from the
 * first constructor: they forward the player's package name and a message to a callback on
 * success, or show an error toast. Id 2 comes from the second constructor: it calls the
 * controller's player, then opens the launcher with subtitle MIME types on success, or shows a
 * toast on failure.
 */
package app.settings;

import app.playback.SubtitleController;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubtitleImportAction implements Function0 {
    public final int $classId;
    /**
     * These fields are typed Object because under ids 0 and 1 they hold a Function2 and a
     * SupportedPlayer, while under id 2 they hold a SubtitleController and a d.p_2. The casts in
     * invoke depend on the id matching the constructor that filled them.
     */
    public final Object $callback;
    public final boolean $success;
    public final Context $context;
    public final String $message;
    public final Object $item;
    public final String errorMessage;

    /**
     * Callers must pass 0 or 1 here. Any other id reaches the default branch, which casts the
     * Function2 to SubtitleController and fails with ClassCastException.
     */
    public SubtitleImportAction(boolean success, Function2 callback, SupportedPlayer item, String message, Context context, String errorMessage, int classId) {
        this.$classId = classId;
        this.$success = success;
        this.$callback = callback;
        this.$item = item;
        this.$message = message;
        this.$context = context;
        this.errorMessage = errorMessage;
    }

    /**
     * The id is fixed at 2, so these fields are always read by the default branch.
     */
    public SubtitleImportAction(SubtitleController controller, boolean success, Context context, String message, d.p_2 launcher, String errorMessage) {
        this.$classId = 2;
        this.$callback = controller;
        this.$success = success;
        this.$context = context;
        this.$message = message;
        this.$item = launcher;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0: {
                Function2 callback = (Function2) this.$callback;
                SupportedPlayer item = (SupportedPlayer) this.$item;
                if (this.$success) {
                    callback.invoke(item.packageName, this.$message);
                }
                else {
                    // A duration of 0 is Toast.LENGTH_SHORT. On failure the callback is not
                    // invoked.
                    Toast.makeText(this.$context, this.errorMessage, 0).show();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = (Function2) this.$callback;
                SupportedPlayer item = (SupportedPlayer) this.$item;
                if (this.$success) {
                    callback.invoke(item.packageName, this.$message);
                }
                else {
                    Toast.makeText(this.$context, this.errorMessage, 0).show();
                }

                return Unit.INSTANCE;
            }
            default: {
                SubtitleController controller = (SubtitleController) this.$callback;
                d.p_2 launcher = (d.p_2) this.$item;
                b6.j0_2 player = controller.player;
                // A null player is skipped, and the rest of the branch still runs.
                if (player != null) {
                    player.P(false);
                }

                Context context = this.$context;
                if (!this.$success) {
                    // On failure this branch shows $message. errorMessage is kept for a launcher
                    // exception, which is the opposite of ids 0 and 1, where $message goes to the
                    // callback and errorMessage to the toast.
                    Toast.makeText(context, this.$message, 0).show();
                }
                else {
                    try {
                        // Subtitle MIME types offered to the file picker.
                        launcher.a(new String[]{"application/x-subrip", "text/vtt", "application/ttml+xml", "text/x-ssa",
                                "*/*"});
                    }
                    catch (Exception e) {
                        // An exception from the launcher becomes a short toast instead of
                        // propagating out of invoke.
                        Toast.makeText(context, this.errorMessage, 0).show();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
