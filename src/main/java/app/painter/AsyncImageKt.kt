/*
 * Turns any image model into a request and lays out a childless node that draws it. AsyncImage and
 * AsyncImageWithPlaceholder take the loader from ServiceLocator for the current context and pack
 * it, the model and the local equality delegate into an ImageModel. They then call
 * AsyncImageInternal, which turns the model into a LoadRequest with a size resolver and checks the
 * request's data, target and lifecycle extra. It then hands everything to a PainterLambda modifier
 * on a Layout. asPainter picks a Painter for a loaded Renderable by its kind, and the overloads
 * with other parameter types cast their arguments and delegate.
 */
@file:JvmName("AsyncImageKt")

package app.painter

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.compose.ImageModel
import app.compose.MinConstraintsMeasurePolicy
import app.painter.PainterLambda
import app.compose.rememberSizeResolver
import app.compose.unsupportedData
import app.drawable.DrawableContentPainter
import app.jobs.BitmapImage
import app.jobs.DrawableImage
import app.jobs.ExtrasKey
import app.jobs.Renderable
import app.jobs.ServiceLocator
import app.jobs.asDrawable
import app.jobs.getExtra
import app.request.LoadRequest
import app.request.LoadRequestBuilder
import app.request.lifecycleKey
import com.imsdk.Checks
import runtime.compose

val flagKey = ExtrasKey(false)

val extraFlagKey = ExtrasKey(false)

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onState: ((RequestPainter.State) -> Unit)? = null,
    contentScale: ContentScale,
) {
    val context = LocalContext.current
    val imageLoader = ServiceLocator.get(context)
    // ImageModel carries the loader and equality delegate along with the model, and
    // AsyncImageInternal reads all three back from it.
    val imageModel = ImageModel(model, LocalModelEqualityDelegate.current, imageLoader)
    AsyncImageInternal(
        imageModel = imageModel,
        contentDescription = contentDescription,
        modifier = modifier,
        transform = RequestPainter.DefaultTransform,
        onState = onState,
        alignment = Alignment.Center,
        contentScale = contentScale,
        filterQuality = FilterQuality.Low,
    )
}

@Composable
fun AsyncImageInternal(
    imageModel: ImageModel,
    contentDescription: String?,
    modifier: Modifier,
    transform: (RequestPainter.State) -> RequestPainter.State,
    onState: ((RequestPainter.State) -> Unit)?,
    alignment: Alignment,
    contentScale: ContentScale,
    filterQuality: FilterQuality,
) {
    // Give the request a size resolver based on the content scale unless it already defines one.
    val model = imageModel.model
    // A LoadRequest that already has a size resolver is used as it is, so its own sizing wins over
    // the content scale.
    val request = if (model is LoadRequest) {
        if (model.defined.sizeResolver != null) {
            model
        } else {
            val sizeResolver = rememberSizeResolver(contentScale)
            // Keyed on the request and the resolver, so the copied request is rebuilt only when
            // one of them changes, not on every recomposition.
            remember(model, sizeResolver) {
                model.newBuilder().size(sizeResolver).build()
            }
        }
    } else {
        // Any other model, null included, becomes the data of a fresh request built from the
        // current context.
        val context = LocalContext.current
        val sizeResolver = rememberSizeResolver(contentScale)
        remember(context, model, sizeResolver) {
            LoadRequestBuilder(context).data(model).size(sizeResolver).build()
        }
    }
    val data = request.data
    // Checks.fail and return end this composition before any Layout is emitted, so nothing is
    // drawn for a builder that was never built.
    if (data is LoadRequestBuilder) {
        Checks.fail("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        return
    }
    if (data is ImageBitmap) {
        unsupportedData("ImageBitmap")
    }
    if (data is ImageVector) {
        unsupportedData("ImageVector")
    }
    if (data is Painter) {
        unsupportedData("Painter")
    }
    // The request must not carry its own target or lifecycle extra; either one fails the check and
    // nothing is laid out.
    if (request.target != null) {
        Checks.fail("request.target must be null.")
        return
    }
    if (request.getExtra(lifecycleKey) != null) {
        Checks.fail("request.lifecycle must be null.")
        return
    }
    val loader = imageModel.loader
    val equalityDelegate = imageModel.equalityDelegate
    // Preview handlers only apply while rendering in inspection mode.
    val previewHandler = if (LocalInspectionMode.current) {
        LocalPreviewHandler.current
    } else {
        null
    }
    // The Layout has no children: drawing comes from the PainterLambda modifier, and the
    // MinConstraintsMeasurePolicy decides the size.
    Layout(
        modifier = modifier.then(
            PainterLambda(
                request,
                loader,
                equalityDelegate,
                transform,
                onState,
                filterQuality,
                alignment,
                contentScale,
                previewHandler,
                contentDescription,
            )
        ),
        measurePolicy = MinConstraintsMeasurePolicy,
    )
}

@Composable
fun AsyncImageWithPlaceholder(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    onState: ((RequestPainter.State) -> Unit)? = null,
    contentScale: ContentScale,
) {
    val context = LocalContext.current
    val imageLoader = ServiceLocator.get(context)
    val imageModel = ImageModel(model, LocalModelEqualityDelegate.current, imageLoader)
    // The error painter is also used as the fallback painter.
    val fallback = error
    AsyncImageInternal(
        imageModel = imageModel,
        contentDescription = contentDescription,
        modifier = modifier,
        transform = if (placeholder == null && error == null && fallback == null) {
            RequestPainter.DefaultTransform
        } else {
            { state -> addTransform(state, placeholder, error, fallback) }
        },
        onState = if (onState != null) {
            { state -> onState(state) }
        } else null,
        alignment = Alignment.Center,
        contentScale = contentScale,
        filterQuality = FilterQuality.Low,
    )
}

/** AsyncImageWithPlaceholder as the Java cards call it (LiveTvChannelCard): painters under their Java name, the composer and masks last. */
@Suppress("UNCHECKED_CAST")
fun AsyncImageWithPlaceholder(
    model: Any?, contentDescription: String?, modifier: p1.r_2, placeholder: paint.Painter?, error: paint.Painter?,
    onState: Function1<*, *>?, contentScale: ContentScale, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) = composer.compose {
    // Each argument is cast to its Compose type, and an untyped onState callback is wrapped in a
    // lambda that takes RequestPainter.State.
    AsyncImageWithPlaceholder(model, contentDescription, modifier as Modifier, placeholder as Painter?, error as Painter?,
        (onState as ((Any?) -> Any?)?)?.let { callback -> { state: RequestPainter.State -> callback(state) } }, contentScale)
}

/**
 * The Painter depends on the image's kind, and only the bitmap branch uses filterQuality.
 */
fun asPainter(
    image: Renderable,
    context: Context,
    filterQuality: FilterQuality,
): Painter {
    return when (image) {
        is BitmapImage -> {
            val bitmap = image.bitmap
            // The painter covers the whole bitmap from its origin, so a 200×100 bitmap gives a
            // source size of IntSize(200, 100) at IntOffset.Zero.
            BitmapPainter(bitmap.asImageBitmap(), IntOffset.Zero, IntSize(bitmap.width, bitmap.height), filterQuality)
        }
        is DrawableImage -> {
            // mutate() gives this painter a drawable whose state is not shared, so changes made
            // while drawing don't reach other users of the same resource.
            DrawableContentPainter(image.asDrawable(context.resources).mutate())
        }
        else -> {
            // Any Renderable that is neither a bitmap nor a drawable image is wrapped as it is.
            ImageWrapperPainter(image)
        }
    }
}

/**
 * The form the restart lambda ([PainterLambda]) calls AsyncImageInternal in: the same arguments
 * under their library types, the filter quality as its ordinal.
 */
@Composable
fun AsyncImageInternal(
    imageModel: ca.a_2,
    contentDescription: String?,
    modifier: p1.r_2,
    transform: (RequestPainter.State) -> RequestPainter.State,
    onState: ((RequestPainter.State) -> Unit)?,
    alignment: p1.e_2,
    contentScale: m2.m_2,
    filterQuality: Int = FilterQuality.Low.ordinal,
) = AsyncImageInternal(
    imageModel as ImageModel,
    contentDescription,
    modifier as Modifier,
    transform,
    onState,
    alignment as Alignment,
    contentScale as ContentScale,
    FilterQuality.entries[filterQuality],
)
