// Stand-in: Compose foundation's text context-menu scope under the invented name contextmenu.ContextMenuScope.
package contextmenu

interface ContextMenuScope
