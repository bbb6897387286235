// Stand-in for Compose foundation's column measure policy under its obfuscated name (a0.x_2).
package a0

class x_2 : o2.LayoutPolicy("Column"), app.callbacks.x_2
