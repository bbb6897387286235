package app.provider;

/**
 * A provider created before its binding exists, for bindings that reach each other in a cycle.
 * AppComponent sets delegate once, after the providers that receive this one are built.
 */
public final class DelegateProvider implements Provider {
    public Provider delegate;

    @Override
    public final Object get() {
        // Not bound yet: throws NullPointerException, as no binding can be given.
        return delegate.get();
    }
}
