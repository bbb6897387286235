/*
 * Pairs a stream URL with a map of header names to values.
 */
package app.stream

data class NtvStreamResult(val url: String, val headers: Map<String, String>)
