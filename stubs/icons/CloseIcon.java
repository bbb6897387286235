package icons;

/** Stand-in: material-icons' Filled.Close under the invented name icons.CloseIcon (built on first use). */
public final class CloseIcon {
    private static c2.f_2 icon;

    private CloseIcon() {}

    public static c2.f_2 get() {
        if (icon == null) {
            icon = new c2.f_2("Filled.Close");
        }
        return icon;
    }
}
