// Stand-in for Volley's Header under the name app.net.HeaderField: one HTTP header's name and value.
package app.net;

public final class HeaderField {
    public final String name;
    public final String value;

    public HeaderField(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
