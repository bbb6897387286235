// Stand-in: Compose text's saveable types under the invented names app.brush.* (one-value types such as the URL
// and TTS annotations, baseline shift and letter spacing, each saved by its value; two-value types such as text
// indent and geometric transform, saved as first and second).
package app.brush

class BrushLinear(@JvmField val value: Any?)

class BrushRadial(@JvmField val value: Any?)

class BrushImage(@JvmField val value: Any?)

class ApiService(@JvmField val value: Any?)

class AllDebridState(@JvmField val value: Any?)

class WebViewLoadTask(@JvmField val first: Any?, @JvmField val second: Any?)

class BooleanFlowContinuation(@JvmField val first: Any?, @JvmField val second: Any?)
