// Stand-in: the scope a views.ViewState is composed in.
package views

interface ViewScope
