package screenlayout

import app.layout.BrowseLayout
import app.layout.SkinLayoutGraph

/** The skin's browse layout for [screen], or else its general browse layout. */
fun screenLayoutFor(graph: SkinLayoutGraph, screen: String): BrowseLayout = graph.screens[screen]?.browse ?: graph.browse
