// Stand-in for androidx.savedstate's SavedStateRegistryOwner under its obfuscated name (z8.g_2).
package z8

interface g_2 : androidx.lifecycle.LifecycleOwner
