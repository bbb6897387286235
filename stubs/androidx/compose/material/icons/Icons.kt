// Stand-in for Material icons (androidx.compose.material.icons): each icon is an ImageVector
// named after it, which an Icon records as its description when given none.
package androidx.compose.material.icons

object Icons {
    object Filled
    object AutoMirrored {
        object Filled
    }
}
