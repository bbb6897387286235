/*
 * Holds configuration for three unrelated uses in one set of fields, and the constructor that runs
 * decides which use applies. The database constructor stores its arguments directly. The JSON
 * constructor fills in fixed defaults. The handler constructor builds two handlers, one on the
 * given looper and one on the main looper. setUseAlternativeNames feeds applyDelayed, which posts
 * to those two handlers, so both methods need the handler constructor.
 */
package app.database;

import android.content.Context;
import android.os.Looper;

import c4.DatabaseCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import o2.BooleanTrueContinuation;

import t5.BooleanFlowContinuation2;
import t5.BooleanFlowContinuation3;
import t5.ObjectFlowContinuation8;
import t5.ObjectFlowContinuation9;

import vh.ClassDiscriminatorMode;

public final class DbConfig {

    // 0: database open settings, 1: handler-driven updates, 2: JSON settings.
    public final int kind;
    /**
     * Kind 0 stores noBackupDirectory here, and kind 2 stores explicitNulls, which defaults to
     * true. For kind 1 it stays false until set from outside, and while it is true,
     * setUseAlternativeNames forwards changes to applyDelayed.
     */
    public boolean explicitNulls;
    public final Object prettyPrintIndent;
    public final Object classDiscriminator;
    public boolean useAlternativeNames;
    public final Object discriminatorMode;

    /**
     * This variant gives the BooleanTrueContinuation the application context, not the context that
     * was passed in.
     */
    public DbConfig(Context context, Looper handlerLooper, ObjectFlowContinuation8 handlers) {
        this.kind = 1;
        this.classDiscriminator = new BooleanTrueContinuation(false, 22, context.getApplicationContext());
        this.prettyPrintIndent = handlers.createHandler(handlerLooper, null);
        this.discriminatorMode = handlers.createHandler(Looper.getMainLooper(), null);
    }

    /**
     * Needs the kind-1 constructor, because both handler fields are cast to
     * ObjectFlowContinuation9. When both flags are true, one task is posted to the handlerLooper
     * handler. Otherwise a flag that starts true is shared by two tasks: an ApiService task posted
     * to the main-looper handler with a 1000 ms delay, and a BooleanFlowContinuation3 posted to
     * the handlerLooper handler.
     */
    public void applyDelayed(boolean pending, boolean destructive) {
        ObjectFlowContinuation9 readQueue = (ObjectFlowContinuation9) this.prettyPrintIndent;
        if (pending && destructive) {
            readQueue.post(new BooleanFlowContinuation2(this, pending, destructive));
            return;
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        ObjectFlowContinuation9 writeQueue = (ObjectFlowContinuation9) this.discriminatorMode;
        writeQueue.handler.postDelayed(new pf.ApiService(8, this, atomicBoolean), 1000L);
        readQueue.post(new BooleanFlowContinuation3(this, atomicBoolean, pending, destructive));
    }

    public void setUseAlternativeNames(boolean useAlternativeNames) {
        // Only a real change does anything. For example, with explicitNulls true, setting true and
        // then false calls applyDelayed(true, true) and then applyDelayed(true, false), and the
        // second call takes the delayed path.
        if (this.useAlternativeNames != useAlternativeNames) {
            this.useAlternativeNames = useAlternativeNames;
            if (this.explicitNulls) {
                this.applyDelayed(true, useAlternativeNames);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                return "JsonConfiguration(encodeDefaults=" + false + ", ignoreUnknownKeys=" + false + ", isLenient=" + false + ", allowStructuredMapKeys=" + false + ", prettyPrint=" + false + ", explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + (String)this.prettyPrintIndent + "', coerceInputValues=" + false + ", useArrayPolymorphism=" + false + ", classDiscriminator='" + (String)this.classDiscriminator + "', allowSpecialFloatingPointValues=" + false + ", useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=null, decodeEnumsCaseInsensitive=" + false + ", allowTrailingComma=" + false + ", allowComments=" + false + ", classDiscriminatorMode=" + (ClassDiscriminatorMode)this.discriminatorMode + ')';
            }
        }
        return super.toString();
    }

    public DbConfig() {
        this.kind = 2;
        ClassDiscriminatorMode mode = ClassDiscriminatorMode.POLYMORPHIC;
        this.explicitNulls = true;
        this.prettyPrintIndent = "    ";
        this.classDiscriminator = "type";
        this.useAlternativeNames = true;
        this.discriminatorMode = mode;
    }

    public DbConfig(Context context, String name, DatabaseCallback callback, boolean noBackupDirectory, boolean allowDataLossOnRecovery) {
        this.kind = 0;
        this.classDiscriminator = context;
        this.prettyPrintIndent = name;
        this.discriminatorMode = callback;
        this.explicitNulls = noBackupDirectory;
        this.useAlternativeNames = allowDataLossOnRecovery;
    }
}
