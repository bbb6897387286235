// Stand-in for the platform text-input request under its obfuscated name (r0.o_2).
package r0

class o_2
