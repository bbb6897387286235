// Stand-in for Coil's Size under its obfuscated name (pa.h_2): only passed along the interceptor chain.
package pa

class h_2
