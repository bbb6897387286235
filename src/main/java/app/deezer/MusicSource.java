/*
 * Contract for a music backend: a display name plus probe, chart, search, browse, album, artist
 * and stream lookups, each taking a Kotlin Continuation last and returning Object, the form used
 * to call coroutine suspend functions from Java.
 */
package app.deezer;

import kotlin.coroutines.Continuation;

public interface MusicSource {
   String getName();

   Object probe(String scope, String query, Object cursor, Continuation continuation);

   Object chart(String scope, String query, Object cursor, Continuation continuation);

   Object search(String scope, String query, Object cursor, Continuation continuation);

   Object browse(String scope, String query, Object cursor, Continuation continuation);

   Object fetchAlbum(String id, Continuation continuation);

   Object fetchArtist(String id, Continuation continuation);

   Object resolveStream(String track, String quality, Continuation completion);
}
