package ixrivo

import androidx.lifecycle.ViewModel

/** The Ixrivo list actions of a screen: [repository] is the signed-in Ixrivo account. */
class WatchlistViewModel(val repository: IxrivoManager) : ViewModel()
