// Stand-in for Compose's snapshot id set / invalid-snapshot info under its obfuscated name (n1.k_2).
package n1

class k_2
