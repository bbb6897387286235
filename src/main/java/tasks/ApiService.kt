package tasks

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.kb.cinemahq.KBPanelConfig
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The app's update, asked of the licence panel (KBPanelConfig.UPDATE_URL) on the thread that
 * StreamLaunchAction starts. Kind 1 (the only one called) downloads the APK that the panel's answer
 * names, hands its progress (0 to 1) to onProgress and the file to onDone; a refusal or a failure
 * hands its message to onError. The callbacks run on the main thread.
 */
class ApiService(
    @JvmField val kind: Int,
    private val context: Context,
    private val onProgress: (Any?) -> Any?,
    private val onDone: (Any?) -> Any?,
    private val onError: (Any?) -> Any?,
) : Runnable {
    override fun run() {
        val main = Handler(Looper.getMainLooper())
        try {
            val url = check().getString("apk_url")
            val apk = File(context.cacheDir, "update.apk")
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                val total = connection.contentLengthLong
                var done = 0L
                connection.inputStream.use { input ->
                    apk.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val amount = input.read(buffer)
                            if (amount < 0) break
                            output.write(buffer, 0, amount)
                            done += amount
                            if (total > 0) main.post { onProgress(done.toFloat() / total) }
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
            main.post { onDone(apk) }
        } catch (exception: Exception) {
            main.post { onError(exception.message ?: exception.toString()) }
        }
    }

    companion object {
        /**
         * The panel's answer to UPDATE_URL: the newest version ("version_code", "notes", "apk_url").
         * A refusal throws an IOException with the panel's message.
         */
        @JvmStatic
        fun check(): JSONObject {
            val connection = URL(KBPanelConfig.UPDATE_URL).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                val status = connection.responseCode
                val body = (if (status < 400) connection.inputStream else connection.errorStream)
                    ?.bufferedReader()?.use { it.readText() }.orEmpty()
                val data = if (body.trim().startsWith("{")) JSONObject(body) else JSONObject()
                if (status != HttpURLConnection.HTTP_OK) throw IOException(data.optString("message", "Update check failed (HTTP $status)"))
                return data
            } finally {
                connection.disconnect()
            }
        }
    }
}
