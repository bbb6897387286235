// Stand-in: the reader of the user's bold-text weight setting, under the invented name fonts.FontWeightAdjustment.
package fonts

import android.content.Context

class FontWeightAdjustment private constructor() {
    /** The weight the device adds to text (the bold-text setting), from API 31. */
    fun fromContext(context: Context): Int = context.resources.configuration.fontWeightAdjustment

    companion object {
        @JvmField
        val instance = FontWeightAdjustment()
    }
}
