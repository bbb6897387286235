// Stand-in: Compose UI's FocusRequester (u1.x_2) under the invented name input.InteractionSource,
// which the Java files hand to DpadKeyHandler as a u1.x_2.
package input

open class InteractionSource : u1.x_2()
