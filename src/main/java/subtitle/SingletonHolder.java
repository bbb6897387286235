package subtitle;

public final class SingletonHolder {

    /**
     * Has no state; this is the one shared instance.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
