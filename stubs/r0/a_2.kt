// Stand-in for the platform text-input request adapter under its obfuscated name (r0.a_2).
package r0

class a_2(@JvmField val request: o_2)
