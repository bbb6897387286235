// Stand-in: a library data source and its wrapper (SwitchTask kind 5 wraps one lazily) under the invented names wrapping.Source and SourceWrapper.
package wrapping

interface Source

class SourceWrapper(@JvmField val source: Source)
