// Stand-in for the decoder factory that app.di.LazyDefaultProvider (kind 4) builds for each
// decoder service-loader target. No decoding.
package config

class NavConfig
