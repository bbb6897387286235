// Stand-in: Compose's CompositionLocalMap under the invented name runtimeinternal.CompositionLocalMap.
package runtimeinternal

typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
