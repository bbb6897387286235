// Stand-in: Compose's CompositionLocalMap under the invented name locals.CompositionContext (the type
// runtime.Composer.currentLocals gives, NavigationItemContent).
package locals

interface CompositionContext : composition.CompositionContext
