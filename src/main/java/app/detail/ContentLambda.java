/*
 * Supplies many small UI callbacks behind one three-argument invoke, with classId choosing the
 * case. Most cases treat the arguments as a scope, a composer and an int of change flags, and
 * either emit content through calls such as b6_2.b with a string or h4_2.a inside a padded box, or
 * call composer.V. Case 3 returns the receiver modifier extended with a cached draw block, while
 * case 18, case 21 and the default case measure a child and return the result of x0_2.r or x0_2.x.
 * Each case casts its arguments on entry, so a lambda built with the wrong classId fails with
 * ClassCastException at the first cast.
 */
package app.detail;

import app.callbacks.c2_2;
import app.callbacks.f2_2;
import app.callbacks.t2_2;
import app.callbacks.v_2;

import b1.p_2;
import b1.u_2;

import callbacks.SharedCallbacks;

import com.app.mlounge.R;

import app.data.db.ExpiryFilter;

import j1.t_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import m2.j1_2;
import m2.u0_2;
import m2.v0;
import m2.x0_2;

import p1.o_2;
import p1.r_2;

import skin.ThemeColors;

import app.gesture.b1_2;
import app.gesture.c1_2;

import u.n_2;

import w1.c0_2;

import y0.b6_2;
import y0.h4_2;
import y0.n0_2;
import y0.o0_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

// Composable content and layout lambdas, selected by classId.
public final class ContentLambda implements Function3 {
   /**
    * Fixed at construction; 0 to 21 select an explicit case and any other value, 22 included, runs
    * the default vertical measure.
    */
   public final int classId;

   public ContentLambda(int i) {
      classId = i;
   }

   /**
    * receiver, input and param take different types per case; for the content cases param is an
    * Integer of flag bits, and for the measure cases it is an l3.a_2 whose field a holds the
    * bounds that are passed on.
    */
   @Override
   public final Object invoke(Object receiver, Object input, Object param) {
      int id = classId;
      // center and modifier are read before the switch for every case, though only some cases use
      // them.
      p1.j center = p1.c_2.e;
      o_2 modifier = o_2.b;
      switch (id) {
         case 0:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               // The second argument is false only when bit 4 of changed is set and bit 0 is
               // clear: changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives
               // 0, both true. Every case with this test puts its work in the true branch and
               // calls V otherwise.
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // Label comes from R.string.action_cancel through u2.e_2.m with the theme's
                  // secondary colour; case 6 is identical to this case and case 13 is the same
                  // text in primary.
                  b6_2.b(u2.e_2.m(R.string.action_cancel, composer), null, ThemeColors.getColors().secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               c0.c_2 itemScope = (c0.c_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // Case 10 repeats this call with the same value 32.
                  a0.c_2.d(composer, f2_2.h(modifier, 32));
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // From here to p(true) the node steps run in a fixed order: d0, then k with
                  // nodeFactory when composer.S is true or m0 when it is false, then the b1.k_2
                  // writes keyed by o2.i_2 fields. Cases 9, 11, 14, 17 and 20 repeat this block
                  // and differ only in the colour source, so edit all six together.
                  r_2 padded = a0.c_2.q(f2_2.f(modifier, 1.0F), 16);
                  v0 measurePolicy = a0.r_2.d(center, false);
                  // Long.hashCode folds composer.T into an int by XOR of its two halves, e.g. T =
                  // 0x100000002 gives 1 ^ 2 = 3.
                  int keyHash = Long.hashCode(composer.T);
                  t_2 locals = composer.l();
                  r_2 materialized = p1.a_2.c(composer, padded);
                  o2.h_2 nodeFactory = o2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                  b1.k_2.r(composer, locals, o2.i_2.e);
                  b1.k_2.l(composer, keyHash, o2.i_2.g);
                  b1.k_2.o(composer, o2.i_2.h);
                  b1.k_2.r(composer, materialized, o2.i_2.d);
                  // Colour is read from composer.j(o0_2.a), as in cases 14 and 17, whereas cases
                  // 9, 11 and 20 use ThemeColors primary.
                  long color = ((n0_2) composer.j(o0_2.a)).a;
                  h4_2.a(f2_2.n(modifier, 24), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                  composer.p(true);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               r_2 composed = (r_2) receiver;
               u_2 composer = (u_2) input;
               // a0 at entry and p(false) before the return bracket this case; any early return
               // added between them would skip p(false).
               composer.a0(-2126899193);
               long color = ((b1_2) composer.j(c1_2.a)).a;
               boolean colorChanged = composer.e(color);
               Object drawBlock = composer.P();
               // The Function1 is rebuilt and stored with j0 only when composer.e(color) returns
               // true or the value from P is p_2.a; otherwise the ExpiryFilter stored by an
               // earlier call is reused, so the modifier keeps the same block while the colour
               // stays unchanged.
               if (colorChanged || drawBlock == p_2.a) {
                  drawBlock = new ExpiryFilter(color, 8);
                  composer.j0(drawBlock);
               }
               // Returns the receiver modifier chained with t1.h_2.e over the draw block, not
               // Unit.
               r_2 result = composed.d(t1.h_2.e(modifier, (Function1) drawBlock));
               composer.p(false);
               return result;
            }
         case 4:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // Text is the literal "Cancel" rather than the R.string.action_cancel lookup
                  // used by cases 0, 6 and 13, and the flag argument is 6 instead of 0.
                  b6_2.b("Cancel", null, ThemeColors.getColors().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 5:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  b6_2.b(u2.e_2.m(R.string.action_confirm, composer), null, ThemeColors.getColors().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 6:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  b6_2.b(u2.e_2.m(R.string.action_cancel, composer), null, ThemeColors.getColors().secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // Colour argument is 0L instead of a ThemeColors value, and the last argument is
                  // 262142 where the other labels pass 262138.
                  b6_2.b(u2.e_2.m(R.string.action_retry, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               c0.c_2 itemScope = (c0.c_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  WeakHashMap insets = t2_2.w;
                  // Two calls in order: first with a value derived from v_2.f(composer).e through
                  // a0.c_2.z, then with f2_2.h(modifier, 8), the same form that cases 1 and 10 use
                  // with 32.
                  a0.c_2.d(composer, a0.c_2.z(v_2.f(composer).e));
                  a0.c_2.d(composer, f2_2.h(modifier, 8));
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  r_2 padded = a0.c_2.q(f2_2.f(modifier, 1.0F), 16);
                  v0 measurePolicy = a0.r_2.d(center, false);
                  int keyHash = Long.hashCode(composer.T);
                  t_2 locals = composer.l();
                  r_2 materialized = p1.a_2.c(composer, padded);
                  o2.h_2 nodeFactory = o2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                  b1.k_2.r(composer, locals, o2.i_2.e);
                  b1.k_2.l(composer, keyHash, o2.i_2.g);
                  b1.k_2.o(composer, o2.i_2.h);
                  b1.k_2.r(composer, materialized, o2.i_2.d);
                  // This copy and cases 11 and 20 colour the h4_2 element with ThemeColors
                  // primary.
                  long color = ThemeColors.getColors().primary;
                  h4_2.a(f2_2.n(modifier, 24), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                  composer.p(true);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               c0.c_2 itemScope = (c0.c_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  a0.c_2.d(composer, f2_2.h(modifier, 32));
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 11:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  r_2 padded = a0.c_2.q(f2_2.f(modifier, 1.0F), 16);
                  v0 measurePolicy = a0.r_2.d(center, false);
                  int keyHash = Long.hashCode(composer.T);
                  t_2 locals = composer.l();
                  r_2 materialized = p1.a_2.c(composer, padded);
                  o2.h_2 nodeFactory = o2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                  b1.k_2.r(composer, locals, o2.i_2.e);
                  b1.k_2.l(composer, keyHash, o2.i_2.g);
                  b1.k_2.o(composer, o2.i_2.h);
                  b1.k_2.r(composer, materialized, o2.i_2.d);
                  long color = ThemeColors.getColors().primary;
                  h4_2.a(f2_2.n(modifier, 24), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                  composer.p(true);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // Colour is a fixed c0_2.d value rather than a ThemeColors entry, so it does not
                  // follow theme changes; the flag argument is 384 here.
                  b6_2.b(u2.e_2.m(R.string.action_delete, composer), null, c0_2.d(4294198070L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  b6_2.b(u2.e_2.m(R.string.action_cancel, composer), null, ThemeColors.getColors().primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 14:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  r_2 padded = a0.c_2.q(f2_2.f(modifier, 1.0F), 16);
                  v0 measurePolicy = a0.r_2.d(center, false);
                  int keyHash = Long.hashCode(composer.T);
                  t_2 locals = composer.l();
                  r_2 materialized = p1.a_2.c(composer, padded);
                  o2.h_2 nodeFactory = o2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                  b1.k_2.r(composer, locals, o2.i_2.e);
                  b1.k_2.l(composer, keyHash, o2.i_2.g);
                  b1.k_2.o(composer, o2.i_2.h);
                  b1.k_2.r(composer, materialized, o2.i_2.d);
                  long color = ((n0_2) composer.j(o0_2.a)).a;
                  h4_2.a(f2_2.n(modifier, 24), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                  composer.p(true);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 15:
            {
               v.c_2 item = (v.c_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               // When flag bits 1 and 2 are both clear, the item's bits are filled in here:
               // composer.f(item) true adds 4 and false adds 2. Example: changed = 0 with f true
               // gives 4, and 4 & 0x13 = 0 is not 18, so the content runs; changed = 18 skips the
               // merge because 18 & 6 = 2, and 18 & 0x13 = 18 takes the V branch.
               if ((changed & 6) == 0) {
                  changed |= composer.f(item) ? 4 : 2;
               }
               if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                  // Only item.c is read from the item; the modifier chain is built from the
                  // v.e_2.l and v.e_2.k values.
                  a0.r_2.a(n_2.f(f2_2.h(f2_2.f(a0.c_2.s(modifier, 0.0F, v.e_2.l, 1), 1.0F), v.e_2.k), item.c, c0_2.b), composer, 0);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 16:
            {
               c2_2 rowScope = (c2_2) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  // Label uses the tertiary theme colour, the only case here to do so.
                  b6_2.b(u2.e_2.m(R.string.history_clear_all, composer), null, ThemeColors.getColors().tertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 17:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  r_2 padded = a0.c_2.q(f2_2.f(modifier, 1.0F), 16);
                  v0 measurePolicy = a0.r_2.d(center, false);
                  int keyHash = Long.hashCode(composer.T);
                  t_2 locals = composer.l();
                  r_2 materialized = p1.a_2.c(composer, padded);
                  o2.h_2 nodeFactory = o2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                  b1.k_2.r(composer, locals, o2.i_2.e);
                  b1.k_2.l(composer, keyHash, o2.i_2.g);
                  b1.k_2.o(composer, o2.i_2.h);
                  b1.k_2.r(composer, materialized, o2.i_2.d);
                  long color = ((n0_2) composer.j(o0_2.a)).a;
                  h4_2.a(f2_2.n(modifier, 24), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                  composer.p(true);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 18:
            {
               x0_2 scope = (x0_2) receiver;
               // The child is measured once with the incoming bounds unchanged, and x0_2.r reports
               // its fields a and c as the size; SharedCallbacks(22) and an a0.k_2 wrapping the
               // placeable are handed to x0_2.r with it.
               j1_2 placeable = ((u0_2) input).I(((l3.a_2) param).a);
               return x0_2.r(scope, placeable.a, placeable.c, new SharedCallbacks(22), new a0.k_2(placeable, 11));
            }
         case 19:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  String title = u2.e_2.m(R.string.detail_discography, composer);
                  m0_2 style = ((p6_2) composer.j(q6_2.a)).h;
                  long color = w1.u_2.d;
                  // Unlike the other labels, this one passes a padded modifier, a style taken from
                  // field h of the q6_2.a value, and the fixed colour w1.u_2.d, with flags 432 and
                  // mask 131064.
                  b6_2.b(title, a0.c_2.q(modifier, 16), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 432, 0, 131064);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 20:
            {
               d0.j boxScope = (d0.j) receiver;
               u_2 composer = (u_2) input;
               int changed = (Integer) param;
               if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                  r_2 padded = a0.c_2.q(f2_2.f(modifier, 1.0F), 16);
                  v0 measurePolicy = a0.r_2.d(center, false);
                  int keyHash = Long.hashCode(composer.T);
                  t_2 locals = composer.l();
                  r_2 materialized = p1.a_2.c(composer, padded);
                  o2.h_2 nodeFactory = o2.i_2.b;
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                  b1.k_2.r(composer, locals, o2.i_2.e);
                  b1.k_2.l(composer, keyHash, o2.i_2.g);
                  b1.k_2.o(composer, o2.i_2.h);
                  b1.k_2.r(composer, materialized, o2.i_2.d);
                  long color = ThemeColors.getColors().primary;
                  h4_2.a(f2_2.n(modifier, 24), color, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                  composer.p(true);
               } else {
                  composer.V();
               }
               return Unit.INSTANCE;
            }
         case 21:
            {
               // Measures with extra horizontal room and reports the width without it.
               x0_2 scope = (x0_2) receiver;
               u0_2 measurable = (u0_2) input;
               l3.a_2 constraints = (l3.a_2) param;
               // Example: inset 12 gives doubled 24; the child is measured with bounds from
               // l3.b_2.i(24, 0, bounds), and a child width of 200 is reported as 176 while its
               // height is kept. The z0.a_2 built with inset and 1 is passed the placeable.
               int inset = scope.n0(z0.b_2.a);
               long bounds = constraints.a;
               int doubled = inset * 2;
               j1_2 placeable = measurable.I(l3.b_2.i(doubled, 0, bounds));
               int height = placeable.c;
               return x0_2.x(scope, placeable.a - doubled, height, new z0.a_2(inset, 1, placeable));
            }
         default:
            {
               // Measures with extra vertical room and reports the height without it.
               x0_2 scope = (x0_2) receiver;
               u0_2 measurable = (u0_2) input;
               l3.a_2 constraints = (l3.a_2) param;
               // Mirror of case 21 on the other axis: l3.b_2.i gets (0, doubled) and the reported
               // height is placeable.c minus doubled, so inset 12 with a child height of 100 gives
               // 76. z0.a_2 gets 0 where case 21 passes 1, and the width comes through unchanged.
               int inset = scope.n0(z0.b_2.b);
               long bounds = constraints.a;
               int doubled = inset * 2;
               j1_2 placeable = measurable.I(l3.b_2.i(0, doubled, bounds));
               int height = placeable.c - doubled;
               return x0_2.x(scope, placeable.a, height, new z0.a_2(inset, 0, placeable));
            }
      }
   }
}
