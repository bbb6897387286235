// Stand-in for WorkManager's Data (input/output/progress of a work item) under its obfuscated name o9.i_2: type only.
package o9

class i_2
