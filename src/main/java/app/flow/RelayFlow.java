/*
 * Wraps the downstream collector before handing collection to an upstream Flow, with the wrapper
 * chosen by the stage fixed at construction. Most stages build a SettingsValueCollector, stage 2
 * builds a FlowEmitter, and unlisted stages build a PrefValueFlowCollector. collect passes the
 * caller's Continuation directly to upstream.collect and turns the outcome into the
 * suspending-function convention: Unit when the call completes at once, the suspension marker
 * otherwise. Every call to collect allocates a fresh wrapper and no field is mutable, so one
 * instance can be collected repeatedly.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class RelayFlow implements Flow {
   // Selects which collector wraps the downstream collector.
   public final int stage;

   /**
    * Flow that collect subscribes to; nothing here alters it, only the collector it receives.
    */
   public final Flow upstream;

   /**
    * No validation is done on stage; values other than 0 to 28 are allowed and select the default
    * PrefValueFlowCollector branch.
    */
   public RelayFlow(Flow flow, int stage) {
      super();
      this.stage = stage;
      this.upstream = flow;
   }

   /**
    * A COROUTINE_SUSPENDED outcome is returned unchanged so the caller suspends and is resumed
    * later through the continuation; any other outcome is replaced by Unit.INSTANCE, so upstream's
    * completion value is never returned here.
    */
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // result is assigned in every branch but reaches the final return only after a break, and a
      // break is reached only when outcome is the suspension marker.
      Object result;
      Object outcome;
      // For most stages the wrapper argument is stage plus one; for example, stage 7 gives
      // SettingsValueCollector(collector, 8). The exceptions are stage 2, stage 13, stage 24 and
      // the default branch, each commented below.
      switch(this.stage) {
      case 0:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 1), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 1:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 2), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stage 2 is the one case in this class that wraps with FlowEmitter, and it passes 22 rather
      // than 3; the value 3 is produced instead by stage 13.
      case 2:
         outcome = this.upstream.collect(new FlowEmitter(collector, 22), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 3:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 4), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 4:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 5), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 5:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 6), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 6:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 7), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 7:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 8), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 8:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 9), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 9:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 10), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 10:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 11), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 11:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 12), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 12:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 13), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stage 13 passes 3 rather than 14, and stage 24 passes 14 rather than 25, so across stages
      // 0 to 28 the SettingsValueCollector arguments cover 1 to 29 with 25 absent and none
      // repeated.
      case 13:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 3), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 14:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 15), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 15:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 16), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 16:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 17), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 17:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 18), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 18:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 19), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 19:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 20), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 20:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 21), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 21:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 22), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 22:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 23), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 23:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 24), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Stage 24 passes 14 instead of 25; when renumbering, keep these out-of-order pairs in mind,
      // since adjacent stages here do not always map to adjacent arguments.
      case 24:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 14), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 25:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 26), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 26:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 27), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 27:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 28), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      case 28:
         outcome = this.upstream.collect(new SettingsValueCollector(collector, 29), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
         break;
      // Reached for negative stages and any stage above 28; it is the only branch that builds a
      // PrefValueFlowCollector, and it always passes 0.
      default:
         outcome = this.upstream.collect(new PrefValueFlowCollector(collector, 0), continuation);
         result = outcome;
         if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
         }
      }

      // Reached only after a break, so the value returned is the suspension marker that
      // upstream.collect produced.
      return result;
   }
}
