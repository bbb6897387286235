package com.kb.cinemahq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import sources.SourceGroup
import viewmodel.StreamViewModel

/** Producer block that starts a [KBStremioWorker] on the IO dispatcher for the given scope. */
class KBStremioProducer(val vm: StreamViewModel) : suspend (ProducerScope<SourceGroup>) -> Unit {
    override suspend fun invoke(p1: ProducerScope<SourceGroup>) {
        // invoke returns right after the launch, and the worker then runs its fetch on the IO
        // dispatcher.
        p1.launch(Dispatchers.IO, block = KBStremioWorker(vm, p1))
    }
}
