// Stand-in: Compose UI's PasswordVisualTransformation under an invented name (app.input): a field drawn
// with it shows one mask character a letter.
package app.input

class PasswordTransformation(val mask: Char = '\u2022')
