// Stand-in: Compose UI's Modifier.onKeyEvent under the invented name keys.ChangeModifierKt.onKey
// (the same modifier as h2.c_2.e).
@file:JvmName("ChangeModifierKt")

package keys

import modifier.Modifier2

fun onKey(modifier: Modifier2, onKeyEvent: Function1<*, *>): Modifier2 = h2.c_2.e(modifier, onKeyEvent) as Modifier2
