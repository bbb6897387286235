// Stand-in: the emoji library's configuration, under the invented name emoji.EmojiFontConfig.
package emoji

/** The emoji setup: where its font comes from. */
class EmojiFontConfig(val loader: EmojiFontLoader)
