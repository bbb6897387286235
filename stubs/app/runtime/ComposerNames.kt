// Stand-in: the Compose composer, its empty-slot value and its effects under the invented names
// app.runtime.* that ListItemContentLambda imports; they are the runtime.* names the one composer carries.
package app.runtime

typealias Composer = runtime.Composer
typealias ComposerConstants = runtime.ComposerEmpty
typealias ComposeEffects = runtime.ComposeEffects
