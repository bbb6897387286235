// Stand-in: Compose UI's SolidColor brush under the invented name graphics.SolidColorBrush (the same as graphics.SolidBrush).
package graphics

typealias SolidColorBrush = SolidBrush
