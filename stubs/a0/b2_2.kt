// Stand-in for Compose foundation's row measure policy under its obfuscated name (a0.b2_2).
package a0

class b2_2 : o2.LayoutPolicy("Row"), app.callbacks.b2_2
