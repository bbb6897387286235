// Stand-in: Compose text's saveable types and savers under the invented names the decompiled Java files use
// (text.ColorKt: save and the savers; text.TextInfo: AnnotatedString; text.TextRangeInfo: a string annotation's
// range; text.TextRangeItem: a span range; text.OffsetMapping: TextRange, start and end packed in one long).
// The stand-in keeps saved state in the running process, so each saver saves its value as it is.
package text

import saving.ViewState

class TextInfo(@JvmField val text: String, @JvmField val spans: Any?)

class TextRangeInfo(@JvmField val value: Any?, @JvmField val range: Any?)

class TextRangeItem(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int)

class OffsetMapping(@JvmField val packedValue: Long)

object ColorKt {
    private val asIs: Function2<ViewState, Any?, Any?> = { _, value -> value }

    @JvmField val SPANS_SAVER = asIs
    @JvmField val UNIT_SAVER = asIs
    @JvmField val RANGE_SAVER = asIs
    @JvmField val ITEM_SAVER = asIs
    @JvmField val COLOR_SAVER = asIs
    @JvmField val OFFSET_SAVER = asIs

    /** Compose's save(value, saver, scope): a null value saves as false. */
    @JvmStatic fun save(value: Any?, saver: Function2<ViewState, Any?, Any?>, scope: ViewState): Any =
        if (value == null) false else saver(scope, value) ?: false
}
