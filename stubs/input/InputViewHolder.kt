// Stand-in: Compose's text-input holder of a view (SwitchTask kind 17 is its lazy BaseInputConnection) under the invented name input.InputViewHolder.
package input

import android.view.View

class InputViewHolder(@JvmField val view: View)
