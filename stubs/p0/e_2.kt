// Stand-in for the call a Compose ui modifier node runs while attached, under its obfuscated name
// (p0.e_2).
package p0

interface e_2 {
    suspend fun a(node: o0.k_2)
}
