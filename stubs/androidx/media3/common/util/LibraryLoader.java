// Stand-in for media3's LibraryLoader, the native-library gate of the decoder extensions: a()
// tells whether the extension's JNI libraries load on this device.
package androidx.media3.common.util;

public final class LibraryLoader {
    private final String[] libraries;
    private Boolean available;

    public LibraryLoader(String... libraries) {
        this.libraries = libraries;
    }

    public synchronized boolean a() {
        if (available == null) {
            try {
                for (String library : libraries) {
                    System.loadLibrary(library);
                }
                available = true;
            } catch (UnsatisfiedLinkError e) {
                available = false;
            }
        }
        return available;
    }
}
