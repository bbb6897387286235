package app.deezer;

import app.remote.WatchlistCommandLambda;
import remote.ColorKt;

import kotlin.coroutines.Continuation;

/**
 * Every operation except getName takes a coroutine continuation as its last argument and returns
 * Object: either the result or a suspension marker.
 */
public interface MusicSource {
   String getName();

   Object probe(String scope, String query, Object cursor, Continuation continuation);

   Object chart(String scope, String query, Object cursor, ColorKt continuation);

   Object search(String scope, String query, Object cursor, ColorKt continuation);

   Object browse(String scope, String query, Object cursor, ColorKt continuation);

   Object fetchAlbum(String id, WatchlistCommandLambda continuation);

   Object fetchArtist(String id, WatchlistCommandLambda continuation);

   Object resolveStream(String track, String quality, Continuation completion);
}
