package app.supply;

/** Marks a component that injects the fields of the classes it serves. */
public interface Injector {
}
