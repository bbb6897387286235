package support;

/** Stand-in for the media3 integer option app/jobs/Holder.build creates: it holds the value. */
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
