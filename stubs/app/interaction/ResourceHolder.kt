// Stand-in for a Compose interaction (press/focus) value.
package app.interaction

class ResourceHolder
