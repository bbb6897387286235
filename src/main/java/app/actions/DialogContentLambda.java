/*
 * Renders one of twenty composable bodies, chosen by an integer fixed at construction, each wired
 * to the same no-argument callback. invoke receives a composer object and an integer of flags and
 * switches on caseIndex. Each branch either builds its body directly or forwards the callback to a
 * screen-level composable. Most directly built bodies follow one pattern: reuse or create a
 * remembered interaction source, collect a focus flag from it, derive a border colour from that
 * flag, and pass the source, the modifier and a content lambda to y0.n_2. Case 0 nests a second
 * instance set to case 2 inside its own content, so both share one callback.
 */
package app.actions;

import app.callbacks.f2_2;

import b1.i3_2;
import b1.j3_2;

import app.media.browse.MovieDetailComponents;

import com.app.mlounge.R;

import app.ui.detail2.DetailScreens;

import app.download.ui.AnimeScreen;

import focus.ErrorIconHolder;

import gamelist.GameListScreenKt;

import app.ui.games.GameScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import musicplayer.MusicPlayerComposables;

import app.person.detail.PersonDetailScreenKt;

import screen.ScreenComposables;

import services.ServiceComposables;

import app.settings.SettingKeys;

import skin.ThemeColors;

import strings.StringBuilderFactory;

import w1.c0_2;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

/**
 * Each instance carries exactly one body choice and one callback, and both are final. A given
 * object therefore always draws the same branch, and showing a different body needs a new
 * instance.
 */
public final class DialogContentLambda implements Function2 {
    // Selects which composable body this lambda renders.
    public final int caseIndex;
    /**
     * Callback passed unchanged as the first argument to whichever composable or y0.n_2 call the
     * selected branch makes. Case 0 also forwards it into the nested case-2 instance.
     */
    public final Function0 onAction;

    /**
     * caseIndex is not range-checked. Values 0 to 18 pick the explicit cases, and any other value,
     * negatives included, falls through to the default branch.
     */
    public DialogContentLambda(int caseIndex, Function0 onAction) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed 2 gives 2 & 3 = 2 and passes false, while changed 0, 1 or 3
                // passes true. changed & 1 supplies the first argument. The body is built only
                // when S returns true; otherwise V is called and nothing else in the branch runs.
                // Every gated branch below repeats this test.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    p1.r_2 widthModifier = f2_2.f(p1.o_2.b, 0.92F);
                    float padding = 16;
                    // The same padding value of 16 feeds both this call and h0.f_2.a in the next
                    // call, so editing it changes both.
                    p1.r_2 paddedModifier = a0.c_2.q(widthModifier, padding);
                    long surfaceColor = ThemeColors.current().surface;
                    // The content is a new DialogContentLambda with case 2 and this instance's
                    // callback, wrapped by j1.v_2.c with a fixed integer key. Changing the case
                    // number here changes what is drawn inside.
                    e5_2.a(paddedModifier, h0.f_2.a(padding), surfaceColor, 0L, 8, 0.0F,
                            j1.v_2.c(1944042135, new DialogContentLambda(2, this.onAction), composer), composer,
                            12607494, 104);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                b1.u_2 composer = (b1.u_2) obj;
                // obj2 is ignored here. The flags forwarded come only from b1.k_2.v(1), the same
                // fixed value case 4 uses, while cases 3, 11 and 18 use b1.k_2.v(7).
                int updatedChanged = b1.k_2.v(1);
                ProfileComposables.ProfileTopBar(this.onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // 24 is used twice: as the outer padding and as the gap before the action_ok
                    // label. The gap before the message is a literal 16 instead.
                    float padding = 24;
                    p1.o_2 modifier = p1.o_2.b;
                    p1.r_2 paddedModifier = a0.c_2.q(modifier, padding);
                    p1.h_2 alignment = p1.c_2.n;
                    a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, alignment, composer, 48);
                    // Long.hashCode folds the 64-bit value T to an int by XOR-ing its high and low
                    // 32-bit halves; the result is handed to b1.k_2.l below.
                    int hashCode = Long.hashCode(composer.T);
                    j1.t_2 localMap = composer.l();
                    p1.r_2 materializedModifier = p1.a_2.c(composer, paddedModifier);
                    o2.h_2 nodeFactory = o2.i_2.b;
                    // This call is paired with composer.p(true) at the end of the branch. The
                    // field S picks between k(nodeFactory) and m0() on each build. All child calls
                    // in this branch sit between this line and p(true) and must stay there.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    // These five calls pass, in this order, the measure policy, the local map, the
                    // hash, an o2.i_2.h entry and the materialized modifier. They run before any
                    // text is emitted, so keep them ahead of the b6_2.b calls.
                    b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                    b1.k_2.r(composer, localMap, o2.i_2.e);
                    b1.k_2.l(composer, hashCode, o2.i_2.g);
                    b1.k_2.o(composer, o2.i_2.h);
                    b1.k_2.r(composer, materializedModifier, o2.i_2.d);
                    // Title and message both read typography through the same q6_2.a local, taking
                    // its g and k fields respectively. Both receive the same k3.k_2(3) argument;
                    // only the title also gets d3.k_2.x.
                    String title = u2.e_2.m(R.string.profile_session_title, composer);
                    j3_2 typographyLocal = q6_2.a;
                    m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).g;
                    b6_2.b(title, null, ThemeColors.current().titleText, 0L, d3.k_2.x, 0L, new k3.k_2(3), 0L, 0,
                            false, 0, 0, titleStyle, composer, 1572864, 0, 129978);
                    String message = StringBuilderFactory.spacedString(modifier, 16, composer,
                            R.string.profile_session_message, composer);
                    m0_2 messageStyle = ((p6_2) composer.j(typographyLocal)).k;
                    b6_2.b(message, null, ThemeColors.current().bodyText, 0L, null, 0L, new k3.k_2(3), 0L, 0, false,
                            0, 0, messageStyle, composer, 0, 0, 130042);
                    // The action label reuses the padding of 24. The heading receives true and
                    // this instance's callback, which is the same callback case 0 handed in when
                    // it built this case.
                    ProfileComposables.ProfileHeading(
                            StringBuilderFactory.spacedString(modifier, padding, composer, R.string.action_ok, composer),
                            true, this.onAction, composer, 48);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                b1.u_2 composer = (b1.u_2) obj;
                // Like case 1, this branch forwards only a fixed flag value, here b1.k_2.v(7), and
                // ignores obj2.
                int updatedChanged = b1.k_2.v(7);
                ProfileComposables.AddProfileContent(this.onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                b1.u_2 composer = (b1.u_2) obj;
                int updatedChanged = b1.k_2.v(1);
                ServiceComposables.ServiceContent(this.onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // No modifier and no interaction source are passed. So unlike cases 6 to 8,
                    // this call gets no focus-driven border. Apart from its SettingKeys content,
                    // it matches case 9.
                    y0.n_2.k(this.onAction, null, false, null, null, null, null, SettingKeys.plainIconContent,
                            composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // If the value from composer.P() is the same object as b1.p_2.a,
                    // r9.c_2.q(composer) supplies a new source; otherwise the stored value is
                    // reused. The cast to y.j relies on that slot always holding that type.
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    // The same interactionSource object goes both to collectFocusState and to
                    // y0.n_2.k. This keeps the border colour tied to the source the control
                    // receives. Passing a different source to either side would break that link.
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    float borderWidth = 2;
                    // A true focus flag selects ThemeColors.current().focusBorder; false selects
                    // w1.u_2.h. The theme is read on each build of this branch, not cached.
                    long borderColor = ((Boolean) focusState.getValue()).booleanValue()
                            ? ThemeColors.current().focusBorder : w1.u_2.h;
                    h0.e_2 shape = h0.f_2.a(8);
                    p1.r_2 borderModifier = u.n_2.h(p1.o_2.b, borderWidth, borderColor, shape);
                    // Cases 6, 7 and 8 are identical apart from the SettingKeys content passed
                    // here. Any change to their border logic has to be made in all three.
                    y0.n_2.k(this.onAction, borderModifier, false, null, null, null, interactionSource,
                            SettingKeys.borderedIconContent, composer, 905969664, 252);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    float borderWidth = 2;
                    long borderColor = ((Boolean) focusState.getValue()).booleanValue()
                            ? ThemeColors.current().focusBorder : w1.u_2.h;
                    h0.e_2 shape = h0.f_2.a(8);
                    p1.r_2 borderModifier = u.n_2.h(p1.o_2.b, borderWidth, borderColor, shape);
                    y0.n_2.k(this.onAction, borderModifier, false, null, null, null, interactionSource,
                            SettingKeys.outlinedIconContent, composer, 905969664, 252);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    float borderWidth = 2;
                    long borderColor = ((Boolean) focusState.getValue()).booleanValue()
                            ? ThemeColors.current().focusBorder : w1.u_2.h;
                    h0.e_2 shape = h0.f_2.a(8);
                    p1.r_2 borderModifier = u.n_2.h(p1.o_2.b, borderWidth, borderColor, shape);
                    y0.n_2.k(this.onAction, borderModifier, false, null, null, null, interactionSource,
                            SettingKeys.framedIconContent, composer, 905969664, 252);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Same argument pattern as case 5; only SettingKeys.simpleIconContent differs.
                    y0.n_2.k(this.onAction, null, false, null, null, null, null, SettingKeys.simpleIconContent,
                            composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    // Cases 10 to 15 first pad by 8, then pass the result through t1.h_2.b with
                    // the shape, and only then add the border of width 2. Their shape is the field
                    // h0.f_2.a, not a call with 8 as in cases 6 to 8.
                    p1.r_2 paddedModifier = a0.c_2.q(p1.o_2.b, 8);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 borderModifier = u.n_2.h(t1.h_2.b(paddedModifier, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape);
                    // Cases 10 to 15 share this exact modifier chain and call y0.n_2.e rather than
                    // y0.n_2.k. They differ only in the content lambda taken from each screen
                    // class.
                    j1.p_2 content = GameScreensKt.buttonContent;
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null, content, composer,
                            1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                b1.u_2 composer = (b1.u_2) obj;
                int updatedChanged = b1.k_2.v(7);
                ScreenComposables.ScreenContent(this.onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 12: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    p1.r_2 paddedModifier = a0.c_2.q(p1.o_2.b, 8);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 borderModifier = u.n_2.h(t1.h_2.b(paddedModifier, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape);
                    // Identical to case 10 except that the content comes from DetailScreens.
                    j1.p_2 content = DetailScreens.buttonContent;
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null, content, composer,
                            1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    p1.r_2 paddedModifier = a0.c_2.q(p1.o_2.b, 8);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 borderModifier = u.n_2.h(t1.h_2.b(paddedModifier, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape);
                    // Identical to case 10 except that the content comes from AnimeScreen.
                    j1.p_2 content = AnimeScreen.buttonContent;
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null, content, composer,
                            1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    p1.r_2 paddedModifier = a0.c_2.q(p1.o_2.b, 8);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 borderModifier = u.n_2.h(t1.h_2.b(paddedModifier, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape);
                    // Identical to case 10 except that the content comes from GameListScreenKt.
                    j1.p_2 content = GameListScreenKt.buttonContent;
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null, content, composer,
                            1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    p1.r_2 paddedModifier = a0.c_2.q(p1.o_2.b, 8);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 borderModifier = u.n_2.h(t1.h_2.b(paddedModifier, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape);
                    // Identical to case 10 except that the content comes from
                    // MovieDetailComponents.
                    j1.p_2 content = MovieDetailComponents.buttonContent;
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null, content, composer,
                            1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    float borderWidth = 2;
                    long borderColor = ((Boolean) focusState.getValue()).booleanValue()
                            ? ThemeColors.current().focusBorder : w1.u_2.h;
                    h0.e_2 shape = h0.f_2.a;
                    // Case 16 skips both the padding and the t1.h_2.b step, applying the border
                    // directly to p1.o_2.b.
                    p1.r_2 borderModifier = u.n_2.h(p1.o_2.b, borderWidth, borderColor, shape);
                    j1.p_2 content = MusicPlayerComposables.buttonContent;
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null, content, composer,
                            1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    // Case 17 pads by 16 instead of 8. After the focus border, it applies u.n_2.f
                    // with w1.u_2.c(0.5F, w1.u_2.b) and c0_2.b as a final step, so that call
                    // receives the already bordered modifier.
                    p1.r_2 paddedModifier = a0.c_2.q(p1.o_2.b, 16);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 backgroundModifier = u.n_2.f(u.n_2.h(t1.h_2.b(paddedModifier, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape),
                            w1.u_2.c(0.5F, w1.u_2.b), c0_2.b);
                    // This case uses overlayButtonContent rather than the buttonContent used by
                    // case 16.
                    j1.p_2 content = MusicPlayerComposables.overlayButtonContent;
                    y0.n_2.e(this.onAction, backgroundModifier, false, null, interactionSource, null, content,
                            composer, 1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                b1.u_2 composer = (b1.u_2) obj;
                // Another forwarding branch: obj2 is ignored, and b1.k_2.v(7) supplies the flags
                // passed on with the callback.
                int updatedChanged = b1.k_2.v(7);
                MusicPlayerComposables.MusicPlayerContent(this.onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any caseIndex outside 0 to 18; for example, 19 and -1 both render
                // PersonDetailScreenKt.buttonContent. Like case 16 it has no padding, but it keeps
                // the t1.h_2.b step that case 16 omits.
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    y.j interactionSource = (y.j) (remembered == b1.p_2.a ? r9.c_2.q(composer) : remembered);
                    i3_2 focusState = ErrorIconHolder.collectFocusState(interactionSource, composer, 6);
                    h0.e_2 shape = h0.f_2.a;
                    p1.r_2 borderModifier = u.n_2.h(t1.h_2.b(p1.o_2.b, shape), 2,
                            ((Boolean) focusState.getValue()).booleanValue() ? ThemeColors.current().focusBorder
                                    : w1.u_2.h,
                            shape);
                    y0.n_2.e(this.onAction, borderModifier, false, null, interactionSource, null,
                            PersonDetailScreenKt.buttonContent, composer, 1597440, 44);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The middle int is never stored or read, so it has no effect on behaviour. The argument order
     * differs from the other constructor: onAction comes first and caseIndex last.
     */
    public DialogContentLambda(Function0 onAction, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
    }
}
