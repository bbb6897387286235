// Stand-in for Compose's link between a text-input connector and its handler.
package app.input

import app.platform.InputSessionHost

class InputLink(val connector: InputSessionHost.Connector, val handler: InputSessionHost.Handler)
