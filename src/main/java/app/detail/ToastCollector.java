/*
 * Shows each String a flow emits as a short Android toast, with kind choosing how the text is
 * formed.
 */
package app.detail;

import android.content.Context;
import android.widget.Toast;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ToastCollector implements FlowCollector {

    public final int kind;

    public final Context context;

    public ToastCollector(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 inserts the emitted String as the single format argument of the
                    // src_download_started resource, through p9.v_2.F.
                    Object[] formatArgs = {(String) value};
                    Context context = this.context;
                    // Duration 0 is Toast.LENGTH_SHORT; emit shows the toast and returns Unit
                    // without suspending.
                    Toast.makeText(context, p9.v_2.F(context, R.string.src_download_started, formatArgs), 0).show();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 and every other kind show the String as it is; a value that is not a
                    // String throws ClassCastException at this cast.
                    String message = (String) value;
                    Toast.makeText(this.context, message, 0).show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) value;
                    Toast.makeText(this.context, message, 0).show();
                    return Unit.INSTANCE;
                }
        }
    }
}
