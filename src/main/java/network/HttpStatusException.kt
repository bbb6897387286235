package network

import java.io.IOException

/** An HTTP answer that was not a success, with its [statusCode]. */
class HttpStatusException(val statusCode: Int, message: String) : IOException(message)
