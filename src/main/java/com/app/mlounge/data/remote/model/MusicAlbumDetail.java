package com.app.mlounge.data.remote.model;

import java.util.List;

/** An album with its tracks. */
public record MusicAlbumDetail(String id, String title, String artist, String coverUrl, String year, String genre, List<MusicTrack> tracks) {
   // The Java screens read the components as getters.
   public String getTitle() {
      return title;
   }

   public String getArtist() {
      return artist;
   }

   public String getCoverUrl() {
      return coverUrl;
   }

   public String getYear() {
      return year;
   }

   public String getGenre() {
      return genre;
   }

   public List<MusicTrack> getTracks() {
      return tracks;
   }

   /** The music sources give no album description. */
   public String getDescription() {
      return null;
   }
}
