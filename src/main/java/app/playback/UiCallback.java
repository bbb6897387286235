/*
 * Routes a value from a Kotlin one-argument callback into a shared MutableState, with the selector
 * fixed at construction choosing how. Most cases cast the argument and store it in the state.
 * Focus cases only clear a Boolean state when focus is lost, and one case forwards a progress
 * value to a function held in the state. Case 0 instead reads PlayerState colors and text size
 * from the state and applies them to a subtitle view. Every branch returns Unit.INSTANCE.
 */
package app.playback;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.media3.ui.SubtitleView;

import runtime.MutableState;

import app.detail.Category;
import app.layout.SkinPlugin;
import player.CaptionStyle;
import player.SubtitleHost;
import shows.ShowDetails;
import focus.FocusEvent;
import progress.Progress;
import graphics.Color2;

import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance holds one state, so the type stored there must match what the chosen case reads or
 * writes: String, Boolean, SkinPlugin, Category, TmdbTvShow, ShowDetails, a Function1, or a
 * PlayerState for case 0.
 */
public final class UiCallback implements Function1 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * Takes the state before the selector, the reverse of ListIndexCallback's constructor. Neither
     * argument is checked for null.
     */
    public UiCallback(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Casting null succeeds, but the next call then throws NullPointerException. An
                // argument of another type throws ClassCastException.
                SubtitleHost capHost = (SubtitleHost) obj;
                SubtitleView subtitleView = capHost.getSubtitleView();
                // With no subtitle view attached, nothing is styled and the callback still returns
                // normally.
                if (subtitleView != null) {
                    // The state is read separately for each color, each time taking the
                    // PlayerState current at that read. The last three arguments are fixed, with
                    // black and transparent converted to packed ARGB ints first.
                    subtitleView.setStyle(new CaptionStyle(((PlayerState) this.state.getValue()).foregroundColor,
                            ((PlayerState) this.state.getValue()).backgroundColor,
                            PlayerUtils.toArgb(Color2.Black), 2, PlayerUtils.toArgb(Color2.Transparent), null));
                    float textSize = ((PlayerState) this.state.getValue()).textSize;
                    Context context = subtitleView.getContext();
                    // The text size is given in sp.
                    float textSizePx = TypedValue.applyDimension(2, textSize,
                            (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
                    // Both fields are assigned before c() is called, so that call sees the new
                    // values together.
                    subtitleView.e = 2;
                    subtitleView.i = textSizePx;
                    subtitleView.c();
                }
                return Unit.INSTANCE;
            case 1:
                String it = (String) obj;
                // String cases store the argument as is, so a null argument sets the state to
                // null.
                this.state.setValue(it);
                return Unit.INSTANCE;
            case 2:
                String it2 = (String) obj;
                this.state.setValue(it2);
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) obj;
                this.state.setValue(it3);
                return Unit.INSTANCE;
            case 4:
                String it4 = (String) obj;
                this.state.setValue(it4);
                return Unit.INSTANCE;
            case 5:
                String it5 = (String) obj;
                this.state.setValue(it5);
                return Unit.INSTANCE;
            case 6:
                String it6 = (String) obj;
                this.state.setValue(it6);
                return Unit.INSTANCE;
            case 7:
                FocusEvent it7 = (FocusEvent) obj;
                // Only focus loss writes to the state. Gaining focus leaves it untouched, and this
                // class never sets it back to true. A null event throws NullPointerException here.
                if (!it7.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 8:
                FocusEvent it8 = (FocusEvent) obj;
                if (!it8.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 9:
                String it9 = (String) obj;
                this.state.setValue(it9);
                return Unit.INSTANCE;
            case 10:
                FocusEvent it10 = (FocusEvent) obj;
                if (!it10.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 11:
                String it11 = (String) obj;
                this.state.setValue(it11);
                return Unit.INSTANCE;
            case 12:
                FocusEvent it12 = (FocusEvent) obj;
                if (!it12.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 13:
                String it13 = (String) obj;
                this.state.setValue(it13);
                return Unit.INSTANCE;
            case 14:
                String it14 = (String) obj;
                this.state.setValue(it14);
                return Unit.INSTANCE;
            case 15:
                FocusEvent it15 = (FocusEvent) obj;
                if (!it15.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 16:
                String it16 = (String) obj;
                this.state.setValue(it16);
                return Unit.INSTANCE;
            case 17:
                String it17 = (String) obj;
                this.state.setValue(it17);
                return Unit.INSTANCE;
            case 18:
                String it18 = (String) obj;
                this.state.setValue(it18);
                return Unit.INSTANCE;
            case 19:
                String it19 = (String) obj;
                this.state.setValue(it19);
                return Unit.INSTANCE;
            case 20:
                String it20 = (String) obj;
                this.state.setValue(it20);
                return Unit.INSTANCE;
            case 21:
                // Cases 21 to 23 store typed values the same way. A mismatched argument fails at
                // the cast, before the state changes.
                SkinPlugin it21 = (SkinPlugin) obj;
                this.state.setValue(it21);
                return Unit.INSTANCE;
            case 22:
                Category it22 = (Category) obj;
                this.state.setValue(it22);
                return Unit.INSTANCE;
            case 23:
                TmdbTvShow it23 = (TmdbTvShow) obj;
                this.state.setValue(it23);
                return Unit.INSTANCE;
            case 24:
                // Here the state holds a callback rather than data and is read on every call, so a
                // replaced function takes effect for the next progress value. The state itself is
                // never written.
                Progress progress = (Progress) obj;
                ((Function1) this.state.getValue()).invoke(progress);
                return Unit.INSTANCE;
            case 25:
                // Cases 25, 26 and default all store the details value in the same way.
                this.state.setValue((ShowDetails) obj);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue((ShowDetails) obj);
                return Unit.INSTANCE;
            case 27:
                FocusEvent it24 = (FocusEvent) obj;
                if (!it24.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 28:
                FocusEvent it25 = (FocusEvent) obj;
                if (!it25.isFocused()) {
                    this.state.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            default:
                // Any selector outside 0 to 28, negatives included, lands here. A mismatched
                // selector therefore casts its argument to ShowDetails and may throw
                // ClassCastException.
                this.state.setValue((ShowDetails) obj);
                return Unit.INSTANCE;
        }
    }
}
