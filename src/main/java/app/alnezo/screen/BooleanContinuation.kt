package app.alnezo.screen

/**
 * The update that the licence panel's UPDATE_URL answer names (UpdateBannerContent shows it): its
 * version code (905 is v9.5) and its notes.
 */
class BooleanContinuation(@JvmField val versionCode: Int, @JvmField val notes: String)
