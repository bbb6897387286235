/*
 * Carries the arguments of one AsyncImageInternal call so that it can run later as a two-argument
 * composable function; the class also extends ModifierNodeElement with extra request fields.
 * invoke casts its first argument to the composer and forwards every captured value. The second
 * constructor feeds the first one, then records the request, loader, equality delegate and preview
 * handler.
 */
package app.painter;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.FilterQuality;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.node.ModifierNodeElement;

import app.jobs.ImageLoaderHolder;
import app.request.LoadRequest;

import b1.u_2;

import ca.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m2.m_2;

import p1.e_2;
import p1.r_2;

public final class PainterLambda extends ModifierNodeElement implements Function2 {
    public final e_2 alignment;
    public final a_2 source;
    public final String contentDescription;
    public final r_2 modifier;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final m_2 contentScale;
    /**
     * Set to filterQuality's ordinal when the second constructor is used.
     */
    public final int flags;
    public final int changed;
    public final int defaults;

    /**
     * Stores the values exactly as passed with no checks, so a null source or modifier reaches
     * AsyncImageInternal as null.
     */
    public PainterLambda(a_2 source, String contentDescription, r_2 modifier, Function1 onLoading, Function1 onSuccess,
            e_2 alignment, m_2 contentScale, int flags, int changed, int defaults) {
        this.source = source;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.flags = flags;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The image's modifier element, as AsyncImageInternal builds it: the request, its loader and how
     * to draw it.
     */
    public LoadRequest request;
    public ImageLoaderHolder loader;
    public Object equalityDelegate;
    public Object previewHandler;

    public PainterLambda(LoadRequest request, ImageLoaderHolder loader, Object equalityDelegate, Function1 transform, Function1 onState,
            FilterQuality filterQuality, Alignment alignment, ContentScale contentScale, Object previewHandler, String contentDescription) {
        // Maps the element's arguments onto the first constructor: source and modifier become
        // null, transform fills onLoading, onState fills onSuccess, and changed and defaults start
        // at 0.
        this(null, contentDescription, null, transform, onState, alignment, contentScale, filterQuality.ordinal(), 0, 0);
        this.request = request;
        this.loader = loader;
        this.equalityDelegate = equalityDelegate;
        this.previewHandler = previewHandler;
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        ((Integer) obj2).intValue();
        a_2 source = this.source;
        String description = this.contentDescription;
        r_2 modifier = this.modifier;
        Function1 onLoading = this.onLoading;
        Function1 onSuccess = this.onSuccess;
        e_2 alignment = this.alignment;
        m_2 contentScale = this.contentScale;
        int flags = this.flags;
        // Bit 0 is forced on in changed before conversion, so a stored 0 becomes 1 and a stored 6
        // becomes 7.
        int changedFlags = b1.k_2.v(this.changed | 1);
        int defaultFlags = b1.k_2.v(this.defaults);
        AsyncImageKt.AsyncImageInternal(source, description, modifier, onLoading, onSuccess, alignment, contentScale, flags, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
