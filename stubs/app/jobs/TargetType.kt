// Stand-in for coil's Uri type, the data type that app.di.LazyDefaultProvider (kind 3) pairs
// with the network fetcher factory.
package app.jobs

class TargetType
