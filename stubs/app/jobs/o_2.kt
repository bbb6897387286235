// Stand-in for Coil's memory-cache key under its obfuscated name (app.jobs.o_2).
package app.jobs

class o_2
