// Stand-in: Compose's SaverScope under the invented name viewstate.ViewState.
package viewstate

interface ViewState
