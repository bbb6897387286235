// Stand-in for Coil's Image under its obfuscated name (aa.o_2), as the error image of a result:
// the same drawable content as app.jobs.Renderable.
package aa

interface o_2 : app.jobs.Renderable
