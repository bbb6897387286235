package gamelist

import app.services.SettingsComposableLambda

/** The back arrow of the games list's bordered icon button, for the Java pools (SettingsComposableLambda 25). */
@JvmField
val buttonContent = j1.p_2(false, 2028716730, SettingsComposableLambda(25))
