/*
 * Supplies the composable body for parts of a person's detail screen, with the kind value choosing
 * which part. Kind 0 draws the profile image, kind 1 draws the person's name, and any other kind
 * draws a column with the known-for department, the formatted birthday and the place of birth,
 * each shown only when present. Every branch first passes the low bits of the incoming flags to
 * composer.S. When that check fails, composer.V() is the only call made and nothing is drawn.
 */
package app.person.detail;

import app.callbacks.f2_2;
import a0.i_2;
import app.callbacks.w_2;
import app.callbacks.x_2;

import app.util2.LayoutUtils;

import b1.k_2;
import b1.u_2;

import app.painter.r_2;

import com.app.mlounge.data.remote.model.TmdbPersonDetail;

import j1.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m2.l_2;

import o2.j;

import p1.o_2;

import skin.ThemeColors;

import t1.h_2;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class PersonDetailContent implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the image, 1 for the name, any other value for the facts
     * column.
     */
    public final int kind;

    /**
     * Person data read on each call, so fields absent from it lead to the branches that draw
     * nothing.
     */
    public final TmdbPersonDetail detail;

    public PersonDetailContent(TmdbPersonDetail detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                u_2 composer = (u_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The arguments are bit 0 of the flags and whether the two low bits differ from 2;
                // for example flags 2 give (0, false) and flags 3 give (1, true).
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String profilePath = detail.getProfilePath();
                    // The URL is the fixed w500 image base followed by the profile path; none without a path.
                    String url = profilePath == null ? null : LayoutUtils.concat("https://image.tmdb.org/t/p/w500", profilePath);
                    // The name doubles as the image's content description and may be null.
                    String contentDescription = detail.getName();
                    r_2.a(url, contentDescription, h_2.b(f2_2.c, h0.f_2.a), null, l_2.a, composer, 1572864, 1976);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;

            case 1:
                u_2 composer2 = (u_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String name = detail.getName();
                    // A missing name is turned into an empty string so the text call always gets a
                    // non-null value.
                    String str = name == null ? "" : name;
                    m0_2 textStyle = ((p6_2) composer2.j(q6_2.a)).f;

                    // The name uses the primary text colour and style field f; the image and the
                    // facts use other colours and style field l.
                    b6_2.b(str, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 2, false, 2, 0, textStyle, composer2, 0, 24960, 110586);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;

            default:
                u_2 composer3 = (u_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The calls from here to the last k_2 call run in a fixed order before any
                    // child text is added; the composer's S field chooses between k(factory) and
                    // m0().
                    x_2 measurePolicy = w_2.a(i_2.c, p1.c_2.m, composer3, 0);
                    int keyHash = Long.hashCode(composer3.T);
                    t_2 locals = composer3.l();
                    p1.r_2 modifier = p1.a_2.c(composer3, o_2.b);

                    j.t.getClass();
                    o2.h_2 factory = o2.i_2.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(factory);
                    } else {
                        composer3.m0();
                    }

                    k_2.r(composer3, measurePolicy, o2.i_2.f);
                    k_2.r(composer3, locals, o2.i_2.e);
                    k_2.l(composer3, keyHash, o2.i_2.g);
                    k_2.o(composer3, o2.i_2.h);
                    k_2.r(composer3, modifier, o2.i_2.d);

                    // Each optional fact opens a group whose key differs by one between the absent
                    // and present cases, for example -1838647704 without a department and
                    // -1838647703 with one, and closes it with p(false) on both paths.
                    String department = detail.getKnownForDepartment();
                    if (department == null) {
                        composer3.a0(-1838647704);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1838647703);
                        m0_2 textStyle2 = ((p6_2) composer3.j(q6_2.a)).l;
                        b6_2.b(department, null, ThemeColors.getColors().textAccent, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer3, 0, 0, 131066);
                        composer3.p(false);
                    }

                    String birthday = detail.getBirthday();
                    if (birthday == null) {
                        composer3.a0(-1838480986);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1838480985);
                        // The birthday is not shown as it stands but is passed as the argument of
                        // the detail_born string resource.
                        String string = u2.e_2.n(com.app.mlounge.R.string.detail_born, new Object[]{birthday}, composer3);
                        m0_2 textStyle3 = ((p6_2) composer3.j(q6_2.a)).l;
                        long colors = ThemeColors.getColors().textSecondary;
                        b6_2.b(string, null, colors, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer3, 0, 0, 131066);
                        composer3.p(false);
                    }

                    String placeOfBirth = detail.getPlaceOfBirth();
                    if (placeOfBirth == null) {
                        composer3.a0(-1838278804);
                        composer3.p(false);
                    } else {
                        composer3.a0(-1838278803);
                        m0_2 textStyle4 = ((p6_2) composer3.j(q6_2.a)).l;
                        long colors2 = ThemeColors.getColors().textSecondary;
                        b6_2.b(placeOfBirth, null, colors2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer3, 0, 0, 131066);
                        composer3.p(false);
                    }
                    // Runs once after all three optional facts and only on the path where the
                    // check passed.
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
        }
    }
}
