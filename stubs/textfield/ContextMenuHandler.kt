// Stand-in: Compose foundation's text context-menu builder under the invented name textfield.ContextMenuHandler.
package textfield

interface ContextMenuHandler
