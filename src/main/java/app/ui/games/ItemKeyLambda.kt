package app.ui.games

/** The games list keys under the name ActionDispatcher gives them (kind 0: favourite games). */
typealias ItemKeyLambda = ItemKeyProvider
