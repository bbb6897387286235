// Stand-in: Coil's Options.getExtra under the invented name image.OptionLookup: the same object as app.jobs.StateLookup.
package image

typealias OptionLookup = app.jobs.StateLookup
