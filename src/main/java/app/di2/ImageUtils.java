/*
 * Groups independent static helpers: rounding a scaled sum, appending values to builders, wrapping
 * a GraphProvider through mh.b_2.a, passing values on to b1 and o2 targets, and releasing a
 * resource according to its runtime type. None of them share state.
 */
package app.di2;

import android.content.res.TypedArray;
import android.database.Cursor;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import zh.i0_2;

public abstract class ImageUtils {
    public static int scaledSize(float viewportLeft, float viewportRight, float scale) {
        // Both edges are summed before scaling, then rounded half up. For example, 1.25 + 0.5 at
        // scale 2 gives 3.5, which rounds to 4.
        return Math.round((viewportLeft + viewportRight) * scale);
    }

    public static String appendAll(StringBuilder builder, String prefix, String middle, String suffix) {
        builder.append(prefix);
        builder.append(middle);
        builder.append(suffix);
        // Returns the builder's whole contents, so any text already in it comes before the three
        // appended parts.
        return builder.toString();
    }

    public static String appendList(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObject(i0_2 value, String header) {
        return new StringBuilder(header).append(value).toString();
    }

    public static mh.d_2 createProvider(AppGraph graph, int id) {
        return mh.b_2.a(new GraphProvider(graph, id));
    }

    public static void configure(int key, b1.u_2 target, int slot, o2.g_2 value) {
        target.j0(key);
        target.b(slot, value);
    }

    public static void release(Cursor cursor) {
        // Picks a release action by runtime type in a fixed order. The first matching branch acts
        // and returns.
        try {
            // A non-null Cursor is always AutoCloseable, so it closes here. A null argument fails
            // every type test and reaches zh.i_2.a().
            if (cursor instanceof AutoCloseable) {
                cursor.close();
                return;
            }
            if (cursor instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) cursor;
                // The shared common pool is never shut down.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        // Waits in one-day slices until the service terminates. The first
                        // interrupt escalates to shutdownNow and later ones are ignored. The
                        // thread's interrupt flag is set again once the loop ends.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException ex) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (cursor instanceof TypedArray) {
                ((TypedArray) cursor).recycle();
                return;
            }
            if (cursor instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) cursor).release();
                return;
            }
            if ((Object) cursor instanceof MediaDrm) {
                ((MediaDrm) (Object) cursor).release();
                return;
            }
            zh.i_2.a();
        } catch (Throwable cause) {
            // Any Throwable, checked ones included, is passed on unchanged instead of being
            // wrapped.
            throw rethrow(cause);
        }
    }

    public static void applyTargets(b1.u_2 first, Integer value, b1.u_2 second, b1.u_2 third, p1.r_2 modifier) {
        b1.k_2.l(first, value, o2.i_2.g);
        b1.k_2.o(second, o2.i_2.h);
        b1.k_2.r(third, modifier, o2.i_2.d);
    }

    /**
     * The cast to the type parameter is unchecked and erased at runtime, so a checked exception
     * escapes without being declared. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
