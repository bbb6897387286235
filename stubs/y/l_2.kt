// Stand-in for Compose foundation's FocusInteraction.Focus under its obfuscated name (y.l_2).
package y

class l_2
