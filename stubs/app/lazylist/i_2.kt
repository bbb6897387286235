// Stand-in: Compose foundation's LazyListScope under the R8-merged name a Java list block casts its
// scope to (app.lazylist.i_2): p(count, key, contentType, itemContent) adds items; c0.i_2 is one.
package app.lazylist

interface i_2 {
    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any)
}
