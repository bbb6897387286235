/*
 * Adapts one of two rendering routines to a two-argument function that takes a u_2 and an Integer,
 * with the routine picked by the kind set in the constructor. Kind 0 builds a node from
 * parentContext and then calls Preconditions.invokeContent with key. Kind 1 passes both fields to
 * FlowUtils.render.
 */
package app.settings;

import b1.k_2;
import b1.u_2;
import j1.p_2;
import j1.t_2;
import p1.r_2;
import n8.Preconditions;
import xf.FlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
  public final r_2 parentContext;
  public final p_2 key;
  public final int kind;

  /**
   * Builds kind 1. The int parameter is not stored, so any value gives the same behaviour.
   */
  public ContentComposable(r_2 modifier, p_2 content, int i) {
    this.kind = 1;
    this.parentContext = modifier;
    this.key = content;
  }

  /**
   * Builds kind 0.
   */
  public ContentComposable(r_2 modifier, p_2 content) {
    this.kind = 0;
    this.parentContext = modifier;
    this.key = content;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i  = this.kind;
    u_2 composer = (u_2) obj;
    Integer changedFlags = (Integer) obj2;
    switch (i) {
      case 0:
        int intValue = changedFlags;
        // Passes the low flag bit and whether the two low bits differ from 2. Flags 3 give (1,
        // true) and flags 2 give (0, false). The setup below runs only when S returns true;
        // otherwise V is called.
        if (composer.S(intValue & 1, (intValue &3) != 2)) {
          a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
          int hashCode = Long.hashCode(composer.T);
          t_2 compositionContext = composer.l();
          r_2 modifier = p1.a_2.c(composer, this.parentContext);
          o2.j.t.getClass();
          o2.h_2 composeNode = o2.i_2.b;
          composer.d0();
          if (composer.S) {
            composer.k(composeNode);
          } else {
            composer.m0();
          }
          k_2.r(composer, measurePolicy, o2.i_2.f);
          k_2.r(composer, compositionContext, o2.i_2.e);
          k_2.l(composer, hashCode, o2.i_2.g);
          k_2.o(composer, o2.i_2.h);
          k_2.r(composer, modifier, o2.i_2.d);
          Preconditions.invokeContent(6, key, composer, true);
        } else {
          composer.V();
        }
        return Unit.INSTANCE;
      default:
        // The incoming flags are only null-checked here. The value passed on is the fixed
        // k_2.v(49), not anything derived from those flags.
        changedFlags.getClass();
        int flags = k_2.v(49);
        FlowUtils.render(parentContext, key, composer, flags);
        return kotlin.Unit.INSTANCE;
      }
  }
}
