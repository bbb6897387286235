package com.kb.cinemahq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.navigation2.ItemRequest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the panel's sign-in rests on: provisioned settings and the navigation policy. */
@RunWith(RobolectricTestRunner.class)
public class KBPanelSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = new File(context.getFilesDir(), "datastore/cinemahq_prefs.preferences_pb");

    private String stored() throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void loginValuesMapXtreamAndNonEmptyIntegrations() throws Exception {
        JSONObject login = new JSONObject("{\"xtream\":{\"host\":\"h\"},"
            + "\"integrations\":{\"torbox\":{\"api_key\":\"\"},\"trakt\":{\"access_token\":\"t\"}}}");
        Map<String, Object> values = KBPreferencesPatcher.valuesFromLogin(login);
        assertEquals("", values.get("custom_iptv_xtream_port"));
        assertFalse(values.containsKey("torbox_token"));
        assertEquals("t", values.get("trakt_token"));
        assertEquals(0L, values.get("trakt_token_expiry"));
        assertEquals(false, values.get("resource_sharing"));
        assertFalse(KBPreferencesPatcher.valuesFromLogin(new JSONObject("{}")).containsKey("resource_sharing"));
        assertFalse(KBPreferencesPatcher.valuesFromLogin(login, false).containsKey("custom_iptv_type"));
    }

    @Test
    public void applyReplacesAnEntryAndKeepsTheRest() throws Exception {
        KBPreferencesPatcher.apply(context, Map.of("a_key", "one", "b_key", true));
        KBPreferencesPatcher.apply(context, Map.of("a_key", "two"));
        String text = stored();
        assertEquals(text.indexOf("a_key"), text.lastIndexOf("a_key"));
        assertTrue(text.contains("two") && !text.contains("one") && text.contains("b_key"));
    }

    @Test
    public void corruptFileIsRejectedAndLeftAsItWas() throws Exception {
        file.getParentFile().mkdirs();
        byte[] corrupt = { 10, 100, 1 };
        Files.write(file.toPath(), corrupt);
        assertThrows(IllegalArgumentException.class,
            () -> KBPreferencesPatcher.remove(context, new HashSet<>(Collections.singleton("x"))));
        assertArrayEquals(corrupt, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void providerDroppedByThePanelLosesItsKeysButAnEmptyOneKeepsThem() throws Exception {
        KBPreferencesPatcher.apply(context, Map.of("torbox_token", "tb", "premiumize_token", "pm"));
        KBPreferencesPatcher.updateManagedProviders(context,
            new JSONObject("{\"integrations\":{\"torbox\":{},\"premiumize\":{}}}"));
        KBPreferencesPatcher.updateManagedProviders(context, new JSONObject("{\"integrations\":{\"torbox\":{}}}"));
        assertTrue(stored().contains("torbox_token"));
        assertFalse(stored().contains("premiumize_token"));
    }

    @Test
    public void navigationPolicyHidesSectionsButNeverSettings() throws Exception {
        List<ItemRequest> items = Arrays.asList(new ItemRequest("movies"), new ItemRequest("adult"), new ItemRequest("settings"));
        assertSame(items, KBNavPolicy.filter(items));
        KBNavPolicy.apply(context, new JSONObject("{\"navigation\":{\"adult\":false,\"settings\":false}}"));
        List<?> shown = KBNavPolicy.filter(items);
        assertEquals(Arrays.asList(items.get(0), items.get(2)), shown);
    }
}
