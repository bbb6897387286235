package timing;

/** Stand-in: an R8-merged library pair of ints under the invented name timing.ContentBlock (SelectorFunction1 case 17). */
public final class ContentBlock {
    public final int first;
    public final int second;

    public ContentBlock(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
