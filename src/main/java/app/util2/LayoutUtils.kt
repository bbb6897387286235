/*
 * Collects small standalone helpers: seeking a playback owner, mapping integer codes, folding a
 * value into a running hash, building strings and maps, vector path steps, composer slot and
 * node-setter steps, and logging. The functions share no state, and most are one to three calls.
 * Several are thin aliases that forward to another helper here under a second name. @file:JvmName
 * makes the top-level functions visible to Java as static methods of a class named LayoutUtils.
 */
@file:JvmName("LayoutUtils")

package app.util2

import com.imsdk.Failures

import composition.ContentLambda

import drawing.PathData

import helpers.CallHelpers

import java.util.AbstractMap
import java.util.Collections
import java.util.HashMap
import java.util.Objects

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

import logging.DebugLog

import node.NodeHashSetter
import node.NodeSetter

import playback.PositionOwner

import registry.ClassBinding

import reporting.EventLog

import runtime.ComposeSession
import runtime.Updaters

import tracking.TrackedObject

import units.PackedValue

import values.HashedValue

/**
 * The position is reset before seekTo, so the seek is the last change applied to the owner.
 */
fun resetPosition(owner: PositionOwner, position: Long) {
    owner.position().reset()
    owner.seekTo(position)
}

/**
 * Maps 1 through 9 to names; for example, 7 gives "CENTER". 0, negatives and anything above 9
 * throw NullPointerException, so callers must stay in that range.
 */
fun alignmentName(value: Int): String {
    return when (value) {
        1 -> "NONE"
        2 -> "LEFT"
        3 -> "TOP"
        4 -> "RIGHT"
        5 -> "BOTTOM"
        6 -> "BASELINE"
        7 -> "CENTER"
        8 -> "CENTER_X"
        9 -> "CENTER_Y"
        else -> throw NullPointerException()
    }
}

/**
 * Returns its argument unchanged for 1 through 4 and throws NullPointerException otherwise. So
 * mapIndex(3) is 3, and mapIndex(0) throws.
 */
fun mapIndex(value: Int): Int {
    if (value == 1) return 1
    if (value == 2) return 2
    if (value == 3) return 3
    if (value == 4) return 4
    throw NullPointerException()
}

/**
 * Int.hashCode() is the value itself, so combineHash(5, 2, 31) is (5 + 2) * 31 = 217. The product
 * wraps silently on Int overflow.
 */
fun combineHash(value: Int, offset: Int, factor: Int): Int {
    return (value.hashCode() + offset) * factor
}

/**
 * The unsigned view hashes like the Long itself, xor-folding the high 32 bits into the low ones.
 * For example, value 1, seed 0 and factor 31 gives 31.
 */
fun combineHashLong(seed: Int, factor: Int, value: Long): Int {
    return (value.toULong().hashCode() + seed) * factor
}

/**
 * Same (hash + seed) * factor fold using String.hashCode(), so equal strings always give equal
 * results.
 */
fun combineHashString(seed: Int, factor: Int, s: String): Int {
    return (s.hashCode() + seed) * factor
}

fun combineHashObject(seed: Int, factor: Int, value: HashedValue): Int {
    return (value.hashCode() + seed) * factor
}

/**
 * Starts an empty path and moves its current point to (x, y) without drawing any segment.
 */
fun createPoint(x: Float, y: Float): PathData {
    val path = PathData(0)
    path.moveTo(x, y)
    return path
}

fun newClassCastException(value: Any): ClassCastException {
    return ClassCastException()
}

/**
 * Returns the whole builder text, including anything already in it. With sb holding "a", label
 * "x=" and number 3, the result is "ax=3".
 */
fun appendLabeled(number: Int, label: String, sb: StringBuilder): String {
    sb.append(label)
    sb.append(number)
    return sb.toString()
}

fun concat(first: String, second: String): String {
    return StringBuilder(first).append(second).toString()
}

fun concat3(first: String, second: String, third: String): String {
    return StringBuilder(first).append(second).append(third).toString()
}

/**
 * The cast to Any selects append(Object), which appends the builder's current text after prefix;
 * sb itself is not changed.
 */
fun concatWithBuilder(sb: StringBuilder, prefix: String): String {
    return StringBuilder(prefix).append(sb as Any).toString()
}

/**
 * Returns the builder rather than a String so the caller can keep appending. The number goes
 * between prefix and second.
 */
fun buildString(number: Int, prefix: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(prefix).append(number).append(second).append(third).append(fourth)
}

/**
 * The result is a plain mutable HashMap holding one entry, so callers may add more.
 */
fun singletonMap(cls: Class<*>, binding: ClassBinding): HashMap<Class<*>, ClassBinding> {
    val map = HashMap<Class<*>, ClassBinding>()
    map.put(cls, binding)
    return map
}

/**
 * The map is copied first, so later changes to the source do not show through the returned
 * read-only view.
 */
fun unmodifiableCopy(map: HashMap<*, *>): Map<*, *> {
    return Collections.unmodifiableMap(HashMap(map))
}

/**
 * Builds a read-only map whose single key "Range" maps to list. requireNonNull throws
 * NullPointerException if the list is null.
 */
fun rangeMap(list: List<*>): Map<*, *>? {
    val entries = arrayOf<Map.Entry<String, List<*>>>(AbstractMap.SimpleEntry("Range", list))
    val map = HashMap<String, List<*>>(1)
    val entry = entries[0]
    val key: String = entry.key
    Objects.requireNonNull(key)
    val value: List<*> = entry.value
    Objects.requireNonNull(value)
    if (map.put(key, value) == null) {
        return Collections.unmodifiableMap(map)
    }
    Failures.raise(CallHelpers.concatTo(key, "duplicate key: "))
    return null
}

fun mutableProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
): KMutableProperty1<Any, Any?> {
    // Registers the property reference described by owner, name, signature and flags with Kotlin
    // reflection. It then casts the result so callers can get and set it on any receiver.
    @Suppress("UNCHECKED_CAST")
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags)) as KMutableProperty1<Any, Any?>
}

// Stores a new interaction source as the composer's remembered value and returns it.
fun createInteractionSource(composer: b1.u_2): y.j {
    val source = y.j()
    composer.j0(source)
    return source
}

// Stores a new object as the composer's remembered value and returns it.
fun rememberObject(composer: ComposeSession): TrackedObject {
    // A new object is created and stored on every call, so callers decide when the slot needs
    // filling.
    val tracked = TrackedObject()
    composer.storeValue(tracked)
    return tracked
}

fun applySetters(hash: Int, composer: ComposeSession, hashSetter: NodeSetter, nodeComposer: ComposeSession, setter: NodeHashSetter) {
    // The hash is written through composer and the setter is run through nodeComposer.
    // ProviderSectionContent passes the same composer for both.
    Updaters.setHash(composer, hash, hashSetter)
    Updaters.runSetter(nodeComposer, setter)
}

fun putPair(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
    map.put(firstKey, first)
    map.put(secondKey, second)
}

fun appendLong(
    value: Long,
    suffix: String,
    sb: StringBuilder
) {
    // PackedValue.format renders the value before suffix is appended. Nothing is returned; the
    // caller reads sb.
    sb.append(PackedValue.format(value))
    sb.append(suffix)
}

/**
 * Draws two straight segments to absolute points, then closes the current subpath back to its
 * starting point.
 */
fun addQuad(path: PathData, x1: Float, y1: Float, x2: Float, y2: Float) {
    path.lineTo(x1, y1)
    path.lineTo(x2, y2)
    path.close()
}

fun invokeAndSet(
    block: ContentLambda,
    composer: ComposeSession,
    changed: Int?,
    first: Boolean,
    second: Boolean
) {
    // Runs the content first, then closes two groups in order: first flag, then second.
    block.invoke(composer, changed)
    composer.endGroup(first)
    composer.endGroup(second)
}

// rememberObject, applySetters and invokeAndSet under the names DetailScreens (and the live-TV screen) call them by.
fun newInteractionSource(composer: ComposeSession): TrackedObject = rememberObject(composer)
fun updateCompositeKeyHash(hash: Int, composer: ComposeSession, hashSetter: NodeSetter, nodeComposer: ComposeSession, setter: NodeHashSetter) =
    applySetters(hash, composer, hashSetter, nodeComposer, setter)
@Suppress("UNCHECKED_CAST")
fun invokeContent(block: Function2<*, *, *>, composer: ComposeSession, changed: Int?, first: Boolean, second: Boolean) =
    invokeAndSet(block as ContentLambda, composer, changed, first, second)

fun logMessage(prefix: String, message: String, tag: String) {
    // The tag goes first, and prefix and message are joined with no separator: "a:" and "b" log
    // "a:b".
    DebugLog.write(tag, "$prefix$message")
}

fun logWithTag(
    prefix: String,
    message: String,
    tag: String,
    detail: String
) {
    // Records the same joined text as logMessage, under both tag and detail.
    EventLog.record(tag, detail, "$prefix$message")
}

fun appendAll(sb: StringBuilder, first: String, second: String, third: String, fourth: String) {
    sb.append(first)
    sb.append(second)
    sb.append(third)
    sb.append(fourth)
}

fun putTwo(map: HashMap<String, Any?>, firstKey: String, first: Int?, second: Int, secondKey: String) {
    // first may be null, and the map then stores a null value under firstKey.
    map.put(firstKey, first)
    map.put(secondKey, second)
}

// The names the Java files call two of the helpers above by.
fun hashLong(hash: Int, multiplier: Int, value: Long): Int = combineHashLong(hash, multiplier, value)

/**
 * Arguments are forwarded by position, so level becomes logWithTag's tag and tag becomes its
 * detail.
 */
fun logWithPrefix(prefix: String, message: String, level: String, tag: String) = logWithTag(prefix, message, level, tag)

// And the name the TV detail's season chips call it by.
fun create(composer: ComposeSession): TrackedObject = rememberObject(composer)

// And the names the live-TV screen calls them by (newInteractionSource above).
fun updateCompoundKeyHash(hash: Int, composer: ComposeSession, hashSetter: NodeSetter, nodeComposer: ComposeSession, setter: NodeHashSetter) =
    applySetters(hash, composer, hashSetter, nodeComposer, setter)

@Suppress("UNCHECKED_CAST")
fun invokeAndEnd(block: Function2<*, *, *>, composer: ComposeSession, changed: Int?, first: Boolean, second: Boolean) =
    invokeAndSet(block as ContentLambda, composer, changed, first, second)

/** Two relative lines, then the path is closed. */
fun relativeLinesAndClose(path: PathData, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    // Each offset is taken from the current point, so the second segment starts where the first
    // ended.
    path.lineToRelative(dx1, dy1)
    path.lineToRelative(dx2, dy2)
    path.close()
}

/** Two relative line segments of a vector path, as the icon builders write them in one call. */
fun appendLines(builder: vector.PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
    builder.lineToRelative(dx1, dy1)
    builder.lineToRelative(dx2, dy2)
}

/** [logWithTag] as a Kotlin caller that names this file's class (app.remote.StreamSourceLambda) calls it. */
object LayoutLog {
    /**
     * toString on a null message yields "null", so a null message is logged as the prefix followed
     * by "null".
     */
    fun logWithTag(prefix: String, message: String?, tag: String, detail: String) = app.util2.logWithTag(prefix, message.toString(), tag, detail)
}

/**
 * Lets code refer to LayoutLog by the name LayoutUtils.
 */
typealias LayoutUtils = LayoutLog
