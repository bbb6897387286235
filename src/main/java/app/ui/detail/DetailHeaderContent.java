/*
 * Builds the detail header by passing six observable values and four view-model callbacks to
 * MediaInfoRowKt.MediaInfoRow. The constructor stores the view model, the six f1_2 values and a
 * variant. invoke casts its arguments to a composer and an int and checks them through composer.S;
 * it then either builds the row or calls composer.V. Each callback is an EventSource over the view
 * model, reused from composer.P unless the view model changed or the slot holds the empty marker.
 * The variant only picks which EventSource tags are used: 8 to 11, or 12 to 15.
 */
package app.ui.detail;

import app.functions.EventSource;
import app.state.DiscoverViewModel;
import app.ui.media.MediaInfoRowKt;

import b1.f1_2;
import b1.i3_2;

import com.app.mlounge.data.remote.model.TmdbGenre;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class DetailHeaderContent implements Function2 {
    public final int variant;
    public final DiscoverViewModel viewModel;
    public final i3_2 genres;
    public final i3_2 selectedGenre;
    public final i3_2 selectedLabel;
    public final i3_2 selectedYear;
    public final i3_2 expanded;
    public final i3_2 loading;

    /**
     * Each f1_2 argument is stored in an i3_2 field and read with getValue only inside invoke, so
     * the header shows the values current at that call.
     */
    public DetailHeaderContent(DiscoverViewModel viewModel, f1_2 genres, f1_2 selectedGenre, f1_2 selectedLabel, f1_2 selectedYear, f1_2 expanded, f1_2 loading, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.genres = genres;
        this.selectedGenre = selectedGenre;
        this.selectedLabel = selectedLabel;
        this.selectedYear = selectedYear;
        this.expanded = expanded;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument to S is false only when the low two bits of changed
                    // equal 2: changed = 2 gives false, while changed = 0, 1 or 3 gives true. When
                    // S returns false, the else branch calls V and no row is built.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        List genreList = (List) genres.getValue();
                        TmdbGenre genre = (TmdbGenre) selectedGenre.getValue();
                        String label = (String) selectedLabel.getValue();
                        Integer year = (Integer) selectedYear.getValue();
                        // Unboxing expanded here, and loading at the MediaInfoRow call, throws
                        // NullPointerException if either holds null; year stays boxed and may be
                        // null.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        DiscoverViewModel viewModel = this.viewModel;
                        boolean changed1 = composer.h(viewModel);
                        Object callback1 = composer.P();
                        b1.g_2 empty = b1.p_2.a;
                        // A new EventSource with tag 8 is built and stored with j0 when h reports
                        // a view-model change or P returned the empty marker b1.p_2.a; otherwise
                        // the stored callback is reused.
                        if (changed1 || callback1 == empty) {
                            callback1 = new EventSource(viewModel, 8);
                            composer.j0(callback1);
                        }
                        Function1 function = (Function1) (KFunction) callback1;
                        // The same check-and-store runs once per callback, in a fixed sequence
                        // that matches the order of MediaInfoRow's callback parameters: tags 8, 9,
                        // 10 and then 11.
                        boolean changed2 = composer.h(viewModel);
                        Object callback2 = composer.P();
                        if (changed2 || callback2 == empty) {
                            callback2 = new EventSource(viewModel, 9);
                            composer.j0(callback2);
                        }
                        Function1 function1 = (Function1) (KFunction) callback2;
                        boolean changed3 = composer.h(viewModel);
                        Object callback3 = composer.P();
                        if (changed3 || callback3 == empty) {
                            callback3 = new EventSource(viewModel, 10);
                            composer.j0(callback3);
                        }
                        Function1 function2 = (Function1) (KFunction) callback3;
                        boolean changed4 = composer.h(viewModel);
                        Object callback4 = composer.P();
                        if (changed4 || callback4 == empty) {
                            callback4 = new EventSource(viewModel, 11);
                            composer.j0(callback4);
                        }
                        // The tenth argument is passed as null and the last as 0.
                        MediaInfoRowKt.MediaInfoRow(genreList, genre, label, year, isExpanded, function, function1, function2,
                                (Function1) (KFunction) callback4, null, (Boolean) loading.getValue(), composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here; the steps match case 0 except that the four
            // callbacks use EventSource tags 12 to 15.
            default:
                {
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        List genreList = (List) genres.getValue();
                        TmdbGenre genre = (TmdbGenre) selectedGenre.getValue();
                        String label = (String) selectedLabel.getValue();
                        Integer year = (Integer) selectedYear.getValue();
                        boolean isExpanded = (Boolean) expanded.getValue();
                        DiscoverViewModel viewModel = this.viewModel;
                        boolean changed1 = composer.h(viewModel);
                        Object callback1 = composer.P();
                        b1.g_2 empty = b1.p_2.a;
                        if (changed1 || callback1 == empty) {
                            callback1 = new EventSource(viewModel, 12);
                            composer.j0(callback1);
                        }
                        Function1 function = (Function1) (KFunction) callback1;
                        boolean changed2 = composer.h(viewModel);
                        Object callback2 = composer.P();
                        if (changed2 || callback2 == empty) {
                            callback2 = new EventSource(viewModel, 13);
                            composer.j0(callback2);
                        }
                        Function1 function1 = (Function1) (KFunction) callback2;
                        boolean changed3 = composer.h(viewModel);
                        Object callback3 = composer.P();
                        if (changed3 || callback3 == empty) {
                            callback3 = new EventSource(viewModel, 14);
                            composer.j0(callback3);
                        }
                        Function1 function2 = (Function1) (KFunction) callback3;
                        boolean changed4 = composer.h(viewModel);
                        Object callback4 = composer.P();
                        if (changed4 || callback4 == empty) {
                            callback4 = new EventSource(viewModel, 15);
                            composer.j0(callback4);
                        }
                        MediaInfoRowKt.MediaInfoRow(genreList, genre, label, year, isExpanded, function, function1, function2,
                                (Function1) (KFunction) callback4, null, (Boolean) loading.getValue(), composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
