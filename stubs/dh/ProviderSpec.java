package dh;

/** Stand-in: an R8-renamed library spec type under the invented name dh.ProviderSpec (DispatchFunction kind 3 pairs them by name). */
public class ProviderSpec {
}
