// Stand-ins for two library types under their R8 names that only app.detail.ComposeDispatchLambda names (kinds 6 and 8),
// handed on to y0.i_2.d and z0.k_2.a and never read: p3.x_2 and p3.c0_2. Types only.
package p3

open class x_2

open class c0_2
