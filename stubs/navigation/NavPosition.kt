// Stand-in for coil's fetcher service-loader target under the name app.di.LazyDefaultProvider
// casts to (kind 3): one fetcher factory found on the class path.
package navigation

interface NavPosition : rating.RatedItem
