// Stand-in for lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult under its R8 name
// (app.compose.g_2): a() runs the block given for ON_STOP or disposal.
package app.compose

fun interface g_2 {
    fun a()
}
