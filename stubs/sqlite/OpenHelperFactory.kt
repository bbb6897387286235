// Stand-in: the SQLite open-helper factory a Room builder is given, under the invented name sqlite.OpenHelperFactory.
package sqlite

import android.content.Context

/** Opens databases through [context]; [variant] is the number the callers construct it with. */
class OpenHelperFactory(val context: Context, val variant: Int)
