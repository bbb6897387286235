// Stand-in: Compose foundation's text-field handle state under an invented name (app.handle.HandleState).
package app.handle

enum class HandleState { None, Selection, Cursor }
