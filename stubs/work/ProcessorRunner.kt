// Stand-in: the runner that SwitchTask kind 13 hands an app.util.Processor to (it runs it at once), under the invented name work.ProcessorRunner.
package work

import app.util.Processor

object ProcessorRunner {
    @JvmStatic fun execute(processor: Processor) = processor.process()
}
