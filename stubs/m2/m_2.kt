// Stand-in for Compose UI's ContentScale under its obfuscated name (m2.m_2).
package m2

interface m_2
