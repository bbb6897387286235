// Stand-in: Compose text's saveable font types under the invented names fonts.FontWeightStyle (FontWeight),
// fonts.FontFeatureStyle and fonts.DownloadDao (one-value text types: each saves its value).
package fonts

class FontWeightStyle(@JvmField val weight: Int)

class FontFeatureStyle(@JvmField val value: Any?)

class DownloadDao(@JvmField val value: Any?)
