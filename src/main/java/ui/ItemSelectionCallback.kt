package ui

import screen.ViewState

/** The listener ListLambda case 1 registers on a view's session: the view, the listed items and whether they are downloads. */
class ItemSelectionCallback(val viewState: ViewState, val items: List<*>, val downloads: Boolean)
