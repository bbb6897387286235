// Stand-in for Compose's ProduceStateScope under its obfuscated name (b1.y1_2): the state a
// produceState block writes its value to.
package b1

interface y1_2<T> : androidx.compose.runtime.MutableState<T>
