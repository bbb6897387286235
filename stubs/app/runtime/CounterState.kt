// Stand-in: Compose's MutableIntState under the invented name the decompiled Kotlin files use
// (app.runtime.CounterState); CounterState(value) is mutableIntStateOf(value).
package app.runtime

interface CounterState : androidx.compose.runtime.MutableIntState

fun CounterState(value: Int): CounterState = b1.m1_2(value)
