// Stand-in: Compose's TextUnit (boxed, as its saver takes it) under the invented name units.ProfileCollector.
package units

class ProfileCollector(@JvmField val value: Any?)
