// Stand-in: Compose runtime's State and MutableState under the invented names app.savedstate.{ReadableValue, WritableValue} (= b1.i3_2, b1.f1_2).
package app.savedstate

typealias ReadableValue = b1.i3_2<Any?>
typealias WritableValue = b1.f1_2<Any?>
