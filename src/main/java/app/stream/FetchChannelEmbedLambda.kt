/*
 * Fetches a channel's embed as a suspend call with no arguments: it forwards the stored channel
 * id, country code, region and quality to repository.api.getChannelEmbed and returns only the
 * embed field of the response.
 */
package app.stream

class FetchChannelEmbedLambda(
    private val repository: LinkResolver,
    private val channelId: String,
    private val countryCode: String,
    private val region: String,
    private val quality: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Blank optional parameters are sent as null.
        return repository.api.getChannelEmbed(
            channelId,
            countryCode.takeIf { it.isNotBlank() },
            region.takeIf { it.isNotBlank() },
            quality.takeIf { it.isNotBlank() }
        ).embed
    }
}
