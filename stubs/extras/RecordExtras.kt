// Stand-in: the extra values of a record, under the invented name extras.RecordExtras.
package extras

interface RecordExtras
