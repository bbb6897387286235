// Stand-in for a Firebase Sessions subscriber under its R8 name (uf.i_2): its data collection check [a].
package uf

class i_2(@JvmField val a: Check) {
    fun interface Check { fun a(): Boolean }
}
