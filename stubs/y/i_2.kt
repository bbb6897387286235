// Stand-in for Compose foundation's InteractionSource under its obfuscated name (y.i_2).
package y

interface i_2 : interaction.InteractionSource
