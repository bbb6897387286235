// Stand-in for Coil's Dimension under its obfuscated name (pa.c_2): pixels (pa.a_2) or undefined.
package pa

interface c_2
