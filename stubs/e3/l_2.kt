// Stand-in for Compose's ImeOptions under its obfuscated name (e3.l_2).
package e3

class l_2
