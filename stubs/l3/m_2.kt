// Stand-in for Compose UI's LayoutDirection under its obfuscated name (l3.m_2).
package l3

enum class m_2 { Ltr, Rtl }
