// Stand-in: Compose UI's stringResource under the invented name app.resources.StringResources (resources.StringResources).
package app.resources

typealias StringResources = resources.StringResources
