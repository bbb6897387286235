/*
 * Renders content for a captured Profile as two-argument composable functions. Kind 0 emits a row
 * holding the ActionButton built from the profile's icon, name and online flag, then an element
 * from a0.c_2.d, then a column with the name and a status line. Any other kind emits only the
 * delete message with the profile name filled in. Each branch first asks the composer through S
 * whether to run; if not, it calls V and returns without emitting anything.
 */
package app.actions;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.z1_2;

import app.alnezo.screen.ActionButton;

import app.storage.entity.Profile;

import strings.StringBuilderFactory;

import app.util2.LayoutUtils;

import b1.j3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class ProfileContent implements Function2 {
    public final Profile profile;
    public final int kind;

    public ProfileContent(Profile profile, int kind) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                b1.u_2 composer = (b1.u_2) composerObj;
                int changed = (Integer) changedObj;
                // The first argument is bit 0 of the changed mask, and the second is true unless
                // the low two bits equal 2. So a mask of 2 passes 0 and false, and a mask of 3
                // passes 1 and true.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                p1.o_2 modifierCompanion = p1.o_2.b;
                p1.r_2 modifierPadding = a0.c_2.q(modifierCompanion, 20);
                b2_2 measurePolicyRowPolicy = z1_2.a(a0.i_2.a, p1.c_2.k, composer, 48);
                // The composer's T value is folded to an int with Long.hashCode and later stored
                // through the setHash setter.
                int hash = Long.hashCode(composer.T);
                j1.t_2 compositionContext = composer.l();
                p1.r_2 modifierMaterialize = p1.a_2.c(composer, modifierPadding);
                o2.h_2 newInstance = o2.i_2.b;
                // The node sequence runs in a fixed order: d0, then k with the newInstance factory
                // when the composer's S flag is set or m0 otherwise, then the measure policy,
                // composition context, hash, delegate and modifier setters. The column below
                // repeats the same sequence.
                composer.d0();
                if (composer.S) {
                    composer.k(newInstance);
                } else {
                    composer.m0();
                }
                o2.g_2 setMeasurePolicy = o2.i_2.f;
                b1.k_2.r(composer, measurePolicyRowPolicy, setMeasurePolicy);
                o2.g_2 setCompositionContext = o2.i_2.e;
                b1.k_2.r(composer, compositionContext, setCompositionContext);
                Integer numValueOf = hash;
                o2.g_2 setHash = o2.i_2.g;
                b1.k_2.l(composer, numValueOf, setHash);
                o2.d_2 setDelegate = o2.i_2.h;
                b1.k_2.o(composer, setDelegate);
                o2.g_2 setModifier = o2.i_2.d;
                b1.k_2.r(composer, modifierMaterialize, setModifier);
                Profile profile = this.profile;
                ActionButton.show(profile.icon, profile.name, profile.online, 64, null, composer, 3072);
                a0.c_2.d(composer, f2_2.r(modifierCompanion, 16));
                a0.x_2 measurePolicyColumnPolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                int hash2 = Long.hashCode(composer.T);
                j1.t_2 compositionContext2 = composer.l();
                p1.r_2 modifierMaterialize2 = p1.a_2.c(composer, modifierCompanion);
                composer.d0();
                if (composer.S) {
                    composer.k(newInstance);
                } else {
                    composer.m0();
                }
                b1.k_2.r(composer, measurePolicyColumnPolicy, setMeasurePolicy);
                b1.k_2.r(composer, compositionContext2, setCompositionContext);
                // Passes the column's hash through the same setHash and setDelegate setters that
                // the row applies one at a time above.
                LayoutUtils.applySetters(hash2, composer, setHash, composer, setDelegate);
                b1.k_2.r(composer, modifierMaterialize2, setModifier);
                String name = profile.name;
                j3_2 typographyLocal = q6_2.a;
                m0_2 titleStyle = ((p6_2) composer.j(typographyLocal)).g;
                b6_2.b(name, null, ThemeColors.colors().primaryText, 0L, d3.k_2.x, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                String strStringResource;
                // Online profiles show their own status text, or the account-online string when
                // status is null; offline profiles always show the local-offline string.
                if (profile.online) {
                    // Each a0 call here is matched by a p(false) after its branch, so both the
                    // null and non-null status paths leave the calls paired.
                    composer.a0(1295000142);
                    strStringResource = profile.status;
                    if (strStringResource == null) {
                        strStringResource = StringBuilderFactory.stringResource(composer, 2119984924, com.app.alnezo.R.string.profile_account_online, composer, false);
                    } else {
                        composer.a0(2119984180);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    strStringResource = StringBuilderFactory.stringResource(composer, 2119986619, com.app.alnezo.R.string.profile_local_offline, composer, false);
                }
                m0_2 labelStyle = ((p6_2) composer.j(typographyLocal)).k;
                b6_2.b(strStringResource, null, ThemeColors.colors().secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // The two p(true) calls pair with the two d0 sequences above, the column's first
                // and then the row's.
                composer.p(true);
                composer.p(true);
                return Unit.INSTANCE;
            }
            default: {
                b1.u_2 composer2 = (b1.u_2) composerObj;
                int changed2 = (Integer) changedObj;
                if (!composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.V();
                    return Unit.INSTANCE;
                }
                // The message resource receives the profile name as its only format argument.
                b6_2.b(u2.e_2.n(com.app.alnezo.R.string.profile_delete_message, new Object[]{this.profile.name}, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                return Unit.INSTANCE;
            }
        }
    }
}
