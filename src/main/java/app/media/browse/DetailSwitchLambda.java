/*
 * Groups many unrelated two-argument functions behind one class, chosen by the caseIndex fixed at
 * construction. Some cases draw small composables (back arrows, play and download icons, a caption
 * and a section header) and skip that work when the composer declines. Some build string keys from
 * an index and an item id, and four forward intrinsic size queries. Case 8 and cases 15 onward
 * take a ViewState and a value and return a saveable form: either a single field or a list of
 * fields, some passed through ColorKt savers. Any caseIndex below 0 or above 28 falls to the
 * default branch.
 */
package app.media.browse;

import app.brush.AllDebridState;
import app.brush.ApiService;
import app.brush.BooleanFlowContinuation;
import app.brush.BrushImage;
import app.brush.BrushLinear;
import app.brush.BrushRadial;
import app.brush.WebViewLoadTask;
import app.callbacks.LayoutKt;
import app.callbacks.SizeModifiers;
import app.util.AppUtils;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.MusicTrack;
import com.app.mlounge.data.remote.model.TmdbCastMember;
import com.app.mlounge.data.remote.model.TmdbMovie;

import fonts.DownloadDao;
import fonts.FontFeatureStyle;
import fonts.FontWeightStyle;

import geometry.Progress;

import glyphs.Icons;

import graphics.BooleanFlowContinuation6;
import graphics.Color2;

import icons.AppIcons;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import material.IconKt;
import material.StateHolder;
import material.StateValue;

import measure.FlagFlowContinuation2;

import modifier.ModifierCompanion;

import resources.StringResources;

import runtime.Composer;

import saving.ViewState;

import text.ColorKt;
import text.OffsetMapping;
import text.TextInfo;
import text.TextRangeInfo;
import text.TextRangeItem;

import skin.ThemeColors;

import units.ProfileCollector;

import vector.ImageVector;

import widgets.FlowUtils;

public final class DetailSwitchLambda implements Function2 {
    public final /* synthetic */ int caseIndex;

    public /* synthetic */ DetailSwitchLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs only when composer.shouldExecute approves; it receives the low bit
                // of the flags and whether the low two bits differ from 2, so flags of 2 give
                // false and flags of 3 give true. When it declines, skipToGroupEnd moves past the
                // group instead of drawing it.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back arrow described by the localized back string, with no modifier and
                    // Color2.UNSPECIFIED as tint; 3072 and 4 are passed as flag arguments.
                    IconKt.icon(AppIcons.arrowBack(), StringResources.stringResource(R.string.action_back, composer), null, Color2.UNSPECIFIED, composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Shows the localized movies label through UppercaseCaption with no modifier.
                    AppUtils.UppercaseCaption(StringResources.stringResource(R.string.nav_movies, composer2), null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                int intValue3 = ((Integer) obj).intValue();
                TmdbMovie tmdbMovie = (TmdbMovie) obj2;
                tmdbMovie.getClass();
                // Builds a key of the form index_id: index 3 and movie id 550 give "3_550". The
                // getClass call above fails fast on a null movie.
                return intValue3 + "_" + tmdbMovie.getId();
            case 3:
                int intValue4 = ((Integer) obj).intValue();
                TmdbCastMember tmdbCastMember = (TmdbCastMember) obj2;
                tmdbCastMember.getClass();
                // Same index_id form for cast members: index 0 and id 12 give "0_12".
                return intValue4 + "_" + tmdbCastMember.getId();
            case 4:
                // Cases 4 to 7 forward the Integer to the matching intrinsic size query on the
                // FlagFlowContinuation2 and return its result unchanged.
                return ((FlagFlowContinuation2) obj).maxIntrinsicHeight((Integer) obj2);
            case 5:
                return ((FlagFlowContinuation2) obj).maxIntrinsicWidth((Integer) obj2);
            case 6:
                return ((FlagFlowContinuation2) obj).minIntrinsicHeight((Integer) obj2);
            case 7:
                return ((FlagFlowContinuation2) obj).minIntrinsicWidth((Integer) obj2);
            case 8:
                ViewState viewState = (ViewState) obj;
                // Returns the value currently held in the StateHolder's state, cast to StateValue.
                return (StateValue) ((StateHolder) obj2).state.current.getValue();
            case 9:
                Composer composer3 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Same drawing as case 0: a back arrow labelled with the localized back
                    // string.
                    IconKt.icon(AppIcons.arrowBack(), StringResources.stringResource(R.string.action_back, composer3), null, Color2.UNSPECIFIED, composer3, 3072, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer4 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ImageVector playIcon = Icons.playArrow();
                    String playLabel = StringResources.stringResource(R.string.action_play, composer4);
                    long playTint = ThemeColors.getColors().primary;
                    // Play icon sized 20 and tinted with the theme's primary color. Unlike the
                    // back arrow, it passes an explicit size modifier and tint, with 384 and 0 as
                    // flag arguments.
                    IconKt.icon(playIcon, playLabel, SizeModifiers.size(ModifierCompanion.INSTANCE, 20), playTint, composer4, 384, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer5 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ImageVector downloadIcon = StringResources.downloadIcon();
                    String downloadLabel = StringResources.stringResource(R.string.action_download, composer5);
                    long downloadTint = ThemeColors.getColors().secondary;
                    // Same shape as the play icon, but it uses the download icon, the download
                    // label and the theme's secondary color.
                    IconKt.icon(downloadIcon, downloadLabel, SizeModifiers.size(ModifierCompanion.INSTANCE, 20), downloadTint, composer5, 384, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer6 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    IconKt.icon(AppIcons.arrowBack(), StringResources.stringResource(R.string.action_back, composer6), null, Color2.UNSPECIFIED, composer6, 3072, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer7 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    String musicTitle = StringResources.stringResource(R.string.nav_music, composer7);
                    float f = 16;
                    // Section header for the localized music string, with padding built from 16,
                    // 16, 0 and two further arguments of 4; 48 and 0 are flag arguments.
                    FlowUtils.sectionHeader(musicTitle, LayoutKt.padding(ModifierCompanion.INSTANCE, f, f, 0.0f, 4, 4), composer7, 48, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                int intValue10 = ((Integer) obj).intValue();
                MusicTrack musicTrack = (MusicTrack) obj2;
                musicTrack.getClass();
                // Uses a colon instead of an underscore: index 2 and track id 17 give "2:17". For
                // the same numbers, these keys therefore never equal those built in cases 2 and 3.
                return intValue10 + ":" + musicTrack.getId();
            case 15:
                ViewState viewState1 = (ViewState) obj;
                // Two-element list: the text as is, then its spans saved through SPANS_SAVER.
                return CollectionsKt.arrayListOf(((TextInfo) obj2).text, ColorKt.save(((TextInfo) obj2).spans, ColorKt.SPANS_SAVER, viewState1));
            case 16:
                ViewState viewState2 = (ViewState) obj;
                // This case, case 19, case 21 and cases 25 to 28 each save a value by returning
                // one field of it unchanged, with no saver applied.
                return ((BrushLinear) obj2).value;
            case 17:
                ViewState viewState3 = (ViewState) obj;
                WebViewLoadTask webViewLoadTask = (WebViewLoadTask) obj2;
                return CollectionsKt.arrayListOf(webViewLoadTask.first, webViewLoadTask.second);
            case 18:
                ViewState viewState4 = (ViewState) obj;
                BooleanFlowContinuation booleanFlowContinuation = (BooleanFlowContinuation) obj2;
                // Each of the two fields is wrapped in a ProfileCollector and saved with
                // UNIT_SAVER, giving a two-element list in first, second order.
                return CollectionsKt.arrayListOf(ColorKt.save(new ProfileCollector(booleanFlowContinuation.first), ColorKt.UNIT_SAVER, viewState4), ColorKt.save(new ProfileCollector(booleanFlowContinuation.second), ColorKt.UNIT_SAVER, viewState4));
            case 19:
                ViewState viewState5 = (ViewState) obj;
                return ((FontWeightStyle) obj2).weight;
            case 20:
                ViewState viewState6 = (ViewState) obj;
                // Two-element list: the value as is, then the range saved through RANGE_SAVER.
                return CollectionsKt.arrayListOf(((TextRangeInfo) obj2).value, ColorKt.save(((TextRangeInfo) obj2).range, ColorKt.RANGE_SAVER, viewState6));
            case 21:
                ViewState viewState7 = (ViewState) obj;
                return ((ApiService) obj2).value;
            case 22:
                ViewState viewState8 = (ViewState) obj;
                List list = (List) obj2;
                ArrayList arrayList = new ArrayList(list.size());
                for (int i3 = 0; i3 < list.size(); i3++) {
                    // Each TextRangeItem is saved with ITEM_SAVER, in list order, into a list
                    // presized to the input's size; an empty input yields an empty list.
                    arrayList.add(ColorKt.save((TextRangeItem) list.get(i3), ColorKt.ITEM_SAVER, viewState8));
                }
                return arrayList;
            case 23:
                ViewState viewState9 = (ViewState) obj;
                // Splits the packed long into its high and low 32 bits: packedValue (5L << 32) | 7
                // gives [5, 7]. After the int cast, a low half of 0xFFFFFFFF comes back as -1.
                return CollectionsKt.arrayListOf(Integer.valueOf((int) (((OffsetMapping) obj2).packedValue >> 32)), Integer.valueOf((int) (((OffsetMapping) obj2).packedValue & 4294967295L)));
            case 24:
                ViewState viewState10 = (ViewState) obj;
                BooleanFlowContinuation6 booleanFlowContinuation6 = (BooleanFlowContinuation6) obj2;
                // Three-element list: the color saved through COLOR_SAVER, the offset through
                // OFFSET_SAVER, and blurRadius stored raw.
                return CollectionsKt.arrayListOf(ColorKt.save(new Color2(booleanFlowContinuation6.color), ColorKt.COLOR_SAVER, viewState10), ColorKt.save(new Progress(booleanFlowContinuation6.offset), ColorKt.OFFSET_SAVER, viewState10), booleanFlowContinuation6.blurRadius);
            case 25:
                ViewState viewState11 = (ViewState) obj;
                return ((BrushRadial) obj2).value;
            case 26:
                ViewState viewState12 = (ViewState) obj;
                return ((BrushImage) obj2).value;
            case 27:
                ViewState viewState13 = (ViewState) obj;
                return ((AllDebridState) obj2).value;
            case 28:
                ViewState viewState14 = (ViewState) obj;
                return ((DownloadDao) obj2).value;
            default:
                ViewState viewState15 = (ViewState) obj;
                // Reached by every caseIndex not matched above; it expects a FontFeatureStyle and
                // returns its value field.
                return ((FontFeatureStyle) obj2).value;
        }
    }
}
