/*
 * Builds the bundled provider map from DynamicProvidersFactory, wraps each DynProvider in a
 * ColorUtils and publishes the result through a volatile field. It then logs the sorted provider
 * names to both the Android log and AppLogger.
 */
package com.app.mlounge.data.providers;

import android.content.Context;
import android.util.Log;

import app.flow.ConfigHolder;

import com.app.mlounge.providers.dynamic.DynamicProvidersFactory;
import com.app.mlounge.providersapi.DynProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.net.AppLogger;

import okhttp3.OkHttpClient;

/**
 * Central registry of bundled providers.
 */
public final class ProviderRegistry {
    public static final int $stable = 8;

    public static final ProviderRegistry INSTANCE = new ProviderRegistry();

    /**
     * Volatile so that a map assigned in loadProviders is seen by readers on other threads; it
     * starts empty.
     */
    private static volatile Map<String, ? extends ColorUtils> providers = MapsKt.emptyMap();

    public static Map<String, ? extends ColorUtils> getProviders() {
        return providers;
    }

    public static void loadProviders(OkHttpClient httpClient, TmdbHelper tmdbHelper, ConfigHolder configHolder) {
        // Providers are only loaded once
        if (!providers.isEmpty()) return;

        Map<String, DynProvider> dynProviders = new DynamicProvidersFactory().create(new ProviderDepsImpl(httpClient, tmdbHelper, configHolder));
        // LinkedHashMap keeps the factory's iteration order for getProviders; only the log line is
        // sorted.
        Map<String, ColorUtils> adapted = new LinkedHashMap<>(MapsKt.mapCapacity(dynProviders.size()));
        for (Map.Entry<String, DynProvider> entry : dynProviders.entrySet()) {
            adapted.put(entry.getKey(), new ColorUtils(entry.getValue()));
        }
        providers = adapted;

        Context context = AppLogger.appContext;
        String registryMsg = "bundled: " + String.valueOf(CollectionsKt.sorted(adapted.keySet()));
        Log.i("Providers", registryMsg);
        AppLogger.log("I", "Providers", registryMsg);
    }
}
