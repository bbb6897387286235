// Stand-in: the type the Java files give Arrangements.spacedBy's result (app.callbacks.SpacingSpec); every
// arrangement is one.
package app.callbacks

interface SpacingSpec
