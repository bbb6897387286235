// Stand-in: the composer's empty-slot value under the invented name runtime.ComposerConstants.
package runtime

typealias ComposerConstants = ComposerEmpty
