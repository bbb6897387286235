// Stand-in for androidx.navigationevent's NavigationEventInfo under the name info.InfoBase: the
// base of what a back handler tells about itself (app.compose.BackHandlerInfo).
package info

abstract class InfoBase
