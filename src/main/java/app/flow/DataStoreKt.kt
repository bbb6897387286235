package app.flow

import app.callbacks.WebViewLoadTask
import android.content.Context
import i0.ValueHolder
import u4.CursorUtil

    /**
     * Extension property, so every Context reaches the store through this one delegate.
     */
    val Context.dataStore
            by CursorUtil.dataStoreDelegate("cinemahq_prefs", ValueHolder(WebViewLoadTask(28)), null, 12)

    /**
     * The same store for callers that take the Context as an argument.
     */
    fun getDataStore2(context: Context) = context.dataStore
