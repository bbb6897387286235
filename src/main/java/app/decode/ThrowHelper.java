/*
 * Gathers small callbacks for several interfaces in one class, where kind picks the branch in
 * create and dispatch. It also has static helpers that build a message and throw. Each throw
 * helper is declared void but never returns normally. Checked exceptions pass through
 * rethrowUnchecked, so no throws clause is needed.
 */
package app.decode;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.ColorSpace;

import com.google.firebase.datatransport.TransportRegistrar;

import e3.BooleanFlowContinuation;
import e3.ProfileSummary;
import e3.RegistryLoader;

import java.io.IOException;
import java.util.NoSuchElementException;

import app.net.AppLogger;

import j9.SkinListener;
import j9.SkinState;

import mc.IntValueContinuation;

import okhttp3.logging.HttpLoggingInterceptor;

import gi.NavPosition;

import z2.LoaderRegistry;

public final class ThrowHelper implements ProfileSummary, of.ComponentProvider, j7.IntFilter, j9.SkinInfo, HttpLoggingInterceptor.Logger, vg.AllDebridState {

    public final int kind;

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Gives the target SDK level as text, so 34 becomes "34". It returns an empty string when the
     * context has no ApplicationInfo.
     */
    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    /**
     * Kind 4 uses TransportRegistrar.c and kind 5 uses b. Every other kind, including the dispatch
     * kinds, falls back to a.
     */
    @Override
    public final Object create(IntValueContinuation context) {
        switch (this.kind) {
            case 4: {
                return TransportRegistrar.c(context);
            }
            case 5: {
                return TransportRegistrar.b(context);
            }
        }
        return TransportRegistrar.a(context);
    }

    /**
     * Pairs the given LoaderRegistry with the shared BooleanFlowContinuation instance.
     */
    @Override
    public final RegistryLoader build(LoaderRegistry call) {
        return new RegistryLoader(call, BooleanFlowContinuation.INSTANCE);
    }

    /**
     * Rejects every input, whatever the five values are.
     */
    @Override
    public final boolean accept(int level, int attributes, int start, int end, int length) {
        return false;
    }

    /**
     * Sends each HTTP log line to AppLogger at level D with the tag TMDB_HTTP.
     */
    @Override
    public void log(String string) {
        Context context = AppLogger.appContext;
        AppLogger.log("D", "TMDB_HTTP", string);
    }

    public static void throwWithCause(String string, Throwable throwable) {
        // The NavPosition carries the message and the cause, and it is thrown through
        // rethrowUnchecked whatever its exception type.
        throw rethrowUnchecked(new NavPosition(string, throwable));
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateArgs(String first, Object ptr, Object length, Object err) {
        throw new IllegalStateException(new StringBuilder(first).append(ptr).append(length).append(err).toString());
    }

    /**
     * The message order differs from the parameter order: throwIllegalState(5, "x", "bad ") gives
     * "bad 5x".
     */
    public static void throwIllegalState(Object errno, Object string, String var) {
        throw new IllegalStateException(new StringBuilder(var).append(errno).append(string).toString());
    }

    public static void throwIllegalArgumentChar(String msg, Object a, Object b, Object c, int d) {
        // The int d is added as a character, so 65 adds "A" after a, b and c.
        throw new IllegalArgumentException(new StringBuilder(msg).append(a).append(b).append(c).append((char)d).toString());
    }

    public static void throwWrapped(String string) {
        throw rethrowUnchecked(new NavPosition(string));
    }

    public static void throwIllegalArgumentWith(Object string, Object line, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(string).append(line).toString());
    }

    public static void throwIllegalArgumentFormat(String format, Object arg1, Object arg2, Object arg3) {
        throw new IllegalArgumentException(new StringBuilder(format).append(arg1).append(arg2).append(arg3).toString());
    }

    /**
     * Changes the caller's builder by appending arg, then throws with its full contents.
     */
    public static void throwIllegalStateAppend(StringBuilder sb, Object arg) {
        sb.append(arg);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Behaves the same as throwIllegalArgumentBuilder: it appends both arguments to the caller's
     * builder and then throws.
     */
    public static void throwIllegalArgumentAppend(StringBuilder sb, Object arg1, Object arg2) {
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentBuilder(StringBuilder sb, Object arg1, Object arg2) {
        sb.append(arg1);
        sb.append(arg2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIoException(Object obj, String string) {
        // The message is string followed by obj, so (42, "id ") gives "id 42". The checked
        // IOException escapes without a throws clause.
        throw rethrowUnchecked(new IOException(new StringBuilder(string).append(obj).toString()));
    }

    /**
     * Kinds 23 to 26 call accept, update, remove and clear in that order; any other kind calls
     * reset.
     */
    @Override
    public final void dispatch(SkinListener listener, SkinState state) {
        switch (this.kind) {
            case 23: {
                listener.accept(state);
                return;
            }
            case 24: {
                listener.update(state);
                return;
            }
            case 25: {
                listener.remove(state);
                return;
            }
            case 26: {
                listener.clear();
                return;
            }
        }
        listener.reset();
    }

    public static ColorSpace castToColorSpace(Object obj) {
        // Fails with ClassCastException for any non-null object that is not a ColorSpace; null is
        // returned as null.
        return (ColorSpace) obj;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
