// Stand-in for Compose foundation's MutatePriority under its obfuscated name (u.c1_2).
package u

enum class c1_2 { Default, UserInput, PreventUserInput }
