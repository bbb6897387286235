/*
 * Draws a titled horizontal section for the movie detail screen. Case 0 titles it with the cast
 * string and lists cast entries spaced 12 apart; any other case titles it with the similar movies
 * string and lists movie cards spaced 8 apart. Each branch emits one layout node and writes a
 * title in the theme's title style and primary text color. It then adds an 8-high spacer and hands
 * a lazy row a content builder. That builder, a SectionListBuilder, is kept in the composer's
 * remembered slot and rebuilt only when the items list, the filter state or the click callback
 * changes.
 */
package app.media.browse;

import app.callbacks.Arrangements;
import app.callbacks.BoxKt;
import app.callbacks.LayoutKt;
import app.callbacks.MeasurePolicy;
import app.callbacks.SizeModifiers;
import app.callbacks.SpacingSpec;

import chips.ChipGroup;

import com.app.mlounge.R;

import composition.CompositionContext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.LocalTypography;
import material.Text;
import material.Typography;

import modifier.Alignment;
import modifier.ComposedModifiers;
import modifier.Modifier2;
import modifier.ModifierCompanion;

import node.ComposeNode;
import node.ComposeNodeLocals;
import node.ComposeNodeSetters;

import resources.StringResources;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.Updater;

import app.state.MovieFilterState;

import text.TextStyle;

import skin.ThemeColors;

public final class MovieSectionContent implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ List items;
    public final /* synthetic */ MovieFilterState state;
    public final /* synthetic */ Function1 onItemClick;

    public /* synthetic */ MovieSectionContent(List list, MovieFilterState movieFilterState, Function1 function1, int i) {
        this.caseIndex = i;
        this.items = list;
        this.state = movieFilterState;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // The section is drawn only when shouldExecute approves, given the low bit and
                // whether the low two bits differ from 2; otherwise skipToGroupEnd moves past it.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxKt.measurePolicy(Arrangements.top, Alignment.start, composer, 0);
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts, because the setters apply them to it right after.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap = composer.currentLocalMap();
                    Modifier2 modifier = ComposedModifiers.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeLocals.COMPANION.getClass();
                    ComposeNode composeNode = ComposeNodeSetters.CONSTRUCTOR;
                    // On first insertion a node is created with the CONSTRUCTOR factory, and on
                    // later passes the existing node is reused. The setters below then write the
                    // measure policy, locals, key hash, init and modifier, in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNode);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, localMap, ComposeNodeSetters.SET_LOCALS);
                    Updater.setKeyHash(composer, hashCode, ComposeNodeSetters.SET_KEY_HASH);
                    Updater.init(composer, ComposeNodeSetters.INIT);
                    Updater.set(composer, modifier, ComposeNodeSetters.SET_MODIFIER);
                    String title = StringResources.stringResource(R.string.detail_cast, composer);
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).titleStyle;
                    // Title text in the theme's primary text color and the typography's title
                    // style; the other arguments are defaults, with 0, 0 and 131066 as flag
                    // arguments.
                    Text.text(title, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                    LayoutKt.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 8));
                    SpacingSpec spacing = Arrangements.spacedBy(12);
                    List list = this.items;
                    // The three change checks are combined with the non-short-circuit |, so items,
                    // state and callback are each checked with the composer on every pass.
                    boolean changed = composer.changed(list);
                    MovieFilterState movieFilterState = this.state;
                    boolean changed2 = changed | composer.changed(movieFilterState);
                    Function1 function1 = this.onItemClick;
                    boolean changed3 = changed2 | composer.changedInstance(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed3 || remembered == ComposerEmpty.EMPTY) {
                        // Builder case 1 fills the row with cast entries, each keyed by index and
                        // id.
                        remembered = new SectionListBuilder(list, movieFilterState, function1, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ChipGroup.lazyRow(null, null, null, spacing, null, null, false, null, (Function1) remembered, composer, 24576, 495);
                    // end(true) closes the node begun with startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    MeasurePolicy measurePolicy2 = BoxKt.measurePolicy(Arrangements.top, Alignment.start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext localMap2 = composer.currentLocalMap();
                    Modifier2 modifier2 = ComposedModifiers.materialize(composer, ModifierCompanion.INSTANCE);
                    ComposeNodeLocals.COMPANION.getClass();
                    ComposeNode composeNode2 = ComposeNodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNode2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, measurePolicy2, ComposeNodeSetters.SET_MEASURE_POLICY);
                    Updater.set(composer, localMap2, ComposeNodeSetters.SET_LOCALS);
                    Updater.setKeyHash(composer, hashCode2, ComposeNodeSetters.SET_KEY_HASH);
                    Updater.init(composer, ComposeNodeSetters.INIT);
                    Updater.set(composer, modifier2, ComposeNodeSetters.SET_MODIFIER);
                    String title2 = StringResources.stringResource(R.string.detail_similar_movies, composer);
                    TextStyle textStyle2 = ((Typography) composer.consume(LocalTypography.LOCAL)).titleStyle;
                    Text.text(title2, null, ThemeColors.getColors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 131066);
                    LayoutKt.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 8));
                    // Similar movies are packed more tightly than the cast row: 8 apart instead of
                    // 12.
                    SpacingSpec spacing2 = Arrangements.spacedBy(8);
                    List list2 = this.items;
                    boolean changed4 = composer.changed(list2);
                    MovieFilterState movieFilterState2 = this.state;
                    boolean changed5 = changed4 | composer.changed(movieFilterState2);
                    Function1 function12 = this.onItemClick;
                    boolean changed6 = changed5 | composer.changedInstance(function12);
                    Object remembered2 = composer.rememberedValue();
                    if (changed6 || remembered2 == ComposerEmpty.EMPTY) {
                        // Builder case 0 fills the row with movie cards.
                        remembered2 = new SectionListBuilder(list2, movieFilterState2, function12, 0);
                        composer.updateRememberedValue(remembered2);
                    }
                    ChipGroup.lazyRow(null, null, null, spacing2, null, null, false, null, (Function1) remembered2, composer, 24576, 495);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
