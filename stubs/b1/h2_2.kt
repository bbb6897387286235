// Stand-in for the Recomposer's parent-frame-clock holder under its obfuscated name (b1.h2_2).
package b1

class h2_2
