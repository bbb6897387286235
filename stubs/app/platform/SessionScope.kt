// Stand-in for Compose's platform text-input session scope.
package app.platform

interface SessionScope
