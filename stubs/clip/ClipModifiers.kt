// Stand-in: Compose UI's clip modifier under the invented name clip.ClipModifiers (the same object
// as draw.Clips).
package clip

typealias ClipModifiers = draw.Clips
