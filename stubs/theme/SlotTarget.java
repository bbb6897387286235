// Stand-in for the target of a theme.SlotState and the owner of a theme.SlotContent: an owner's
// key is matched against a target's id.
package theme;

public final class SlotTarget {
    public int key;
    public int id;
}
