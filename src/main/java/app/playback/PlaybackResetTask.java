/*
 * Performs one player or UI action on a SubtitleController, chosen by kind, and always returns
 * Unit. Several kinds only hide a named panel through setPanelVisible; others rewrite uiState with
 * PlayerState.copyWith and then act on controller.player. State updates use a compareAndSet retry
 * loop on the MutableStateFlow, so a change made between the read and the write is not overwritten
 * but redone from the newer value. Every use of controller.player rereads the field and skips the
 * call when it is null.
 */
package app.playback;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import b6.j0_2;
import n6.a_2;
import app.util.v_2;
import v5.m_2;

// Player actions on the controller; kind picks the action.
public final class PlaybackResetTask implements Function0 {

    /**
     * 0, 3, 6 and any value above 7 or below 0 only hide a panel; 4 and 5 act on the player or
     * controller without touching uiState.
     */
    public final int kind;
    public final SubtitleController owner;

    public PlaybackResetTask(SubtitleController subtitleController, int kind) {
        this.kind = kind;
        this.owner = subtitleController;
    }

    @Override
    public final Object invoke() {
        SubtitleController controller = owner;
        Object result;
        switch (kind) {
            case 0: {
                controller.setPanelVisible("settings", false);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                MutableStateFlow stateFlow = controller.uiState;
                Object value = stateFlow.getValue();
                // Cases 1, 2 and 7 build the copy the same way and differ only in the int passed
                // before 31 and, for case 2, one string argument.
                while (!stateFlow.compareAndSet(value, PlayerState.copyWith((PlayerState) value, false, false, false, false, false, false, false, false, 0L, 0L, 0L, 0L, null, null, null, false, 0.0f, 0, 0, 0L, null, false, false, null, null, null, null, false, false, null, null, false, false, false, 0, 0L, -268435457, 31))) {
                    value = stateFlow.getValue();
                }
                j0_2 player = controller.player;
                if (player != null) {
                    // Runs only after the state update has succeeded, and not at all when no
                    // player is attached.
                    player.I(0L);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                MutableStateFlow stateFlow = controller.uiState;
                Object value = stateFlow.getValue();
                // The string passed in comes from v_2.F applied to the context and
                // R.string.player_seeking_disabled.
                while (!stateFlow.compareAndSet(value, PlayerState.copyWith((PlayerState) value, false, false, false, false, false, false, false, false, 0L, 0L, 0L, 0L, null, null, null, false, 0.0f, 0, 0, 0L, null, false, false, null, null, null, v_2.F(controller.context, R.string.player_seeking_disabled), false, false, null, null, false, false, false, 0, 0L, -469762049, 31))) {
                    value = stateFlow.getValue();
                }
                j0_2 player = controller.player;
                if (player != null) {
                    player.I(0L);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                controller.setPanelVisible("recovery", false);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                j0_2 player = controller.player;
                if (player != null) {
                    // Passes the opposite of what player.x() returns to player.P.
                    if (player.x()) {
                        player.P(false);
                        result = Unit.INSTANCE;
                    } else {
                        player.P(true);
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            }
            case 5: {
                controller.reload();
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                controller.setPanelVisible("audio", false);
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                MutableStateFlow stateFlow = controller.uiState;
                j0_2 player = controller.player;
                long position = player != null ? player.k() : 0L;
                Object value = stateFlow.getValue();
                while (!stateFlow.compareAndSet(value, PlayerState.copyWith((PlayerState) value, false, false, false, false, false, false, false, false, 0L, 0L, 0L, 0L, null, null, null, false, 0.0f, 0, 0, 0L, null, false, false, null, null, null, null, false, false, null, null, false, false, false, 0, 0L, -16385, 31))) {
                    value = stateFlow.getValue();
                }
                m_2 media = controller.currentMedia;
                if (media != null) {
                    // Rebuild the media source and resume from the saved position
                    a_2 mediaSource = SubtitleFormatter.buildMediaSource(controller.context, controller.sourceConfig, ((PlayerState) stateFlow.getValue()).selectedSubtitle, media, null, ((PlayerState) stateFlow.getValue()).subtitleOptions, controller.sourceOptions);
                    j0_2 sourcePlayer = controller.player;
                    if (sourcePlayer != null) {
                        sourcePlayer.M(mediaSource);
                    }
                    j0_2 preparePlayer = controller.player;
                    if (preparePlayer != null) {
                        preparePlayer.D();
                    }
                    j0_2 seekPlayer = controller.player;
                    if (seekPlayer != null) {
                        seekPlayer.I(position);
                    }
                    j0_2 resumePlayer = controller.player;
                    if (resumePlayer != null) {
                        resumePlayer.P(true);
                    }
                }
                // Reached whether or not currentMedia was null, so the subtitle panel is hidden on
                // every case 7 run.
                controller.setPanelVisible("subtitle", false);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                controller.setPanelVisible("subtitle", false);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
