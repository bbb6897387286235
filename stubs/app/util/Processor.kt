// Stand-in: a library task that SwitchTask kind 13 hands to work.ProcessorRunner, under the invented name app.util.Processor.
package app.util

fun interface Processor {
    fun process()
}
