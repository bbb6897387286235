// Stand-in for lifecycle's CreationExtras.Key under the R8 name extras.Extras takes
// (extras.DetailConfig): the key of one extra value.
package extras

interface DetailConfig
