// Stand-in: the value type whose hash the merged data-class hash step folds in (values.HashedValue): any value.
package values

typealias HashedValue = Any
