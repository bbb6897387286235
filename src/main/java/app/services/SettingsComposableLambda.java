/*
 * Supplies one Function2 implementation that acts as 29 separate callbacks, picked by the id fixed
 * at construction and switched on in invoke. Most branches take a composer and an int change mask.
 * When composer.S accepts the mask, they emit a localized title, label or icon; otherwise they
 * call composer.V. Two branches handle other data: one passes on a non-empty map read from a d1_2,
 * and the other builds a list key from an index and a ChqStream pair. Beyond the id, the only
 * state touched is the folder icon cached in the static u2.e_2.c.
 */
package app.services;

import c2.j0_2;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.ChqStream;

import e0.d1_2;

import icons.CloseIcon;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skin.SkinLayout;
import skin.ThemeColors;

import ui.TitleKt;

import w1.t0_2;

import y0.b6_2;
import y0.k1_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class SettingsComposableLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. It is set once in the constructor and is final, so a
     * given instance always runs the same branch on every call.
     */
    public final int classId;

    public SettingsComposableLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                int changed = (Integer) obj2;
                // S receives the low bit of the mask and a flag that is true unless the two low
                // bits equal 2. For example, changed=2 gives (0, false), changed=3 gives (1, true)
                // and changed=0 gives (0, true). Every composer branch below repeats this test and
                // calls V instead of emitting content when S returns false.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The title text is resolved through the composer from a resource id by
                    // u2.e_2.m, so it follows the current locale.
                    String title = u2.e_2.m(R.string.nav_services, composer);
                    // The base style is the e field of the p6_2 that composer.j returns for
                    // q6_2.a. m0_2.a then copies it, swapping only the argument picked from the
                    // skin and leaving the rest as zeros and nulls beside a constant mask.
                    m0_2 baseStyle = ((p6_2) composer.j(q6_2.a)).e;
                    // The Arctic Zephyr skin uses its own font weight and a wider start inset.
                    SkinLayout skin = ThemeColors.style;
                    m0_2 style = m0_2.a(baseStyle, 0L, 0L, skin == SkinLayout.ARCTIC_ZEPHYR ? d3.k_2.e : d3.k_2.w, null, 0L, 0, 0L, null, 16777211);
                    // ThemeColors.style is read again here instead of reusing skin, so the font
                    // choice above and this inset agree only if both reads see the same skin. With
                    // ARCTIC_ZEPHYR the start is 72; otherwise it is 16. The vertical padding
                    // stays 16 either way.
                    float startPadding = ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR ? (float) 72 : 16;
                    float verticalPadding = 16;
                    // startPadding fills the first float slot, and verticalPadding fills both the
                    // second and the fourth, with 0 between them.
                    TitleKt.Title(title, a0.c_2.u(p1.o_2.b, startPadding, verticalPadding, 0.0f, verticalPadding, 4), style, 0L, composer, 0, 8);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                b1.u_2 composer2 = (b1.u_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // The username label uses the theme's inputLabel colour, unlike case 21, which
                    // shows the same string with 0L in the colour slot.
                    b6_2.b(u2.e_2.m(R.string.label_username, composer2), null, ThemeColors.colors().inputLabel, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262138);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                b1.u_2 composer3 = (b1.u_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // This password label is coloured with inputLabel, whereas cases 14 and 23
                    // show the same string with 0L as the colour.
                    b6_2.b(u2.e_2.m(R.string.label_password, composer3), null, ThemeColors.colors().inputLabel, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            case 3:
                m1.a_2 viewState = (m1.a_2) obj;
                // Whatever d1_2.b returns is passed through only when it holds entries; an empty
                // map makes the branch return null instead of a map.
                Map content = ((d1_2) obj2).b();
                if (!content.isEmpty()) {
                    return content;
                }
                return null;
            case 4:
                b1.u_2 composer4 = (b1.u_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    // Same layout as case 0 with the settings title, so any change to the skin
                    // rule for font or start inset has to be made in both branches to keep the two
                    // headers alike.
                    String title2 = u2.e_2.m(R.string.nav_settings, composer4);
                    m0_2 baseStyle2 = ((p6_2) composer4.j(q6_2.a)).e;
                    SkinLayout skin2 = ThemeColors.style;
                    m0_2 style2 = m0_2.a(baseStyle2, 0L, 0L, skin2 == SkinLayout.ARCTIC_ZEPHYR ? d3.k_2.e : d3.k_2.w, null, 0L, 0, 0L, null, 16777211);
                    float startPadding2 = ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR ? (float) 72 : 16;
                    float verticalPadding2 = 16;
                    TitleKt.Title(title2, a0.c_2.u(p1.o_2.b, startPadding2, verticalPadding2, 0.0f, verticalPadding2, 4), style2, 0L, composer4, 0, 8);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 5:
                b1.u_2 composer5 = (b1.u_2) obj;
                int changed5 = (Integer) obj2;
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    // Cases 5 to 8, 18 and 24 all use the theme's textPrimary colour, so they
                    // restyle together if that colour changes.
                    b6_2.b(u2.e_2.m(R.string.set_opacity, composer5), null, ThemeColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262138);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 6:
                b1.u_2 composer6 = (b1.u_2) obj;
                int changed6 = (Integer) obj2;
                if (composer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_select_player, composer6), null, ThemeColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 7:
                b1.u_2 composer7 = (b1.u_2) obj;
                int changed7 = (Integer) obj2;
                if (composer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_custom_player, composer7), null, ThemeColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262138);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 8:
                b1.u_2 composer8 = (b1.u_2) obj;
                int changed8 = (Integer) obj2;
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_select_download_manager, composer8), null, ThemeColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262138);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            case 9:
                b1.u_2 composer9 = (b1.u_2) obj;
                int changed9 = (Integer) obj2;
                if (composer9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    // Builds the "create new folder" icon once and caches it.
                    c2.f_2 icon = u2.e_2.c;
                    // u2.e_2.c is a static field, so the icon is shared by every instance and
                    // every call. The path is built only when the field is still null, and later
                    // calls reuse the stored result.
                    if (icon == null) {
                        c2.e_2 builder = new c2.e_2("Filled.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        List emptyPath = j0_2.a;
                        t0_2 fill = new t0_2(w1.u_2.b);
                        c2.g_2 path = new c2.g_2(0);
                        path.q(20.0F, 6.0F);
                        path.n(-8.0F);
                        path.p(-2.0F, -2.0F);
                        path.o(4.0F, 4.0F);
                        path.j(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.o(2.0F, 18.0F);
                        path.j(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.n(16.0F);
                        path.j(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.o(22.0F, 8.0F);
                        path.j(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.h();
                        path.q(19.0F, 14.0F);
                        path.n(-3.0F);
                        path.u(3.0F);
                        path.n(-2.0F);
                        path.u(-3.0F);
                        path.n(-3.0F);
                        path.u(-2.0F);
                        path.n(3.0F);
                        path.o(14.0F, 9.0F);
                        path.n(2.0F);
                        path.u(3.0F);
                        path.n(3.0F);
                        path.u(2.0F);
                        path.h();
                        // path.b, which holds every call made on path above, is added to the
                        // builder with fill before builder.b() produces the finished icon.
                        c2.e_2.a(builder, path.b, 0, fill);
                        icon = builder.b();
                        u2.e_2.c = icon;
                    }
                    // The tint comes from the theme's iconTint, and the content description reuses
                    // set_new_folder, the same string that case 13 shows as text.
                    k1_2.b(icon, u2.e_2.m(R.string.set_new_folder, composer9), null, ThemeColors.colors().iconTint, composer9, 0, 4);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 10:
                b1.u_2 composer10 = (b1.u_2) obj;
                int changed10 = (Integer) obj2;
                if (composer10.S(changed10 & 1, (changed10 & 3) != 2)) {
                    // The close icon is fetched from CloseIcon.get() on each call rather than
                    // cached in this branch, and is drawn with the fixed colour w1.u_2.d instead
                    // of a theme colour.
                    k1_2.b(CloseIcon.get(), u2.e_2.m(R.string.action_close, composer10), null, w1.u_2.d, composer10, 3072, 4);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 11:
                b1.u_2 composer11 = (b1.u_2) obj;
                int changed11 = (Integer) obj2;
                if (composer11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    // Cases 11, 14, 15 and 19 to 23 leave the colour slot at 0L instead of a theme
                    // colour and end with a different final constant from the themed labels.
                    b6_2.b(u2.e_2.m(R.string.label_username_or_email, composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            case 12:
                b1.u_2 composer12 = (b1.u_2) obj;
                int changed12 = (Integer) obj2;
                if (composer12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    // This title uses the fixed colour w1.u_2.d and passes 384 as the first int
                    // argument, as cases 13 and 16 do.
                    b6_2.b(u2.e_2.m(R.string.set_sysfm_title, composer12), null, w1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 384, 0, 262138);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 13:
                b1.u_2 composer13 = (b1.u_2) obj;
                int changed13 = (Integer) obj2;
                if (composer13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_new_folder, composer13), null, w1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 384, 0, 262138);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 14:
                b1.u_2 composer14 = (b1.u_2) obj;
                int changed14 = (Integer) obj2;
                if (composer14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    // A third use of label_password. This one is uncoloured, like case 23, and
                    // unlike the inputLabel version in case 2.
                    b6_2.b(u2.e_2.m(R.string.label_password, composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 15:
                b1.u_2 composer15 = (b1.u_2) obj;
                int changed15 = (Integer) obj2;
                if (composer15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_folder_name, composer15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            case 16:
                b1.u_2 composer16 = (b1.u_2) obj;
                int changed16 = (Integer) obj2;
                if (composer16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_perm_title, composer16), null, w1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 384, 0, 262138);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            case 17:
                b1.u_2 composer17 = (b1.u_2) obj;
                int changed17 = (Integer) obj2;
                if (composer17.S(changed17 & 1, (changed17 & 3) != 2)) {
                    // textSecondary is used only in this branch, which sets the message below the
                    // permission title of case 16.
                    b6_2.b(u2.e_2.m(R.string.set_perm_message, composer17), null, ThemeColors.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262138);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            case 18:
                b1.u_2 composer18 = (b1.u_2) obj;
                int changed18 = (Integer) obj2;
                if (composer18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.skin_delete_title, composer18), null, ThemeColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262138);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
            case 19:
                b1.u_2 composer19 = (b1.u_2) obj;
                int changed19 = (Integer) obj2;
                if (composer19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    // Sign-in and create-account texts, cases 19 and 20, share the same uncoloured
                    // call shape.
                    b6_2.b(u2.e_2.m(R.string.action_sign_in, composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.V();
                }
                return Unit.INSTANCE;
            case 20:
                b1.u_2 composer20 = (b1.u_2) obj;
                int changed20 = (Integer) obj2;
                if (composer20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.set_create_account, composer20), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            case 21:
                b1.u_2 composer21 = (b1.u_2) obj;
                int changed21 = (Integer) obj2;
                if (composer21.S(changed21 & 1, (changed21 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.label_username, composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.V();
                }
                return Unit.INSTANCE;
            case 22:
                b1.u_2 composer22 = (b1.u_2) obj;
                int changed22 = (Integer) obj2;
                if (composer22.S(changed22 & 1, (changed22 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.label_email, composer22), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composer22.V();
                }
                return Unit.INSTANCE;
            case 23:
                b1.u_2 composer23 = (b1.u_2) obj;
                int changed23 = (Integer) obj2;
                if (composer23.S(changed23 & 1, (changed23 & 3) != 2)) {
                    b6_2.b(u2.e_2.m(R.string.label_password, composer23), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.V();
                }
                return Unit.INSTANCE;
            case 24:
                b1.u_2 composer24 = (b1.u_2) obj;
                int changed24 = (Integer) obj2;
                if (composer24.S(changed24 & 1, (changed24 & 3) != 2)) {
                    // The aspect label follows the same textPrimary pattern as the player and
                    // opacity labels.
                    b6_2.b(u2.e_2.m(R.string.set_aspect, composer24), null, ThemeColors.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262138);
                } else {
                    composer24.V();
                }
                return Unit.INSTANCE;
            case 25:
                b1.u_2 composer25 = (b1.u_2) obj;
                int changed25 = (Integer) obj2;
                if (composer25.S(changed25 & 1, (changed25 & 3) != 2)) {
                    // Case 28 and the default branch repeat this back icon, built from u0.a_2.e()
                    // with the action_back description, in the same fixed colour.
                    k1_2.b(u0.a_2.e(), u2.e_2.m(R.string.action_back, composer25), null, w1.u_2.d, composer25, 3072, 4);
                } else {
                    composer25.V();
                }
                return Unit.INSTANCE;
            case 26:
                b1.u_2 composer26 = (b1.u_2) obj;
                int changed26 = (Integer) obj2;
                if (composer26.S(changed26 & 1, (changed26 & 3) != 2)) {
                    // This is the only text branch that passes a modifier, which a0.c_2.r builds
                    // from p1.o_2.b with 24 and 10. Its int argument is 432, not 0 or 384.
                    b6_2.b(u2.e_2.m(R.string.action_retry, composer26), a0.c_2.r(p1.o_2.b, 24, 10), w1.u_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 432, 0, 262136);
                } else {
                    composer26.V();
                }
                return Unit.INSTANCE;
            case 27:
                // List key: index and the stream's fields, missing ones as empty strings.
                int index = (Integer) obj;
                // Only the pair's first element is read. It must be a ChqStream, or the cast
                // throws ClassCastException.
                Pair pair = (Pair) obj2;
                // url has no null check, unlike quality and server. A null url would be appended
                // by StringBuilder as the text null.
                String url = ((ChqStream) pair.getFirst()).getUrl();
                String quality = ((ChqStream) pair.getFirst()).getQuality();
                if (quality == null) {
                    quality = "";
                }
                String server = ((ChqStream) pair.getFirst()).getServer();
                // For index 3, url "a" and a null quality, the builder holds "3_a|". The builder,
                // the separator "|" and the server (or "" when null) are then passed to n8.a_2.r,
                // whose result is returned.
                return n8.a_2.r(new StringBuilder().append(index).append("_").append(url).append("|").append(quality), "|", server != null ? server : "");
            case 28:
                b1.u_2 composer27 = (b1.u_2) obj;
                int changed27 = (Integer) obj2;
                if (composer27.S(changed27 & 1, (changed27 & 3) != 2)) {
                    k1_2.b(u0.a_2.e(), u2.e_2.m(R.string.action_back, composer27), null, w1.u_2.d, composer27, 3072, 4);
                } else {
                    composer27.V();
                }
                return Unit.INSTANCE;
            // Any id outside 0 to 28, negatives included, lands here and renders the back icon.
            default:
                b1.u_2 composer28 = (b1.u_2) obj;
                int changed28 = (Integer) obj2;
                if (composer28.S(changed28 & 1, (changed28 & 3) != 2)) {
                    k1_2.b(u0.a_2.e(), u2.e_2.m(R.string.action_back, composer28), null, w1.u_2.d, composer28, 3072, 4);
                } else {
                    composer28.V();
                }
                return Unit.INSTANCE;
        }
    }
}
