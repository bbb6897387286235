// Stand-in: Compose foundation's LazyItemScope under the R8-merged name the Java item lambdas cast
// their scope to (app.lazylist.c_2); the stand-in's item scope (d0.j) is one.
package app.lazylist

interface c_2 : androidx.compose.foundation.lazy.LazyItemScope
