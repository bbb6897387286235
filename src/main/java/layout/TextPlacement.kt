package layout

/** The hero text alignment, as the hero banner reads it. */
typealias TextPlacement = app.layout.TitleAlign
