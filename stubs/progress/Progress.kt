// Stand-in: the value a progress callback hands on, under the invented name progress.Progress (its
// library type is not named by any first-commit file).
package progress

interface Progress
