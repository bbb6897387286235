// Stand-in: the platform font loader of the text resolver, under the invented name common.DefaultFontLoader.
package common

/** Loads fonts from the platform. */
class DefaultFontLoader
