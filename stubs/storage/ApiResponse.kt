// Stand-in: coil-network-okhttp's call-factory supplier (a () -> Call.Factory) under the invented name storage.ApiResponse.
package storage

typealias ApiResponse<T> = () -> T
