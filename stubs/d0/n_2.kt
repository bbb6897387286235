// Stand-in for Compose foundation's pager state under its obfuscated name (d0.n_2): its scroll
// orientation (q), read when a page's size is measured along the main axis.
package d0

class n_2(@JvmField var q: w.l1_2 = w.l1_2.Vertical)
