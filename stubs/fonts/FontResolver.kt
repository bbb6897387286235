// Stand-in: the text font resolver, under the invented name fonts.FontResolver.
package fonts

import common.DefaultFontLoader

/** Resolves fonts through [loader], with weights passed through [interceptor]. */
class FontResolver(val loader: DefaultFontLoader, val interceptor: FontWeightInterceptor)
