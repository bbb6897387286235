// Stand-in for Coil's Extras.Key under its obfuscated name (aa.m_2): the same key as app.jobs.ExtrasKey.
package aa

class m_2<T>(default: T) : app.jobs.ExtrasKey<T>(default)
