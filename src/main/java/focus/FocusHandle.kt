package focus

import androidx.compose.ui.focus.FocusRequester

/** The focus requester under the name the downloads screen keeps one per composition by. */
typealias FocusHandle = FocusRequester
