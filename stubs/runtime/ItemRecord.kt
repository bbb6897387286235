// Stand-in: the invented name (runtime.ItemRecord) of Compose's DisposableEffectScope, the receiver
// a DisposableEffect body gets (MovieMapper case 0 takes it).
package runtime

interface ItemRecord
