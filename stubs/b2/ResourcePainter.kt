// Stand-in: the painter that Compose UI's painterResource makes (b2.c_2), of a drawable id.
package b2

class ResourcePainter(@JvmField val id: Int) : c_2()
