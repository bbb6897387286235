// Stand-in for Compose UI's Modifier (androidx.compose.ui): a chain of elements. Only the
// elements that reach the recorded node (a click handler, a content description) carry anything;
// layout, drawing and focus elements are left out of the chain.
package androidx.compose.ui

interface Modifier : p1.r_2, ui.Modifier2, modifier.Modifier2, p1.Modifier2 {
    val elements: List<Element> get() = emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other.elements.isEmpty()) this else Chain(elements + other.elements)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier

    private class Chain(override val elements: List<Element>) : Modifier
}

/** A click handler that the node of the composable carrying this modifier takes. */
class ClickElement(val enabled: Boolean, val onClick: () -> Unit) : Modifier.Element

/** A long-click handler (a combined clickable's) that the node of the composable carrying this modifier takes. */
class LongClickElement(val onLongClick: () -> Unit) : Modifier.Element

/** The last long-click handler of the chain. */
val Modifier.longClickHandler: (() -> Unit)?
    get() = (elements.lastOrNull { it is LongClickElement } as LongClickElement?)?.onLongClick

/** A content description that the node of the composable carrying this modifier takes. */
class DescriptionElement(val description: String) : Modifier.Element

/** The last enabled click handler of the chain. */
val Modifier.clickHandler: (() -> Unit)?
    get() = elements.lastOrNull { it is ClickElement && it.enabled }?.let { (it as ClickElement).onClick }

val Modifier.contentDescription: String?
    get() = (elements.lastOrNull { it is DescriptionElement } as DescriptionElement?)?.description

interface Alignment : p1.e_2 {
    interface Horizontal
    interface Vertical

    private class Bias(val x: Float, val y: Float) : Alignment
    private class HBias(val x: Float) : Horizontal
    private class VBias(val y: Float) : Vertical

    companion object {
        val TopStart: Alignment = Bias(-1f, -1f)
        val TopCenter: Alignment = Bias(0f, -1f)
        val TopEnd: Alignment = Bias(1f, -1f)
        val CenterStart: Alignment = Bias(-1f, 0f)
        val Center: Alignment = Bias(0f, 0f)
        val CenterEnd: Alignment = Bias(1f, 0f)
        val BottomStart: Alignment = Bias(-1f, 1f)
        val BottomCenter: Alignment = Bias(0f, 1f)
        val BottomEnd: Alignment = Bias(1f, 1f)
        val Top: Vertical = VBias(-1f)
        val CenterVertically: Vertical = VBias(0f)
        val Bottom: Vertical = VBias(1f)
        val Start: Horizontal = HBias(-1f)
        val CenterHorizontally: Horizontal = HBias(0f)
        val End: Horizontal = HBias(1f)
    }
}
