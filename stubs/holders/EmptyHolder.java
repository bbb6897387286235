package holders;

/** Stand-in: the holder with no value yet, which SelectorFunction1 case 28 makes from creation extras. */
public final class EmptyHolder extends Holder {
}
