// Stand-in for the text field's layout result holder under its obfuscated name (i0.i1_2): the
// layout (a), its input (a.a) and that input's text (a.a.c); b(offset) is a character's box,
// zero-sized as no text is laid out.
package i0

class i1_2(@JvmField val a: Layout) {
    class Layout(@JvmField val a: Input) {
        fun b(offset: Int): v1.b_2 = v1.b_2(0f, 0f, 0f, 0f)
    }

    class Input(@JvmField val a: Text)

    class Text(@JvmField val c: String)
}
