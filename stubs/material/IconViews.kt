// Stand-in: Material 3's Icon under the invented name material.IconViews (the same object as
// material.Icons).
package material

typealias IconViews = Icons
