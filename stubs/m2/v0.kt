// Stand-in for Compose UI's MeasurePolicy under its obfuscated name (m2.v0).
package m2

interface v0
