// Stand-in for Compose UI's ContentScale type under its obfuscated name (m2.c1_2); its constants are m2.l_2's.
package m2

interface c1_2
