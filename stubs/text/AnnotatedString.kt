// Stand-in: Compose UI's AnnotatedString under the invented name text.AnnotatedString: its text only.
package text

class AnnotatedString(val text: String)
