// Stand-in: Compose's SaverScope under the invented name saving.ViewState.
package saving

interface ViewState
