/*
 * Maps subtitle language tags to SubtitleLang values that hold a two-letter code and a display
 * label. LANGUAGES is built once, keyed only by three-letter codes. findLanguage looks keys up
 * directly, while parseLanguage sends a tag down one of three paths by its trimmed length.
 * Two-letter codes and full names are matched by scanning the map's values in insertion order, so
 * the order of the addLanguage calls decides which entry wins when several share a code or a label
 * fragment.
 */
package subtitle

import java.util.Locale

object LanguageCodes {
    /**
     * Only the three-letter aliases in codes become keys; the two-letter code is stored in the
     * value and is never a key itself.
     */
    fun addLanguage(map: MutableMap<String, SubtitleLang>, code: String, label: String, vararg codes: String) {
        val lang = SubtitleLang(code, label)
        // All aliases in one call share a single SubtitleLang instance, so the same entry appears
        // several times in LANGUAGES.values.
        codes.forEach { map[it] = lang }
    }

    /**
     * buildMap keeps insertion order, and the value scans in parseLanguage depend on it.
     */
    val LANGUAGES = buildMap {
        addLanguage(this, "en", "English", "eng")
        addLanguage(this, "fr", "French", "fre", "fra")
        addLanguage(this, "es", "Spanish", "spa")
        // This shares the code "es" with the entry above, so parseLanguage("es") returns
        // "Spanish", the earlier one, and this label is reached only through "spl" or a label
        // search.
        addLanguage(this, "es", "Spanish (Latin America)", "spl")
        addLanguage(this, "pt", "Portuguese", "por")
        addLanguage(this, "pt", "Portuguese (Brazil)", "pob")
        addLanguage(this, "de", "German", "ger", "deu")
        addLanguage(this, "it", "Italian", "ita")
        addLanguage(this, "nl", "Dutch", "dut", "nld")
        addLanguage(this, "ru", "Russian", "rus")
        addLanguage(this, "ja", "Japanese", "jpn")
        addLanguage(this, "ko", "Korean", "kor")
        addLanguage(this, "zh", "Chinese", "chi", "zho", "zhe")
        // Same case as Spanish: "zh" resolves to "Chinese", and this entry is reached only through
        // "zht" or its label.
        addLanguage(this, "zh", "Chinese (Traditional)", "zht")
        addLanguage(this, "ar", "Arabic", "ara")
        addLanguage(this, "hi", "Hindi", "hin")
        addLanguage(this, "pl", "Polish", "pol")
        addLanguage(this, "sv", "Swedish", "swe")
        addLanguage(this, "da", "Danish", "dan")
        addLanguage(this, "fi", "Finnish", "fin")
        addLanguage(this, "no", "Norwegian", "nor", "nob", "nno")
        addLanguage(this, "cs", "Czech", "cze", "ces")
        addLanguage(this, "hu", "Hungarian", "hun")
        addLanguage(this, "ro", "Romanian", "ron", "rum")
        addLanguage(this, "vi", "Vietnamese", "vie")
        addLanguage(this, "th", "Thai", "tha")
        addLanguage(this, "tr", "Turkish", "tur")
        addLanguage(this, "el", "Greek", "ell", "gre")
        addLanguage(this, "he", "Hebrew", "heb")
        addLanguage(this, "id", "Indonesian", "ind")
        addLanguage(this, "ms", "Malay", "may", "msa")
        addLanguage(this, "uk", "Ukrainian", "ukr")
        addLanguage(this, "bg", "Bulgarian", "bul")
        addLanguage(this, "sr", "Serbian", "srp", "scc")
        // "sr" resolves to "Serbian", so this entry is reached only through "mne" or its label.
        addLanguage(this, "sr", "Montenegrin", "mne")
        addLanguage(this, "hr", "Croatian", "hrv")
        addLanguage(this, "sk", "Slovak", "slo", "slk")
        addLanguage(this, "sl", "Slovenian", "slv")
        addLanguage(this, "lt", "Lithuanian", "lit")
        addLanguage(this, "lv", "Latvian", "lav")
        addLanguage(this, "et", "Estonian", "est")
        addLanguage(this, "ca", "Catalan", "cat")
        addLanguage(this, "gl", "Galician", "glg")
        addLanguage(this, "eu", "Basque", "baq", "eus")
        addLanguage(this, "af", "Afrikaans", "afr")
        addLanguage(this, "sw", "Swahili", "swa")
        addLanguage(this, "tl", "Filipino", "tgl", "fil")
        addLanguage(this, "mn", "Mongolian", "mon")
        addLanguage(this, "ne", "Nepali", "nep")
        addLanguage(this, "sq", "Albanian", "alb", "sqi")
        addLanguage(this, "hy", "Armenian", "arm", "hye")
        addLanguage(this, "ka", "Georgian", "geo", "kat")
        addLanguage(this, "fa", "Persian", "per", "fas")
        addLanguage(this, "ur", "Urdu", "urd")
        addLanguage(this, "am", "Amharic", "amh")
        addLanguage(this, "my", "Burmese", "bur", "mya")
        addLanguage(this, "km", "Khmer", "khm")
        addLanguage(this, "lo", "Lao", "lao")
        addLanguage(this, "si", "Sinhala", "sin")
        addLanguage(this, "ta", "Tamil", "tam")
        addLanguage(this, "te", "Telugu", "tel")
        addLanguage(this, "kn", "Kannada", "kan")
        addLanguage(this, "ml", "Malayalam", "mal")
        addLanguage(this, "mr", "Marathi", "mar")
        addLanguage(this, "gu", "Gujarati", "guj")
        addLanguage(this, "pa", "Punjabi", "pan")
        addLanguage(this, "bn", "Bengali", "ben")
        addLanguage(this, "bo", "Tibetan", "tib", "bod")
        addLanguage(this, "ps", "Pashto", "pus")
        addLanguage(this, "tk", "Turkmen", "tuk")
        addLanguage(this, "uz", "Uzbek", "uzb")
        addLanguage(this, "kk", "Kazakh", "kaz")
        addLanguage(this, "ky", "Kyrgyz", "kir")
        addLanguage(this, "tg", "Tajik", "tgk")
        addLanguage(this, "az", "Azerbaijani", "aze")
        addLanguage(this, "be", "Belarusian", "bel")
        addLanguage(this, "is", "Icelandic", "ice", "isl")
        addLanguage(this, "ga", "Irish", "gle", "iri")
        addLanguage(this, "cy", "Welsh", "wel", "cym")
        addLanguage(this, "mt", "Maltese", "mlt")
        addLanguage(this, "lb", "Luxembourgish", "ltz")
        addLanguage(this, "mk", "Macedonian", "mac", "mkd")
        addLanguage(this, "bs", "Bosnian", "bos")
        addLanguage(this, "oc", "Occitan", "oci")
        addLanguage(this, "la", "Latin", "lat")
        addLanguage(this, "eo", "Esperanto", "epo")
        addLanguage(this, "br", "Breton", "bre")
        addLanguage(this, "sy", "Syriac", "syr")
        addLanguage(this, "as", "Assamese", "asm")
        addLanguage(this, "or", "Odia", "ori")
        addLanguage(this, "sa", "Sanskrit", "san")
        addLanguage(this, "sd", "Sindhi", "snd")
        addLanguage(this, "ti", "Tigrinya", "tir")
        addLanguage(this, "ha", "Hausa", "hau")
        addLanguage(this, "yo", "Yoruba", "yor")
        addLanguage(this, "ig", "Igbo", "ibo")
        addLanguage(this, "zu", "Zulu", "zul")
        addLanguage(this, "xh", "Xhosa", "xho")
        addLanguage(this, "so", "Somali", "som")
        addLanguage(this, "ht", "Haitian Creole", "hat")
    }

    /** Looks up a 3-letter language code; unknown codes fall back to their first two letters. */
    fun findLanguage(s: String): SubtitleLang {
        // Trimming and lowercasing make " ENG " find the "eng" key.
        val lower = s.trim().lowercase()
        // When the lookup fails, the label is the original input uppercased, or "Unknown" when it
        // is blank; for example, "xyz" gives code "xy" and label "XYZ".
        return LANGUAGES[lower] ?: SubtitleLang(lower.take(2), s.uppercase().ifBlank { "Unknown" })
    }
    /**
     * Always returns a value and never throws; unmatched input is turned into a SubtitleLang built
     * from the input itself.
     */
    fun parseLanguage(raw: String): SubtitleLang {
        val lower = raw.trim().lowercase()
        // Blank input, including input made only of whitespace, defaults to English rather than
        // falling through to the label search.
        if(lower.isEmpty()) {
            return SubtitleLang(code = "en", label = "English")
        }

        return when {
            // 2-letter ISO 639-1 code — match by code
            lower.length == 2 -> {
                // This scans the values because two-letter codes are not keys; the first match in
                // insertion order wins.
                val match = LANGUAGES.values.firstOrNull { it.code == lower }
                // For an unlisted code such as "xx", the result has code "xx" and label "XX".
                match ?: SubtitleLang(code = lower, label = lower.uppercase())
            }
            // 3-letter ISO 639-2 code — use findLanguage
            lower.length == 3 -> {
                // Three-letter input goes through the key lookup only, so a three-letter name such
                // as "Lao" is treated as a code and gets the findLanguage fallback.
                findLanguage(lower)
            }
            // Full name or other — label search, fallback to 2-char prefix
            else -> {
                // This match is case-sensitive and works both ways: the label contains the input,
                // or the input contains the label. "english" matches nothing. An exact label is
                // tried first; otherwise the first entry in insertion order wins.
                val byLabel = LANGUAGES.values.firstOrNull { it.label == raw.trim() }
                    ?: LANGUAGES.values.firstOrNull { lang ->
                    lang.label.contains(raw.trim()) || raw.trim().contains(lang.label)
                }
                // Single letters also land in this branch and can match by substring: "e" is not
                // found in "English" but is in "French", so it returns French. Input with no
                // match, such as "Xyzzy", gives code "xy" and keeps "Xyzzy" as its label.
                byLabel ?: SubtitleLang(
                    code = lower.take(2),
                    label = raw.trim(),
                )
            }
        }
    }
}
