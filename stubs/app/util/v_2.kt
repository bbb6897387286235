// Stand-in for the owner a navigationevent callback is registered for, under its R8 name (app.util.v_2).
package app.util

open class v_2
