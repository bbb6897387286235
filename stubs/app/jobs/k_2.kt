// Stand-in for Coil's EventListener under its obfuscated name (app.jobs.k_2): nothing listens.
package app.jobs

class k_2
