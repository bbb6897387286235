// Stand-in: the R8-outlined precondition failure under the invented name checks.Preconditions (the same as checks.Checks).
package checks

typealias Preconditions = Checks
