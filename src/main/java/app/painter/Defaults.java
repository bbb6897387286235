/*
 * Holds a single shared EmptyCallback instance in the static EMPTY field.
 */
package app.painter;

public abstract class Defaults {
    public static final EmptyCallback EMPTY = new EmptyCallback();
}
