// Stand-in for Jetpack Navigation's NavController under its obfuscated name (g8.b0_2): the graph's
// destinations by route template and a back stack whose top entry the nav host draws. navigate
// finds the template that the route matches, reads its {arguments} from the path and query (typed
// by each argument's ScreenState, with its default) and pushes the entry; popBackStack drops the
// top; a is navigate(route, options) by its obfuscated name. A stack change recomposes the host. Nothing is animated or saved.
package g8

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import j8.ArgumentsHolder

open class b0_2 {
    /** One destination: its route template, its arguments' builders by name, and its content. */
    class Destination(val route: String, val arguments: Map<String, ScreenState>, val content: Any?)

    val graph = LinkedHashMap<String, Destination>()
    private val stack = mutableStateOf(emptyList<ChipItem>())

    val backStack: List<ChipItem> get() = stack.value
    val currentBackStackEntry: ChipItem? get() = stack.value.lastOrNull()

    fun addDestination(route: String, arguments: Map<String, ScreenState>, content: Any?) {
        graph[route] = Destination(route, arguments, content)
    }

    /** Pushes the route's entry; [options] configures the pop-up-to target and single-top launch. */
    fun navigate(route: String, options: Function1<SearchState, *>? = null) {
        val found = graph.values.firstNotNullOfOrNull { destination -> arguments(destination, route)?.let { destination to it } }
            ?: throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
        val settings = SearchState().also { options?.invoke(it) }
        var entries = stack.value
        settings.route?.let { target ->
            val index = entries.indexOfLast { it.destination == target }
            if (index >= 0) entries = entries.subList(0, if (settings.inclusive) index else index + 1)
        }
        if (settings.singleTop && entries.lastOrNull()?.destination == found.first.route) entries = entries.dropLast(1)
        stack.value = entries + ChipItem(found.first.route, ArgumentsHolder(found.second))
    }

    /** navigate(route, options) under its obfuscated name. */
    fun a(route: String, options: Function1<SearchState, *>) = navigate(route, options)

    fun popBackStack(): Boolean {
        if (stack.value.isEmpty()) return false
        stack.value = stack.value.dropLast(1)
        return true
    }

    /** The route's arguments when it matches the destination's template, else null. */
    private fun arguments(destination: Destination, route: String): Bundle? {
        val template = destination.route.split('?', limit = 2)
        val path = route.split('?', limit = 2)
        val templateSegments = template[0].split('/')
        val pathSegments = path[0].split('/')
        if (templateSegments.size != pathSegments.size) return null
        val values = HashMap<String, String>()
        for (i in templateSegments.indices) {
            val segment = templateSegments[i]
            if (segment.startsWith("{") && segment.endsWith("}")) values[segment.substring(1, segment.length - 1)] = Uri.decode(pathSegments[i])
            else if (segment != pathSegments[i]) return null
        }
        val query = path.getOrNull(1)?.split('&')?.associate { it.substringBefore('=') to Uri.decode(it.substringAfter('=', "")) }.orEmpty()
        template.getOrNull(1)?.split('&')?.forEach { pair ->
            val name = pair.substringAfter('=').removePrefix("{").removeSuffix("}")
            query[pair.substringBefore('=')]?.let { values[name] = it }
        }
        val bundle = Bundle()
        for ((name, state) in destination.arguments) {
            val value: Any = values[name] ?: state.defaultValue ?: continue
            if (state.options.theme === AppDefaults.altTheme) bundle.putInt(name, value.toString().toIntOrNull() ?: return null)
            else bundle.putString(name, value.toString())
        }
        for ((name, value) in values) if (!bundle.containsKey(name)) bundle.putString(name, value)
        return bundle
    }
}
