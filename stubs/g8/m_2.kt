// Stand-in for Jetpack Navigation's NavController.navigate(route) under its obfuscated name (g8.m_2.b).
package g8

object m_2 {
    @JvmStatic fun b(controller: b0_2, route: String) = controller.navigate(route)
}
