package timing;

/** Stand-in: a library's marker object type under the invented name timing.Sentinels (SelectorFunction1 case 19). */
public final class Sentinels {
}
