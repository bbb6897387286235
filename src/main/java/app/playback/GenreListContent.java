/*
 * Captures the arguments of the subtitle panel and, each time it is invoked with a composer and a
 * flags Integer, hands them unchanged to PlayerUtils.subtitlePanel and returns Unit.
 */
package app.playback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

  public final class GenreListContent implements kotlin.jvm.functions.Function2 {
      public final List items;
      public final boolean enabled;
      public final SubtitleTrack selectedTrack;
      public final boolean expanded;
      /**
       * onSelect and the three actions are passed through as given; this class never calls them
       * itself.
       */
      public final Function1 onSelect;
      public final Function0 firstAction;
      public final Function0 secondAction;
      public final Function0 thirdAction;

      public GenreListContent(List list, boolean enabled, SubtitleTrack subtitleTrack, boolean expanded, Function1 function1, Function0 function0, Function0 function02, Function0 function03, int defaults) {
          this.items = list;
          this.enabled = enabled;
          this.selectedTrack = subtitleTrack;
          this.expanded = expanded;
          this.onSelect = function1;
          this.firstAction = function0;
          this.secondAction = function02;
          this.thirdAction = function03;
      }

      @Override // kotlin.jvm.functions.Function2
      public final Object invoke(Object composerObj, Object changedObj) {
          ((Integer) changedObj).getClass();
          // A null flags argument makes the getClass call above throw NullPointerException. The
          // panel receives b1.k_2.v(1) as its flags rather than this argument.
          PlayerUtils.subtitlePanel(this.items, this.enabled, this.selectedTrack, this.expanded, this.onSelect, this.firstAction, this.secondAction, this.thirdAction, (b1.u_2) composerObj, b1.k_2.v(1));
          return Unit.INSTANCE;
      }
  }
