package timing;

/** Stand-in: the holder of the library's one Sentinels marker (SelectorFunction1 case 19). */
public final class Sentinel {
    public static final Sentinels SENTINELS = new Sentinels();

    private Sentinel() {}
}
