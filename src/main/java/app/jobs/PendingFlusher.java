/*
 * Drains one of the owner's two queues of pending list suppliers: kind 0 takes pendingPrimary, and
 * any other kind takes pendingSecondary. Each supplier is invoked in queue order and its list is
 * appended to one result. The queue is then replaced with an empty list, and the merged list is
 * returned.
 */
package app.jobs;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PendingFlusher implements Function0 {

    public final int kind;
    public final Callbacks owner;

    public PendingFlusher(Callbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Callbacks callbacks;
        switch (this.kind) {
            case 0: {
                callbacks = this.owner;
                List list = callbacks.pendingPrimary;
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Example: a queue holding suppliers of [1, 2] and [3] yields [1, 2, 3]. Each
                // entry must be a Function0 that returns a List.
                for (int i = 0; i < size; i++) {
                    CollectionsKt.addAll(arrayList, (List) ((Function0) list.get(i)).invoke());
                }
                // The reset comes after the loop, so a supplier that throws leaves the queue
                // untouched.
                callbacks.pendingPrimary = CollectionsKt.emptyList();
                return arrayList;
            }
            default: {
                callbacks = this.owner;
                List list2 = callbacks.pendingSecondary;
                ArrayList arrayList = new ArrayList();
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    CollectionsKt.addAll(arrayList, (List) ((Function0) list2.get(i)).invoke());
                }
                callbacks.pendingSecondary = CollectionsKt.emptyList();
                return arrayList;
            }
        }
    }
}
