// Stand-in: the target end of a record, under the invented name records.RecordTarget.
package records

interface RecordTarget
