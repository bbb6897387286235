// Stand-in for the text field's ImeOptions/keyboard actions holder under its obfuscated name (t0.u0_2).
package t0

class u0_2
