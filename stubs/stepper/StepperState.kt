// Stand-in: a saveable holder whose saver keeps its current value (SectionLambda kind 17), under the invented name
// stepper.StepperState.
package stepper

class StepperState(@JvmField val value: Value) {
    fun interface Value {
        fun current(): Any?
    }
}
