// Stand-in for Compose foundation's layout scope (a row's or column's content receiver) under its
// obfuscated name (c0.c_2), which the Java content lambdas take as their first argument.
package c0

interface c_2
