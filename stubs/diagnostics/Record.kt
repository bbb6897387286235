// Stand-in: a record joining a source and a target, under the invented name diagnostics.Record.
package diagnostics

import extras.RecordExtras
import records.RecordSource
import records.RecordTarget

data class Record(val source: RecordSource, val target: RecordTarget, val name: String?, val extras: RecordExtras?)
