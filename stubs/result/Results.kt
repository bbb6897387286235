// Stand-in for Kotlin's Result.constructor-impl and Result.isFailure-impl, whose JVM names are
// mangled so that Java can't call them.
@file:JvmName("Results")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package result

/** The value a Result holds, as the boxed form that resumeWith takes (a failure stays a failure). */
fun box(value: Any?): Any? = Result<Any?>(value).value

fun isFailure(value: Any?): Boolean = Result<Any?>(value).isFailure
