package app.layout

import android.content.Context
import app.net.AppLogger
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

object SkinCache {

    fun getSkinsDir(context: Context): File {
        val dir = File(context.filesDir, "skins")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Characters outside letters, digits, '.', '_' and '-' become '_', so "my skin/v2" is stored
     * as "my_skin_v2.json". Distinct IDs such as "a b" and "a_b" share one file.
     */
    fun getSkinJsonFile(context: Context, skinId: String): File =
        File(getSkinsDir(context), "${skinId.replace(Regex("[^A-Za-z0-9._-]"), "_")}.json")

    fun getUrlFile(context: Context, skinId: String): File =
        File(getSkinsDir(context), "${skinId.replace(Regex("[^A-Za-z0-9._-]"), "_")}.url")

    fun saveUrl(context: Context, skinId: String, url: String) {
        // A failed write is ignored, so the skin then simply has no stored URL.
        runCatching { getUrlFile(context, skinId).writeText(url) }
    }

    fun readUrl(context: Context, skinId: String): String? {
        val f = getUrlFile(context, skinId)
        if (!f.exists()) return null
        // An unreadable or blank file is treated as having no URL.
        return runCatching { f.readText().trim() }.getOrNull().let { if (it.isNullOrBlank()) null else it }
    }

    fun readJson(context: Context, skinId: String): String? {
        val f = getSkinJsonFile(context, skinId)
        if (!f.exists()) return null
        return runCatching { f.readText() }.getOrNull()
    }

    /** Loads a cached skin by ID, or null if not found, corrupted or stored under another ID. */
    fun loadSkin(context: Context, skinId: String): SkinPlugin? {
        val f = getSkinJsonFile(context, skinId)
        if (!f.exists()) return null
        val plugin = runCatching { SkinParser.parseSkin(f.readText(), null) }.getOrNull()
        // Because sanitized names can collide, a file whose parsed ID differs from the requested
        // one is rejected.
        return if (plugin != null && plugin.id == skinId) plugin.copyWithSource(readUrl(context, skinId)) else null
    }

    /** Lists all installed skins. */
    fun listSkins(context: Context): List<SkinPlugin> {
        val dir = getSkinsDir(context)
        // listFiles is null if the directory can't be read, which gives an empty list. Unparseable
        // files are skipped.
        return dir.listFiles { f -> f.extension == "json" }
            ?.mapNotNull { file ->
                runCatching {
                    SkinParser.parseSkin(file.readText(), null)
                        ?.let { it.copyWithSource(readUrl(context, it.id)) }
                }.getOrNull()
            }
            ?.sortedWith(Comparator { a, b ->
                a.name.lowercase().compareTo(b.name.lowercase())
            })
            ?: emptyList()
    }

    /** The last manifest fetched from the manifest URL setting, kept beside the skins. */
    fun getManifestFile(context: Context): File = File(getSkinsDir(context), "manifest.index")

    /** Entries of the cached manifest; empty when none was fetched or it no longer parses. */
    fun manifestSkins(context: Context): List<ManifestEntry> {
        val f = getManifestFile(context)
        if (!f.exists()) return emptyList()
        return runCatching { SkinParser.parseSkins(f.readText()) }.getOrDefault(emptyList())
    }

    /** Version of the installed skin with this ID, or null when it is not installed. */
    fun skinVersion(context: Context, skinId: String): Int? = loadSkin(context, skinId)?.version

    /**
     * Fetches the skin document at [url] and, when it parses, stores it under its own ID with the
     * URL it came from. False when the fetch fails or the document is not a skin.
     */
    fun install(context: Context, client: OkHttpClient, url: String): Boolean {
        val json = fetchText(client, url) ?: return false
        val plugin = SkinParser.parseSkin(json, url) ?: return false
        getSkinJsonFile(context, plugin.id).writeText(json)
        saveUrl(context, plugin.id, url)
        return true
    }

    /**
     * Fetches the manifest at [manifestUrl], caches it, and installs each listed skin that is not
     * installed yet or is listed with a higher version. Returns how many skins were installed; 0
     * when the manifest can't be fetched.
     */
    fun syncManifest(context: Context, client: OkHttpClient, manifestUrl: String): Int {
        val text = fetchText(client, manifestUrl) ?: return 0
        val entries = SkinParser.parseSkins(text)
        getManifestFile(context).writeText(text)
        var installed = 0
        for (entry in entries) {
            val current = skinVersion(context, entry.id)
            if (current != null && current >= entry.version) continue
            if (install(context, client, entry.url)) installed++
        }
        return installed
    }

    /** Fetches text from a URL, or null on failure. */
    fun fetchText(client: OkHttpClient, url: String): String? {
        return try {
            val req = Request.Builder()
                .url(url)
                .header("User-Agent", "ExampleApp-Android")
                .build()
            // The response is closed after use. A non-2xx status or missing body gives null.
            client.newCall(req).execute().use { resp ->
                if (resp.isSuccessful) resp.body?.string() else null
            }
        } catch (e: Exception) {
            AppLogger.log("W", "SkinPlugin", "fetch failed $url: ${e.message}")
            null
        }
    }
}
