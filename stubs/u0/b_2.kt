// Stands in for the obfuscated androidx.room helper that runs a DAO body on the database's
// connection: o(db, readOnly, inTransaction, block); and a, where a Java caller keeps the material
// AutoMirrored.Filled.Logout icon it builds once (R8 merged the two); d and k the Add and Remove icons;
// and, as a class, Material's CornerTreatment that app.ui.common.ArcEdgeOperation extends (g draws a
// corner into a shape path; this base draws none).
package u0

open class b_2 {
    open fun g(path: app.ui.common.ObjectFlowContinuation3, factor: Float, size: Float) {}

    companion object {
        @JvmField var a: c2.f_2? = null

        private val add by lazy { c2.f_2("Filled.Add") }
        private val remove by lazy { c2.f_2("Filled.Remove") }

        @JvmStatic fun d(): c2.f_2 = add
        @JvmStatic fun k(): c2.f_2 = remove
        private val link by lazy { c2.f_2("Filled.Link") }
        /** The Link icon (the IPTV settings' M3U address). */
        @JvmStatic fun j(): c2.f_2 = link

        @JvmStatic
        suspend fun <R> o(db: t8.u_2, readOnly: Boolean, inTransaction: Boolean, block: (c9.a_2) -> R): R =
            db.perform(readOnly, inTransaction, block)
    }
}
