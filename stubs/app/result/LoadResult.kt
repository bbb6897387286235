// Stand-in for the result of a background load: the loaded value.
package app.result

class LoadResult(val value: Any?)
