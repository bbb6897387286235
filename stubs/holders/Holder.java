package holders;

/**
 * Stand-in: an R8-merged library holder under the invented name holders.Holder, a box whose value
 * SelectorFunction1's default case reads.
 */
public class Holder {
    public Object value;
}
