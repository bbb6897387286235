package app.layout

/** Alignment of a skin's hero title. */
enum class TitleAlign { START, CENTER, END }
