package skin

/** The structural layout a skin builds on. */
enum class SkinLayout { CLASSIC, CFLIX, ARCTIC_ZEPHYR }
