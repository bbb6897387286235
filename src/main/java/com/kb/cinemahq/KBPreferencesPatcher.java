/*
 * Edits the app's Preferences DataStore file by working directly on its protobuf bytes. apply and
 * remove stream through the file's top-level fields and copy each one unchanged, except preference
 * entries (field 1) whose key is being replaced or removed; apply then appends new entries built
 * by encodeEntry. Output goes to a temp file that is synced and renamed over the original.
 * valuesFromLogin turns a login response into the map apply expects, and updateManagedProviders
 * deletes keys for providers the server no longer supplies, tracked with managed_ flags in the
 * kb_cinemahq store.
 */
package com.kb.cinemahq;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class KBPreferencesPatcher {
    private KBPreferencesPatcher() {}

    /**
     * Values may be Boolean, any Number (written as a 64-bit long), or anything else (written as
     * its String.valueOf text). Each key in the map replaces an existing entry with the same key,
     * so repeating a call leaves one copy per key. A missing file is treated as empty.
     */
    static void apply(Context context, Map<String, Object> values) throws Exception {
        File dir = new File(context.getFilesDir(), "datastore");
        if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("Unable to create preferences directory");
        File file = new File(dir, "cinemahq_prefs.preferences_pb");
        byte[] source = file.exists() ? readAll(file) : new byte[0];
        ByteArrayOutputStream output = new ByteArrayOutputStream(source.length + 1024);
        // A one-element array lets the varint helpers advance a shared read position.
        int[] index = new int[] { 0 };
        while (index[0] < source.length) {
            // start marks the tag byte, so the writes below copy tag, length prefix and body as
            // one unchanged span.
            int start = index[0];
            long tag = readVarint(source, index);
            int wire = (int) (tag & 7);
            // Field 1, length-delimited: one preference entry; skip those about to be replaced.
            if (tag >>> 3 == 1 && wire == 2) {
                // checkedLength rejects a length that runs past the end of the buffer, so a
                // corrupt file throws instead of reading out of range.
                int length = checkedLength(readVarint(source, index), source.length - index[0]);
                int entry = index[0];
                index[0] += length;
                String key = readEntryKey(source, entry, length);
                // Not writing the span drops the old entry; its replacement is appended after the
                // loop.
                if (key != null && values.containsKey(key)) continue;
                output.write(source, start, index[0] - start);
            } else {
                // Every other top-level field is kept byte for byte.
                skipField(source, index, wire);
                output.write(source, start, index[0] - start);
            }
        }
        for (Map.Entry<String, Object> item : values.entrySet()) {
            byte[] entry = encodeEntry(item.getKey(), item.getValue());
            // 10 is the tag (1<<3)|2, field 1 length-delimited, the same form the loop above
            // recognizes as an entry.
            writeVarint(output, 10L);
            writeVarint(output, entry.length);
            output.write(entry);
        }
        // The real file is replaced only after the full new content is written and synced to the
        // temp file.
        File temp = new File(dir, file.getName() + ".kb.tmp");
        try (FileOutputStream fileOutput = new FileOutputStream(temp)) {
            output.writeTo(fileOutput);
            fileOutput.getFD().sync();
        }
        if (file.exists() && !file.delete()) throw new IllegalStateException("Unable to replace preferences");
        if (!temp.renameTo(file)) throw new IllegalStateException("Unable to install preferences");
    }

    /**
     * Runs the same scan as apply but only drops matching entries and appends nothing. A missing
     * file means there is nothing to remove, and the directory is not created.
     */
    static void remove(Context context, java.util.Set<String> keys) throws Exception {
        File dir = new File(context.getFilesDir(), "datastore");
        File file = new File(dir, "cinemahq_prefs.preferences_pb");
        if (!file.exists()) return;
        byte[] source = readAll(file);
        ByteArrayOutputStream output = new ByteArrayOutputStream(source.length);
        int[] index = new int[] { 0 };
        while (index[0] < source.length) {
            int start = index[0];
            long tag = readVarint(source, index);
            int wire = (int) (tag & 7);
            if (tag >>> 3 == 1 && wire == 2) {
                int length = checkedLength(readVarint(source, index), source.length - index[0]);
                int entry = index[0];
                index[0] += length;
                String key = readEntryKey(source, entry, length);
                if (key != null && keys.contains(key)) continue;
                output.write(source, start, index[0] - start);
            } else {
                skipField(source, index, wire);
                output.write(source, start, index[0] - start);
            }
        }
        File temp = new File(dir, file.getName() + ".kb.tmp");
        try (FileOutputStream fileOutput = new FileOutputStream(temp)) {
            output.writeTo(fileOutput);
            fileOutput.getFD().sync();
        }
        if (!file.delete() || !temp.renameTo(file)) throw new IllegalStateException("Unable to clear preferences");
    }

    /**
     * The one-argument form always imports the Xtream settings.
     */
    static Map<String, Object> valuesFromLogin(JSONObject data) { return valuesFromLogin(data, true); }

    /**
     * Builds entries in insertion order. Xtream fields are copied even when empty, and both EPG
     * flags are forced on. Integration strings go through put, so empty ones are left out, while
     * expiry fields are always written. resource_sharing=false is added only when an integrations
     * object exists. Example: {"integrations":{"torbox":{"api_key":""}}} yields only
     * resource_sharing=false.
     */
    static Map<String, Object> valuesFromLogin(JSONObject data, boolean importXtream) {
        Map<String, Object> values = new LinkedHashMap<>();
        JSONObject xt = data.optJSONObject("xtream");
        if (importXtream && xt != null) {
            values.put("custom_iptv_type", "xtream");
            values.put("custom_iptv_xtream_host", xt.optString("host", ""));
            values.put("custom_iptv_xtream_port", xt.optString("port", ""));
            values.put("custom_iptv_xtream_username", xt.optString("username", ""));
            values.put("custom_iptv_xtream_password", xt.optString("password", ""));
            values.put("custom_iptv_xtream_use_builtin_epg", true);
            values.put("custom_iptv_has_epg", true);
        }
        JSONObject integrations = data.optJSONObject("integrations");
        if (integrations == null) return values;
        putString(values, integrations, "premiumize", "api_key", "premiumize_token");
        putString(values, integrations, "torbox", "api_key", "torbox_token");
        putString(values, integrations, "alldebrid", "api_key", "alldebrid_token");
        JSONObject easynews = integrations.optJSONObject("easynews");
        if (easynews != null) {
            put(values, "easynews_username", easynews.optString("username", ""));
            put(values, "easynews_password", easynews.optString("password", ""));
        }
        JSONObject realDebrid = integrations.optJSONObject("realdebrid");
        if (realDebrid != null) {
            put(values, "real_debrid_token", realDebrid.optString("access_token", ""));
            put(values, "real_debrid_refresh_token", realDebrid.optString("refresh_token", ""));
            put(values, "real_debrid_client_id", realDebrid.optString("client_id", ""));
            put(values, "real_debrid_client_secret", realDebrid.optString("client_secret", ""));
            // optLong gives 0 for a missing or non-numeric expires_at; encodeEntry writes it as a
            // Number.
            values.put("real_debrid_token_expiry", realDebrid.optLong("expires_at", 0));
        }
        JSONObject trakt = integrations.optJSONObject("trakt");
        if (trakt != null) {
            put(values, "trakt_token", trakt.optString("access_token", ""));
            put(values, "trakt_refresh_token", trakt.optString("refresh_token", ""));
            values.put("trakt_token_expiry", trakt.optLong("expires_at", 0));
        }
        values.put("resource_sharing", false);
        return values;
    }

    /**
     * For each provider, compares the managed_<provider> flag saved on the previous call with
     * whether the provider is present now. Example: if trakt was present last time and is absent
     * now, its three keys are removed from the DataStore file and managed_trakt becomes false. A
     * provider that was never managed keeps its keys even when absent. Without an integrations
     * object nothing changes, flags included.
     */
    static void updateManagedProviders(Context context, JSONObject data) throws Exception {
        JSONObject integrations = data.optJSONObject("integrations");
        if (integrations == null) return;
        String[][] providers = new String[][] {
            new String[] { "premiumize", "premiumize_token" },
            new String[] { "torbox", "torbox_token" },
            new String[] { "easynews", "easynews_username", "easynews_password" },
            new String[] { "alldebrid", "alldebrid_token" },
            new String[] { "realdebrid", "real_debrid_token", "real_debrid_refresh_token", "real_debrid_client_id", "real_debrid_client_secret", "real_debrid_token_expiry" },
            new String[] { "trakt", "trakt_token", "trakt_refresh_token", "trakt_token_expiry" }
        };
        android.content.SharedPreferences store = context
            .getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor editor = store.edit();
        java.util.HashSet<String> removed = new java.util.HashSet<>();
        for (int i = 0; i < providers.length; i++) {
            String provider = providers[i][0];
            boolean active = integrations.optJSONObject(provider) != null;
            // A provider that was managed before but is gone now loses its stored keys.
            if (store.getBoolean("managed_" + provider, false) && !active) {
                for (int j = 1; j < providers[i].length; j++) removed.add(providers[i][j]);
            }
            editor.putBoolean("managed_" + provider, active);
        }
        // remove runs before editor.apply, so if it throws, the old flags stay and the same
        // removal is attempted on the next call.
        if (!removed.isEmpty()) remove(context, removed);
        editor.apply();
    }

    private static void putString(Map<String, Object> values, JSONObject integrations, String provider, String field, String key) {
        JSONObject item = integrations.optJSONObject(provider);
        if (item != null) put(values, key, item.optString(field, ""));
    }

    private static void put(Map<String, Object> values, String key, String value) {
        if (value != null && !value.isEmpty()) values.put(key, value);
    }

    /**
     * Builds one entry message: field 1 is the key and field 2 is a nested value message. Tags: 8
     * is field 1 varint (boolean), 32 is field 4 varint (long), 42 is field 5 length-delimited
     * (string), and 18 is field 2 length-delimited. Example: key "a" with true encodes as 0A 01 61
     * 12 02 08 01.
     */
    private static byte[] encodeEntry(String key, Object value) throws Exception {
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        writeVarint(entry, 10L);
        writeVarint(entry, keyBytes.length);
        entry.write(keyBytes);
        ByteArrayOutputStream entryValue = new ByteArrayOutputStream();
        if (value instanceof Boolean) {
            writeVarint(entryValue, 8L);
            writeVarint(entryValue, ((Boolean) value).booleanValue() ? 1L : 0L);
        } else if (value instanceof Number) {
            writeVarint(entryValue, 32L);
            writeVarint(entryValue, ((Number) value).longValue());
        } else {
            byte[] text = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
            writeVarint(entryValue, 42L);
            writeVarint(entryValue, text.length);
            entryValue.write(text);
        }
        writeVarint(entry, 18L);
        writeVarint(entry, entryValue.size());
        entryValue.writeTo(entry);
        return entry.toByteArray();
    }

    /**
     * Walks the fields inside one entry and returns the first field 1 as UTF-8 text, or null when
     * there is none; the callers then keep that entry.
     */
    private static String readEntryKey(byte[] source, int offset, int length) throws Exception {
        int limit = offset + length;
        int[] index = new int[] { offset };
        while (index[0] < limit) {
            long tag = readVarint(source, index);
            int wire = (int) (tag & 7);
            if (tag >>> 3 == 1 && wire == 2) {
                int keyLength = checkedLength(readVarint(source, index), limit - index[0]);
                return new String(source, index[0], keyLength, StandardCharsets.UTF_8);
            }
            skipField(source, index, wire);
        }
        return null;
    }

    /**
     * Advances past one field body by wire type: 0 is a varint, 1 is eight bytes, 2 is
     * length-prefixed, and 5 is four bytes. Group types 3 and 4 throw.
     */
    private static void skipField(byte[] source, int[] index, int wire) throws Exception {
        switch (wire) {
            case 0: readVarint(source, index); break;
            case 1: index[0] += 8; break;
            case 2: index[0] += checkedLength(readVarint(source, index), source.length - index[0]); break;
            case 5: index[0] += 4; break;
            default: throw new IllegalArgumentException("Unsupported preferences wire type");
        }
    }

    /**
     * Little-endian base-128: each byte adds its low 7 bits, and a set high bit means more bytes
     * follow. Example: AC 02 gives 44 + (2<<7) = 300. Running off the end, or more than ten bytes,
     * throws.
     */
    private static long readVarint(byte[] source, int[] index) throws Exception {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (index[0] >= source.length) throw new IllegalArgumentException("Truncated preferences");
            int value = source[index[0]++] & 255;
            result |= ((long) (value & 127)) << shift;
            if ((value & 128) == 0) return result;
        }
        throw new IllegalArgumentException("Invalid preferences varint");
    }

    /**
     * Mirror of readVarint; 300 writes AC 02. Negative values take ten bytes because the shift is
     * unsigned.
     */
    private static void writeVarint(ByteArrayOutputStream output, long value) {
        while ((value & ~0x7fL) != 0) {
            output.write((int) ((value & 127) | 128));
            value >>>= 7;
        }
        output.write((int) value);
    }

    /**
     * Checks each length against the bytes actually left, so a corrupt prefix throws rather than
     * reading past the entry or buffer.
     */
    private static int checkedLength(long length, int remaining) {
        if (length < 0 || length > remaining || length > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Invalid preferences length");
        }
        return (int) length;
    }

    /**
     * Loops because read may return fewer bytes than asked; a short total throws.
     */
    private static byte[] readAll(File file) throws Exception {
        if (file.length() > Integer.MAX_VALUE) throw new IllegalArgumentException("Preferences file is too large");
        byte[] result = new byte[(int) file.length()];
        try (FileInputStream input = new FileInputStream(file)) {
            int position = 0;
            while (position < result.length) {
                int amount = input.read(result, position, result.length - position);
                if (amount < 0) break;
                position += amount;
            }
            if (position != result.length) throw new IllegalStateException("Unable to read preferences");
        }
        return result;
    }
}
