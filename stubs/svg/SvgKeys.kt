// Stand-in: coil-svg's Extras.Key.css under the invented name svg.SvgKeys: a style sheet to render with (none by default).
package svg

import app.jobs.Holder

object SvgKeys {
    @JvmField val CSS = Holder(null as Any?)
}
