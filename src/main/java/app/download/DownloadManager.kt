package app.download

import android.content.Context
import app.data.db.DownloadQueries

/** The downloads of the app: the rows of the downloads table, and the context their files live in. */
class DownloadManager(val context: Context, val queries: DownloadQueries)
