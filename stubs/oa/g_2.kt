// Stand-in for Coil's ImageRequest under its obfuscated name (oa.g_2): only passed along the
// interceptor chain (ViewModelTaskCoroutine kind 0).
package oa

class g_2
