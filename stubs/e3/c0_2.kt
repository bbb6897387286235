// Stand-in for Compose's TextInputSession under its obfuscated name (e3.c0_2): the service (b) that
// opened it for its text input service (a).
package e3

class c0_2(@JvmField val a: z_2, @JvmField val b: z_2.Service)
