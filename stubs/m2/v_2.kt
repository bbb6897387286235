// Stand-in for Compose UI's IntrinsicMeasureScope under its obfuscated name (m2.v_2): its layout
// direction. A run lays out left to right.
package m2

interface v_2 {
    fun getLayoutDirection(): l3.m_2 = l3.m_2.Ltr
}
