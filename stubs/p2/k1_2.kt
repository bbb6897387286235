// Stand-in for a Compose UI platform handler under its obfuscated name (p2.k1_2) that the sign-in
// prompt (app.services.DetailContent kind 0) hands its first button's action; the type alone is used.
package p2

interface k1_2
