// Stand-in for Compose's TextInputService under its obfuscated name (e3.z_2): no soft keyboard here.
package e3

class z_2
