// Stand-in for media3's DefaultRenderersFactory under its obfuscated name b6.i_2. Its hooks, which
// the app overrides to add to the defaults: a builds the audio renderers, b the audio sink, c the
// text renderers, d the video renderers. This device has no media codecs, so the only default
// renderer is the text one.
package b6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import d6.m0_2;
import d6.q0_2;
import d6.x_2;

public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    /** Every renderer of a new player, its audio renderers writing to the sink that b builds. */
    public final ArrayList createRenderers(Handler handler, d0_2 listener) {
        ArrayList renderers = new ArrayList();
        d(context, handler, listener, renderers);
        a(context, b(context), handler, listener, renderers);
        c(context, listener, handler.getLooper(), renderers);
        return renderers;
    }

    public void a(Context context, x_2 audioSink, Handler handler, d0_2 listener, ArrayList arrayList) {
    }

    public q0_2 b(Context context) {
        return new m0_2(context).a();
    }

    public void c(Context context, d0_2 listener, Looper looper, ArrayList arrayList) {
        arrayList.add(new p6.e_2(listener, looper));
    }

    public void d(Context context, Handler handler, d0_2 listener, ArrayList arrayList) {
    }
}
