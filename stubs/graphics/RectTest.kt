// Stand-in: the test a merged lambda runs on two bounds (mode 25 overlap, else containment), under
// the invented name graphics.RectTest.
package graphics

interface RectTest {
    val mode: Int
}
