/*
 * Adapts an upstream Flow by wrapping the collector passed to collect in one of two collector
 * types, then handing collection to the upstream flow. The stage, fixed at construction, picks
 * both the wrapper type and the integer passed to its constructor: most stages build a
 * PrefValueFlowCollector, and stage 4 builds a SettingsValueCollector. collect passes the caller's
 * Continuation straight to upstream.collect and reports either Unit or the suspension marker. The
 * two fields are the only state, both final, and every collect call builds a new wrapper.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DispatchFlow implements Flow {
   // Selects which collector wraps the downstream collector.
   public final int stage;

   /**
    * Source flow collected on every call to collect; this class changes only the collector handed
    * to it and keeps nothing between calls.
    */
   public final Flow upstream;

   /**
    * Stores both values as given, with no range check; a stage outside 0 to 18 is accepted and
    * later falls into the default branch of collect.
    */
   public DispatchFlow(Flow flow, int stage) {
      super();
      this.stage = stage;
      this.upstream = flow;
   }

   /**
    * Returns Unit.INSTANCE when upstream finished without suspending, and otherwise returns the
    * COROUTINE_SUSPENDED marker so the caller suspends and is resumed later through the same
    * continuation. Upstream's own non-suspended return value is discarded, not passed through.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // result is read only after a break, and a break is reached only when outcome is the
      // suspension marker, so at the final return it always holds that marker.
      Object result;
      Object outcome;
      // The wrapper's argument is not always the stage itself: stages 0 to 3 pass stage plus one,
      // stages 5 to 7 pass the stage unchanged, and stages 8 to 18 pass stage plus two, so 8 and 9
      // are never passed here. For example, stage 10 builds PrefValueFlowCollector(collector, 12).
      switch(this.stage) {
      case 0:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 1), continuation);
         result = outcome;
         // The reference comparison against the marker tells suspension apart from completion; on
         // completion Unit is returned at once and the break is skipped.
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 1:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 2), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 2:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 3), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 3:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 4), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stage 4 is the only case in this class that uses SettingsValueCollector, and it passes 25.
      case 4:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 25), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 5:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 5), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 6:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 6), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 7:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 7), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 8:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 10), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 9:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 11), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 10:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 12), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 11:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 13), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 12:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 14), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 13:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 15), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 14:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 16), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 15:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 17), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 16:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 18), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 17:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 19), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 18:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 20), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Catches every stage not listed, including negative values and anything from 19 up; all of
      // them share the argument 21.
      default:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 21), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
      }

      return result;
   }
}
