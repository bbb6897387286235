/*
 * Event value naming, by id and name, the profile whose session expired.
 */
package app.catalog

data class SessionExpiredEvent(val profileId: String, val profileName: String)
