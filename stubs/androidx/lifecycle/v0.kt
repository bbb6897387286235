// Stand-in for lifecycle's ViewModel under its R8 name (androidx.lifecycle.v0), as the Java grid screens
// (ui/detail/SearchResultsContent) take their view model: the view models they are handed extend it.
package androidx.lifecycle

abstract class v0 : ViewModel()
