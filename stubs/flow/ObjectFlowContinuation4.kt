// Stand-in: the element callback of IndexedInvoker kinds 14 and up, under the invented name
// flow.ObjectFlowContinuation4; nothing in the build hands one in yet.
package flow

interface ObjectFlowContinuation4 : Function1<Any?, Any?>
