// Stand-in: Compose UI's Modifier.focusRequester under the invented name input.ClickableKt.attach
// (the same modifier as u1.d_2.e).
@file:JvmName("ClickableKt")

package input

import modifier.Modifier2

fun attach(modifier: Modifier2, requester: InteractionSource): Modifier2 = u1.d_2.e(modifier, requester) as Modifier2
