// Stand-in for Material 3's chip colours under their obfuscated name (y0.c3_2), which SettingsItemsLambda hands to its
// chips; the stand-in draws no colours.
package y0

class c3_2
