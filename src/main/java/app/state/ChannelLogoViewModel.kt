package app.state

import androidx.lifecycle.ViewModel
import app.flow.ConfigHolder
import com.app.mlounge.data.iptv.ChannelLogoManager

/** The channel logos' view model (BindingProvider case 2): the logo manager and the preferences beside it. */
class ChannelLogoViewModel(val preferences: ConfigHolder, val logoManager: ChannelLogoManager) : ViewModel()
