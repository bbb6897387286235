package zi;

/** Stand-in: a library configuration under the invented name zi.ProviderConfig; DispatchFunction reads its mode. */
public class ProviderConfig {
    public int mode;
}
