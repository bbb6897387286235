package com.app.mlounge.data.remote.model;

/** A track. id is the source's track key ("dz:3135556"); name packs title, artist and preview url on three lines. */
public record MusicTrack(String id, String name, String title, String artist, String album, String subtitle, String coverUrl, String albumId) {
   /** The id, as the Java key lambdas read it. */
   public String getId() {
      return id;
   }

   /** The preview url, the third line of name; null when name has none. */
   public String getUrl() {
      String[] lines = name == null ? new String[0] : name.split("\n", -1);
      return lines.length > 2 ? lines[2] : null;
   }

   /** The source's lookup text of the track (name), which MusicSource.resolveStream takes after the id. */
   public String getProvider() {
      return name;
   }

   public String getTitle() {
      return title;
   }

   public String getArtist() {
      return artist;
   }

   public String getSubtitle() {
      return subtitle;
   }
}
