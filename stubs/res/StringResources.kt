// Stand-in: Compose UI's stringResource under the invented name res.StringResources (the same as
// resources.StringResources).
package res

object StringResources {
    @JvmStatic fun getString(id: Int, composer: runtime.Composer): String = resources.StringResources.getString(id, composer)

    @JvmStatic fun getFormattedString(id: Int, args: Array<Any?>, composer: runtime.Composer): String =
        resources.StringResources.formattedStringResource(id, args, composer)
}
