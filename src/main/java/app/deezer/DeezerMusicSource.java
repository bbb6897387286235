/*
 * Fetches JSON from the Deezer web API with blocking OkHttp calls and turns it into the app's
 * track, album and artist models. fetchJson builds the URL, runs the request and parses the body,
 * returning null on any failure; fetchPage adds fixed 25-item paging on top and keeps the objects
 * of the data array. parseTrack, parseAlbum and parseArtist map single items and fill missing
 * fields with fallbacks. Each MusicSource operation builds a helper object with this source and
 * runs it on the IO dispatcher through withContext.
 */
package app.deezer;

import app.playback.StreamProbeLambda;

import android.content.Context;

import com.app.mlounge.data.remote.model.MusicAlbum;
import com.app.mlounge.data.remote.model.MusicArtist;
import com.app.mlounge.data.remote.model.MusicTrack;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.functions.SelectorFunction1;
import app.net.AppLogger;
import util.Preconditions;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DeezerMusicSource implements MusicSource {
   /**
    * fetchJson calls execute() on this client, which blocks the calling thread until the response
    * arrives or fails.
    */
   public final OkHttpClient httpClient;
   public final DeezerApi settings;
   /**
    * One Gson instance, reused to parse every response body.
    */
   public final Gson gson;

   public DeezerMusicSource(OkHttpClient httpClient, DeezerApi settings) {
      super();
      this.httpClient = httpClient;
      this.settings = settings;
      this.gson = new Gson();
   }

   /**
    * Returns the top-level JSON object, or null when the status is unsuccessful, the body is
    * absent or any exception is thrown. Exceptions are logged with the path and message, and
    * callers cannot tell these cases apart. The '?' and query are appended only when the joined
    * parameters are non-empty, so an empty map requests the bare path.
    */
   public final JsonObject fetchJson(String path, Map<String, String> params) {
      try {
         String queryString = CollectionsKt.joinToString(params.entrySet(), "&", "", "", -1, "...", new SelectorFunction1(20));
         String url = queryString.length() > 0 ? "https://api.deezer.com" + path + "?" + queryString : "https://api.deezer.com" + path;
         Request.Builder builder = new Request.Builder();
         builder.url(url);
         builder.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36");
         builder.header("Accept", "application/json");
         Request request = builder.build();
         Response response = this.httpClient.newCall(request).execute();

         String body;
         try {
            if (response.isSuccessful()) {
               ResponseBody responseBody = response.body();
               body = responseBody != null ? responseBody.string() : null;
            } else {
               body = null;
            }
         } catch (Throwable failure) {
            // Close the response while keeping the read failure as the primary error
            CloseableKt.closeFinally(response, failure);
            throw failure;
         }

         // On this path the body has already been read fully into a string, so the response can be
         // closed before parsing.
         CloseableKt.closeFinally(response, null);
         return body == null ? null : this.gson.fromJson(body, JsonObject.class);
      } catch (Exception e) {
         Context context = AppLogger.context;
         AppLogger.log("D", "DeezerMusic", Preconditions.join("API failed ", path, ": ", e.getMessage()));
         return null;
      }
   }

   /**
    * Requests one page of up to 25 items starting at index and returns its objects with a flag
    * saying whether another page may exist. limit and index are merged after extra, so they
    * override same-named keys from the caller. A failed request or a response without data gives
    * an empty list and false.
    */
   public final Pair<List<JsonObject>, Boolean> fetchPage(String endpoint, int index, Map<String, String> extra) {
      JsonObject root = this.fetchJson(endpoint, MapsKt.plus(extra, MapsKt.mapOf(new Pair[]{TuplesKt.to("limit", "25"), TuplesKt.to("index", String.valueOf(index))})));
      if (root == null) {
         return TuplesKt.to(CollectionsKt.emptyList(), false);
      } else {
         JsonArray data = root.getAsJsonArray("data");
         if (data == null) {
            return TuplesKt.to(CollectionsKt.emptyList(), false);
         } else {
            ArrayList<JsonObject> result = new ArrayList<>();

            // Elements that are not objects are dropped and do not count toward the 25 checked
            // below: 25 objects give true, 24 give false.
            for (JsonElement element : data) {
               JsonObject item = null;
               if (element.isJsonObject()) {
                  item = element.getAsJsonObject();
               }

               if (item != null) {
                  result.add(item);
               }
            }

            // A full page means more results may follow
            return TuplesKt.to(result, result.size() >= 25);
         }
      }
   }

   /**
    * Returns null when id is missing, JSON null, not a primitive or blank, so callers must drop
    * such items. Title and artist fall back to Unknown, and album title and id fall back to the
    * caller's arguments, which may themselves be null.
    */
   public static MusicTrack parseTrack(JsonObject json, String fallbackAlbum, String fallbackAlbumId) {
      JsonElement idElement = json.get("id");
      // getAsString also accepts a numeric id, so 12345 becomes the string 12345 and the URI below
      // becomes dz:12345.
      String id = idElement != null && idElement.isJsonPrimitive() ? idElement.getAsString() : null;
      if (id == null || StringsKt.isBlank(id)) {
         return null;
      }

      JsonElement titleElement = json.get("title");
      String title = titleElement != null && titleElement.isJsonPrimitive() ? titleElement.getAsString() : null;
      if (title == null) {
         title = "Unknown";
      }

      // "artist" is either an object with a name or a plain string
      JsonElement artistElement = json.get("artist");
      JsonObject artist = artistElement != null && artistElement.isJsonObject() ? artistElement.getAsJsonObject() : null;
      JsonElement artistNameElement = artist != null ? artist.get("name") : null;
      String artistName = artistNameElement != null && artistNameElement.isJsonPrimitive() ? artistNameElement.getAsString() : null;
      if (artistName == null) {
         // An artist object without a name also lands here, and since that element is not a
         // primitive it ends as Unknown.
         artistName = artistElement != null && artistElement.isJsonPrimitive() ? artistElement.getAsString() : null;
         if (artistName == null) {
            artistName = "Unknown";
         }
      }

      JsonObject album = json.getAsJsonObject("album");
      JsonElement albumTitleElement = album != null ? album.get("title") : null;
      String albumTitle = albumTitleElement != null && albumTitleElement.isJsonPrimitive() ? albumTitleElement.getAsString() : null;
      if (albumTitle == null) {
         albumTitle = fallbackAlbum;
      }

      JsonElement albumIdElement = album != null ? album.get("id") : null;
      String albumId = albumIdElement != null && albumIdElement.isJsonPrimitive() ? albumIdElement.getAsString() : null;
      if (albumId == null) {
         albumId = fallbackAlbumId;
      }

      JsonElement previewElement = json.get("preview");
      String previewUrl = previewElement != null && previewElement.isJsonPrimitive() ? previewElement.getAsString() : null;
      if (previewUrl == null) {
         previewUrl = "";
      }

      JsonElement durationElement = json.get("duration");
      // A missing duration counts as 0, which leaves the subtitle null below.
      int durationSec = durationElement != null && durationElement.isJsonPrimitive() ? durationElement.getAsInt() : 0;

      String trackUri = "dz:" + id;
      // Title, artist and preview URL on three lines; with no preview the text ends with the
      // newline after the artist.
      String displayName = title + "\n" + artistName + "\n" + previewUrl;
      String subtitle;
      if (durationSec <= 0) {
         subtitle = null;
      } else {
         // Minutes are unpadded and seconds are two digits: 215 gives 3:35, 65 gives 1:05, and
         // 3725 gives 62:05, since hours are never split out.
         subtitle = durationSec / 60 + ":" + String.format("%02d", Arrays.copyOf(new Object[]{durationSec % 60}, 1));
      }

      // Only the album's cover_medium is used; with no album object the cover stays null.
      String coverUrl = null;
      if (album != null) {
         JsonElement coverElement = album.get("cover_medium");
         if (coverElement != null && coverElement.isJsonPrimitive()) {
            coverUrl = coverElement.getAsString();
         }
      }

      return new MusicTrack(trackUri, displayName, title, artistName, albumTitle, subtitle, coverUrl, albumId);
   }

   @Override
   public String getName() {
      return "Deezer";
   }

   @Override
   public Object chart(String scope, String query, Object cursor, Continuation continuation) {
      // withContext runs the PageFetcher on the IO dispatcher and hands its result to the caller's
      // continuation. chart, search and browse build the same helper from cursor and this source
      // and differ only in the final int.
      return BuildersKt.withContext(Dispatchers.getIO(), new PageFetcher(cursor, this, null, 0), continuation);
   }

   @Override
   public Object search(String scope, String query, Object cursor, Continuation continuation) {
      return BuildersKt.withContext(Dispatchers.getIO(), new PageFetcher(cursor, this, null, 1), continuation);
   }

   @Override
   public Object browse(String scope, String query, Object cursor, Continuation continuation) {
      return BuildersKt.withContext(Dispatchers.getIO(), new PageFetcher(cursor, this, null, 2), continuation);
   }

   @Override
   public Object fetchAlbum(String id, Continuation continuation) {
      // Album and artist details share DetailFetcher, built from the id and this source; only the
      // final int differs, 0 here and 1 in fetchArtist.
      return BuildersKt.withContext(Dispatchers.getIO(), new DetailFetcher(id, this, null, 0), continuation);
   }

   @Override
   public Object fetchArtist(String id, Continuation continuation) {
      return BuildersKt.withContext(Dispatchers.getIO(), new DetailFetcher(id, this, null, 1), continuation);
   }

   @Override
   public Object probe(String scope, String query, Object cursor, Continuation continuation) {
      // Unlike the page methods, the probe helper receives scope and query as well as the cursor.
      return BuildersKt.withContext(Dispatchers.getIO(), new StreamProbeLambda(cursor, query, this, scope, null, 2), continuation);
   }

   @Override
   public Object resolveStream(String track, String quality, Continuation completion) {
      // The resolver gets the requested quality and the track string along with this source.
      return BuildersKt.withContext(Dispatchers.getIO(), new StreamResolver(quality, this, track, null), completion);
   }

   /**
    * Never returns null: a missing title or artist name becomes Unknown and a missing id becomes
    * an empty string. Year keeps the first four characters of release_date, or the whole value if
    * it is shorter, and stays null when the date is absent.
    */
   public static final MusicAlbum parseAlbum(DeezerMusicSource source, JsonObject item) {
      JsonObject artist = item.getAsJsonObject("artist");
      JsonElement artistNameElement = artist != null ? artist.get("name") : null;
      String artistName = artistNameElement != null && artistNameElement.isJsonPrimitive() ? artistNameElement.getAsString() : null;
      if (artistName == null) {
         artistName = "Unknown";
      }

      JsonElement titleElement = item.get("title");
      String title = titleElement != null && titleElement.isJsonPrimitive() ? titleElement.getAsString() : null;
      if (title == null) {
         title = "Unknown";
      }

      JsonElement idElement = item.get("id");
      String id = idElement != null && idElement.isJsonPrimitive() ? idElement.getAsString() : null;
      if (id == null) {
         id = "";
      }

      // Prefer the big cover, fall back to the medium one
      JsonElement coverBigElement = item.get("cover_big");
      String coverUrl = coverBigElement != null && coverBigElement.isJsonPrimitive() ? coverBigElement.getAsString() : null;
      if (coverUrl == null) {
         JsonElement coverMediumElement = item.get("cover_medium");
         coverUrl = coverMediumElement != null && coverMediumElement.isJsonPrimitive() ? coverMediumElement.getAsString() : null;
      }

      JsonElement releaseDateElement = item.get("release_date");
      String releaseDate = releaseDateElement != null && releaseDateElement.isJsonPrimitive() ? releaseDateElement.getAsString() : null;
      String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;

      return new MusicAlbum(title, artistName, id, coverUrl, year);
   }

   // Instance forms of the parsers, as the Kotlin fetchers call them
   public final MusicAlbum parseAlbum(JsonObject item) {
      return parseAlbum(this, item);
   }

   public final MusicArtist parseArtist(JsonObject item) {
      return parseArtist(this, item);
   }

   /**
    * Never returns null: a missing name becomes Unknown, a missing id becomes an empty string, and
    * the picture is null when neither size is present.
    */
   public static final MusicArtist parseArtist(DeezerMusicSource source, JsonObject item) {
      JsonElement nameElement = item.get("name");
      String name = nameElement != null && nameElement.isJsonPrimitive() ? nameElement.getAsString() : null;
      if (name == null) {
         name = "Unknown";
      }

      JsonElement idElement = item.get("id");
      String id = idElement != null && idElement.isJsonPrimitive() ? idElement.getAsString() : null;
      if (id == null) {
         id = "";
      }

      // Prefer the big picture, fall back to the medium one
      JsonElement pictureBigElement = item.get("picture_big");
      String pictureUrl = pictureBigElement != null && pictureBigElement.isJsonPrimitive() ? pictureBigElement.getAsString() : null;
      if (pictureUrl == null) {
         JsonElement pictureMediumElement = item.get("picture_medium");
         pictureUrl = pictureMediumElement != null && pictureMediumElement.isJsonPrimitive() ? pictureMediumElement.getAsString() : null;
      }

      return new MusicArtist(name, id, pictureUrl);
   }
}
