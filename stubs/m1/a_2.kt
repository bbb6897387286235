// Stand-in for Compose runtime's SaverScope under its obfuscated name (m1.a_2): what a Saver's save
// lambda receives.
package m1

interface a_2
