// Stand-in: the source end of a record, under the invented name records.RecordSource.
package records

interface RecordSource
