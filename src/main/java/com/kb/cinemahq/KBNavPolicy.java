/*
 * Stores which navigation items the server allows and filters item lists by that choice. apply
 * writes one nav_<id> flag for each key of the "navigation" object and sets nav_active. filter
 * passes every item through until nav_active is set, then drops items whose flag is false. Ids the
 * server never sent stay visible, and "settings" is kept in both steps.
 */
package com.kb.cinemahq;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.AppLogger;

import org.json.JSONObject;

import app.navigation2.ItemRequest;

public final class KBNavPolicy {

    public static void apply(Context context, JSONObject root) {
        JSONObject navigation = root.optJSONObject("navigation");
        if (navigation == null) return;
        SharedPreferences.Editor editor = context
            .getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("nav_active", true);
        Iterator<String> keys = navigation.keys();
        while (keys.hasNext()) {
            String id = keys.next();
            // The settings entry always stays visible.
            boolean visible = "settings".equals(id) || navigation.optBoolean(id, true);
            editor.putBoolean("nav_" + id, visible);
        }
        editor.apply();
    }

    public static List filter(List items) {
        Context context = AppLogger.appContext;
        // Without an app context, or before apply has run once, the list is returned unchanged.
        if (context == null) return items;
        SharedPreferences preferences = context.getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("nav_active", false)) return items;

        List allowed = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            ItemRequest item = (ItemRequest) items.get(i);
            String id = item.id;
            if ("settings".equals(id) || preferences.getBoolean("nav_" + id, true)) {
                allowed.add(item);
            }
        }
        return allowed;
    }
}
