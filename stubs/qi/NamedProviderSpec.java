package qi;

import dh.ProviderSpec;

/** Stand-in: a library spec entry under the invented name qi.NamedProviderSpec: the parent spec, a name and the named spec. */
public final class NamedProviderSpec extends ProviderSpec {
    public final ProviderSpec parent;
    public final String name;
    public final ProviderSpec spec;

    public NamedProviderSpec(ProviderSpec parent, String name, ProviderSpec spec) {
        this.parent = parent;
        this.name = name;
        this.spec = spec;
    }
}
