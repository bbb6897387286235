// The PIN fields' handlers that TextFieldLambda builds, under the names it builds them by: the first
// commit holds each under another name, which does the work.
package app.alnezo.screen

/** The first field's keys: DropdownKeyHandler (down or Enter moves on to the second field, or with [singleField] to the action). */
@Suppress("UNCHECKED_CAST")
class FirstFieldKeyHandler(keyboard: p2.q2_2, singleField: Boolean, secondFocus: u1.x_2, actionFocus: u1.x_2, focused: b1.f1_2<*>) :
    Function1<Any?, Any?> by (DropdownKeyHandler(keyboard, singleField, secondFocus, actionFocus, focused) as Function1<Any?, Any?>)

/** The second field's keys: DropdownNavKeyHandler (up goes back to the first field, down or Enter on to the action). */
@Suppress("UNCHECKED_CAST")
class SecondFieldKeyHandler(keyboard: p2.q2_2, firstFocus: u1.x_2, actionFocus: u1.x_2, focused: b1.f1_2<*>) :
    Function1<Any?, Any?> by (DropdownNavKeyHandler(keyboard, firstFocus, actionFocus, focused) as Function1<Any?, Any?>)

/** A typed PIN: NumericInputValidator (kinds 2 and 3: at most four digits go to [value], and the error clears). */
@Suppress("UNCHECKED_CAST")
class FieldValueSetter(value: b1.f1_2<*>, error: b1.f1_2<*>, kind: Int) :
    Function1<Any?, Any?> by (NumericInputValidator(value as runtime.MutableState<*>, error as runtime.MutableState<*>, kind) as Function1<Any?, Any?>)
