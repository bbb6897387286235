package skin

/**
 * Card size of the appearance settings: [key] is what the setting stores, [label] what the option
 * row shows, [scale] the factor card widths and grid columns are multiplied by.
 */
enum class SkinOption(val key: String, val label: String, @JvmField val scale: Float) {
    SMALL("small", "Small", 0.85f),
    MEDIUM("medium", "Medium", 1f),
    LARGE("large", "Large", 1.2f);

    companion object {
        /** In the order the settings row lists them. */
        val options: List<SkinOption> = entries

        /** The layouts, under the name the person screen compares the active skin with. */
        val CFLIX: SkinLayout get() = SkinLayout.CFLIX
        val ARCTIC_ZEPHYR: SkinLayout get() = SkinLayout.ARCTIC_ZEPHYR
    }
}
