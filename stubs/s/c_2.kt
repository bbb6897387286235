// Stand-in for a Compose animation state holder under its obfuscated name (s.c_2): its latest value.
package s

class c_2 {
    @JvmField var a: Any? = null
}
