// Stand-in: an R8-outlined stringResource read inside a replace group, under the invented name
// strings.GroupedStrings.
package strings

import androidx.compose.runtime.Composer

object GroupedStrings {
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val text = resources.StringResources.stringResource(id, composer)
        if (isNode) sameComposer.endNode() else sameComposer.endReplaceGroup()
        return text
    }

    @JvmStatic fun stringInGroup(composer: Composer, key: Int, id: Int, sameComposer: Composer, isNode: Boolean): String =
        groupedString(composer, key, id, sameComposer, isNode)
}
