// Stand-in: the composer's empty-slot value under the invented name runtime.Sentinels.empty.
package runtime

object Sentinels {
    @JvmField val empty: EmptyMarker = b1.p_2.a
}
