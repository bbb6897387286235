// Stand-in for coil's disk-cache editor type under the name disk.cache.Entry keeps its current
// editor by; nothing in this program opens an editor, so it has no members.
package app.profile.helpers;

public final class NullableStringContinuation {
}
