// Stand-in: Compose's InputMethodManagerImpl (its view; SwitchTask kind 16 is its lazy manager lookup) under the invented name input.ViewReference.
package input

import android.view.View

class ViewReference(@JvmField val view: View)
