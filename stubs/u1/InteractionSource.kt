// Stand-in for Compose UI's FocusRequester under the name app/playback2/ScreenContent declares
// (u1.InteractionSource): the requester its RefreshAction asks for focus through u1.x_2.a.
package u1

class InteractionSource : x_2()
