// Stand-in for WorkManager's OnConstraintsStateChangedListener under its obfuscated name (s9.h_2).
package s9

interface h_2 {
    fun a(spec: w9.p_2, state: Any?)
}
