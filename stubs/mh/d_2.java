package mh;

/**
 * Stand-in for Dagger's provider type (javax.inject.Provider / dagger.internal.Provider) under its
 * obfuscated name: one untyped value on get(). It is the app's own Provider, so the component's
 * fields hold either.
 */
public interface d_2 extends app.provider.Provider {
}
