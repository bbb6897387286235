// Stand-in for a Compose library holder under the R8 name subtitle.DispatchFunction kinds 8-10
// read (theme.SlotState): the content it shows now and the target it is meant to show.
package theme;

public final class SlotState {
    public SlotContent current;
    public SlotTarget target;
}
