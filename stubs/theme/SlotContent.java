// Stand-in for the content a theme.SlotState holds (R8 name theme.SlotContent): the target it was
// made for.
package theme;

public final class SlotContent {
    public SlotTarget owner;
}
