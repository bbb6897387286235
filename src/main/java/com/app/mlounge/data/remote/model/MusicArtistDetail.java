package com.app.mlounge.data.remote.model;

import java.util.List;

/** An artist with the first page of their albums. */
public record MusicArtistDetail(String id, String name, String imageUrl, List<MusicAlbum> albums) {
   // The Java screens read the components as getters.
   public String getName() {
      return name;
   }

   public String getImageUrl() {
      return imageUrl;
   }

   /** The artist grid (DetailSectionsLambda kind 2) reads the albums as its items. */
   public List<MusicAlbum> getItems() {
      return albums;
   }
}
