/*
 * Runs one decode, taking a Kotlin Continuation and returning the result as an Object.
 */
package app.decode;

import kotlin.coroutines.Continuation;

public interface Decoder {

    Object decode(Continuation continuation);
}
