/*
 * Server endpoints built from one base address; the services and update URLs are the API script
 * with an action query parameter.
 */
package com.kb.cinemahq;

public final class KBPanelConfig {
    public static final String BASE_URL = "https://panel.example/api/cinemahq/";
    public static final String API_URL = BASE_URL + "api.php";
    public static final String STREMIO_URL = BASE_URL + "stremio.php";
    public static final String SERVICES_URL = API_URL + "?action=services";
    public static final String UPDATE_URL = API_URL + "?action=update";
    private KBPanelConfig() {}
}
