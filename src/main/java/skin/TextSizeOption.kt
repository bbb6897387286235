package skin

/**
 * Text size of the appearance settings: [key] is what the option row hands back, [label] what it
 * shows, [scale] the factor text sizes are multiplied by. The setting stores the [name].
 */
enum class TextSizeOption(val key: String, val label: String, @JvmField val scale: Float) {
    SMALL("small", "Small", 0.9f),
    MEDIUM("medium", "Medium", 1f),
    LARGE("large", "Large", 1.15f);

    /** The scale under the name the typography builder (ComposeContentLambda case 10) reads. */
    val fontScale: Float get() = scale

    companion object {
        /** In the order the settings row lists them. */
        val options: List<TextSizeOption> = entries
    }
}
