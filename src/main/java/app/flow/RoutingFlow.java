/*
 * Hands collection to an upstream Flow after wrapping the downstream collector, with the wrapper
 * chosen by the stage given at construction. Stages 0 to 28 all wrap with FlowEmitter, each with
 * its own integer argument, and any other stage falls back to SettingsValueCollector. collect
 * passes the caller's Continuation on unchanged, so suspension happens inside upstream.collect; it
 * returns Unit when that call completes without suspending and the suspension marker when it does
 * not. Both fields are final and each collect builds a new wrapper, so separate collections never
 * share a wrapper instance.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RoutingFlow implements Flow {
   // Selects which collector wraps the downstream collector.
   public final int stage;

   /**
    * Flow collected once per collect call through the chosen wrapper; this class never inspects
    * its emissions itself.
    */
   public final Flow upstream;

   /**
    * Stores stage without checking its range; out-of-range values are not rejected but routed to
    * the default branch.
    */
   public RoutingFlow(Flow flow, int stage) {
      super();
      this.stage = stage;
      this.upstream = flow;
   }

   /**
    * If upstream suspended, returns the COROUTINE_SUSPENDED marker it produced; otherwise discards
    * upstream's return value and yields Unit.INSTANCE.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // Keeps outcome only for the fall-through to the final return, which is reached solely when
      // upstream suspended.
      Object result;
      Object outcome;
      // The FlowEmitter argument is usually stage plus one; for example, stage 5 gives
      // FlowEmitter(collector, 6). Stages 10 and 21 break that pattern. Across stages 0 to 28 the
      // arguments run from 0 to 29 with 22 absent, each used once.
      switch(this.stage) {
      case 0:
         outcome = this.upstream.collect(new FlowEmitter(collector, 1), continuation);
         result = outcome;
         // The reference comparison with the marker separates suspension from completion; a
         // non-marker outcome means upstream finished without suspending, so Unit is returned at
         // once and the break is skipped.
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 1:
         outcome = this.upstream.collect(new FlowEmitter(collector, 2), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 2:
         outcome = this.upstream.collect(new FlowEmitter(collector, 3), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 3:
         outcome = this.upstream.collect(new FlowEmitter(collector, 4), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 4:
         outcome = this.upstream.collect(new FlowEmitter(collector, 5), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 5:
         outcome = this.upstream.collect(new FlowEmitter(collector, 6), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 6:
         outcome = this.upstream.collect(new FlowEmitter(collector, 7), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 7:
         outcome = this.upstream.collect(new FlowEmitter(collector, 8), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 8:
         outcome = this.upstream.collect(new FlowEmitter(collector, 9), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 9:
         outcome = this.upstream.collect(new FlowEmitter(collector, 10), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stage 10 passes 0 rather than 11, a value the stage-plus-one rule never produces for
      // stages 0 to 28.
      case 10:
         outcome = this.upstream.collect(new FlowEmitter(collector, 0), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 11:
         outcome = this.upstream.collect(new FlowEmitter(collector, 12), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 12:
         outcome = this.upstream.collect(new FlowEmitter(collector, 13), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 13:
         outcome = this.upstream.collect(new FlowEmitter(collector, 14), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 14:
         outcome = this.upstream.collect(new FlowEmitter(collector, 15), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 15:
         outcome = this.upstream.collect(new FlowEmitter(collector, 16), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 16:
         outcome = this.upstream.collect(new FlowEmitter(collector, 17), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 17:
         outcome = this.upstream.collect(new FlowEmitter(collector, 18), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 18:
         outcome = this.upstream.collect(new FlowEmitter(collector, 19), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 19:
         outcome = this.upstream.collect(new FlowEmitter(collector, 20), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 20:
         outcome = this.upstream.collect(new FlowEmitter(collector, 21), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stage 21 passes 11, the value stage 10 would have taken under the usual rule, instead of
      // 22.
      case 21:
         outcome = this.upstream.collect(new FlowEmitter(collector, 11), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stages 22 to 28 go back to the stage-plus-one rule after the two out-of-order cases,
      // ending with 29 for stage 28.
      case 22:
         outcome = this.upstream.collect(new FlowEmitter(collector, 23), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 23:
         outcome = this.upstream.collect(new FlowEmitter(collector, 24), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 24:
         outcome = this.upstream.collect(new FlowEmitter(collector, 25), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 25:
         outcome = this.upstream.collect(new FlowEmitter(collector, 26), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 26:
         outcome = this.upstream.collect(new FlowEmitter(collector, 27), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 27:
         outcome = this.upstream.collect(new FlowEmitter(collector, 28), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 28:
         outcome = this.upstream.collect(new FlowEmitter(collector, 29), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Covers negative stages and anything above 28, and is the only branch here that uses
      // SettingsValueCollector, always with the argument 0.
      default:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 0), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
      }

      // Reached only by a break, so this is always the COROUTINE_SUSPENDED value returned by
      // upstream.collect.
      return result;
   }
}
