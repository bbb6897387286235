// Stand-in for coil's decoder service-loader target under the name app.di.LazyDefaultProvider
// casts to (kind 4): one decoder factory found on the class path.
package app.ui2

interface ConfigEntry : review.ReviewItem
