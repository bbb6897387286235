// Stand-in: the platform (SDK 28+) text context menu under the invented name
// textfield.PlatformContextMenuHandler: builds the menu for a selection of the text.
package textfield

import contextmenu.ContextMenuScope

interface PlatformContextMenuHandler : ContextMenuHandler {
    fun buildMenu(scope: ContextMenuScope, text: String, selection: Long, addDefaultItems: Function1<*, *>)
}
