// Stand-in for Jetpack Navigation's saved-state arguments of a back-stack entry under its
// obfuscated name (j8.ArgumentsHolder): the bundle of the entry's arguments.
package j8

import android.os.Bundle

class ArgumentsHolder(val bundle: Bundle?)
