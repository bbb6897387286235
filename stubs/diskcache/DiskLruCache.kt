// Stand-in for okhttp's DiskLruCache and its Editor, for the body R8 merged into it
// (DiskLruCache.Editor.a: a write that failed detaches its editor, under the cache's lock). The real
// class's detach is internal to okhttp.
package diskcache

import java.io.IOException

class DiskLruCache {
    class Editor {
        var detached = false

        companion object {
            @JvmStatic fun a(cache: DiskLruCache, editor: Editor, e: IOException): Unit =
                synchronized(cache) { editor.detached = true }
        }
    }
}
