// Stand-in name: navigation's ComposeNavigator as DetailSectionsLambda kind 0 names it, the build's h8.i_2.
package app.alnezo.ui

typealias i_2 = h8.i_2
