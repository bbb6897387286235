// Stand-in for Compose foundation's lazy item scope under its obfuscated name (d0.j), which the
// Java item lambdas take as their first argument.
package d0

interface j : app.lazylist.c_2, app.lazylist.ItemScope
