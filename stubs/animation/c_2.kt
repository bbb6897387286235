// Stand-in for Compose animation-core's Animatable under its obfuscated name (animation.c_2):
// animating to a target jumps straight to it (the stand-in draws no frames).
package animation

class c_2(@JvmField var value: Any?) {
    suspend fun animateTo(target: Any?, spec: Any?): Any? {
        value = target
        return value
    }
}
