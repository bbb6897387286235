/*
 * Declares an empty final class that has no members.
 */
package com.app.mlounge.data.providers;

public final class ProvidersStubY {
}
