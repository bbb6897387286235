/*
 * Builds the service-specific pieces for one of three media source families, chosen by type as 0,
 * 1 or anything else. Each overridden method switches on type and returns that family's link
 * factories, list or stream extractor, feature set or country list. Type 1 has no list extractor
 * or optional factory and gets null for both. The id and name go to the superclass.
 */
package app.source;

import androidx.datastore.preferences.protobuf.i_2;

import bandcamp.BandcampHelper;
import bandcamp.BandcampListExtractor;
import bandcamp.BandcampRadioExtractor;
import bandcamp.StreamPageExtractor;

import bandcampconfig.BandcampFeatures;
import bandcampconfig.BandcampLinkFactories;

import di.DownloadInsertionAdapter;

import extractor.ListExtractor;

import feature.ServiceFeature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import link.LinkHandler;
import link.LinkHandlerFactory;
import link.ListLinkHandler;

import locale.Country;

import patterned.IdPatterns;
import patterned.PatternedStreamExtractor;

import patternedconfig.PatternedFeatures;
import patternedconfig.PatternedLinkFactories;

import regional.RegionalListExtractor;

import regionalconfig.RegionalFeatures;
import regionalconfig.RegionalLinkFactories;

import regionalstream.RegionalStreamExtractor;

public final class MediaSourceFactory extends i_2 {
   /**
    * 0 and 1 pick their own branches and every other value is treated as the third family, except
    * in h, which checks for exactly 2.
    */
   public final int type;

   public MediaSourceFactory(int id, int type, String name) {
      super(id, name);
      this.type = type;
   }

   @Override
   public final LinkHandlerFactory b() {
      switch(this.type) {
      case 0:
         return BandcampLinkFactories.MAIN;
      case 1:
         return PatternedLinkFactories.MAIN;
      default:
         return RegionalLinkFactories.MAIN;
      }
   }

   @Override
   public final ListExtractor d(ListLinkHandler url) {
      switch(this.type) {
      case 0:
         return new BandcampListExtractor(this, url);
      case 1:
         // Callers must handle null for type 1, here and in e.
         return null;
      default:
         return new RegionalListExtractor(this, url, 1);
      }
   }

   @Override
   public final LinkHandlerFactory e() {
      switch(this.type) {
      case 0:
         return BandcampLinkFactories.OPTIONAL;
      case 1:
         return null;
      default:
         return RegionalLinkFactories.OPTIONAL;
      }
   }

   @Override
   public final DownloadInsertionAdapter f(LinkHandler uri) {
      switch(this.type) {
      case 0:
         DownloadInsertionAdapter extractor;
         // read only so that its class is initialised
         List entries = BandcampHelper.ENTRIES;
         // radio show pages get their own extractor
         if (uri.url.toLowerCase().matches("https?://bandcamp\\.com/\\?show=\\d+")) {
            extractor = new BandcampRadioExtractor(this, uri, 0);
         } else {
            extractor = new StreamPageExtractor(this, uri, 0);
         }

         return extractor;
      case 1:
         String id = uri.id;
         DownloadInsertionAdapter result;
         // find matches anywhere in the id, not the whole id; on a hit a StreamPageExtractor in
         // mode 1 is used, with its details, label and source reset before return.
         if (IdPatterns.PATTERN.matcher(id).find()) {
            StreamPageExtractor variant = new StreamPageExtractor(this, uri, 1);
            variant.details = null;
            variant.label = "";
            variant.source = null;
            result = variant;
         } else {
            result = new PatternedStreamExtractor(this, uri);
         }

         return result;
      default:
         RegionalStreamExtractor streamExtractor = new RegionalStreamExtractor(this, uri);
         streamExtractor.enabled = true;
         return streamExtractor;
      }
   }

   @Override
   public final ServiceFeature g() {
      switch(this.type) {
      case 0:
         return BandcampFeatures.INSTANCE;
      case 1:
         return PatternedFeatures.INSTANCE;
      default:
         return RegionalFeatures.INSTANCE;
      }
   }

   @Override
   public List h() {
      int serviceType = this.type;
      // Only exactly 2 gets the fixed list; values above 2 fall to the superclass here even though
      // the other methods treat them as the third family.
      if (serviceType != 2) {
         return super.h();
      } else {
         String[] countryCodes = new String[]{"AU", "CA", "DE", "FR", "GB", "IE", "NL", "NZ", "US"};
         ArrayList countries = new ArrayList();

         // The loop bound 9 matches the array length, so adding a code means changing both.
         for(int index = 0; index < 9; ++index) {
            String code = countryCodes[index];
            countries.add(new Country(code));
         }

         // A new list is built on every call and wrapped read-only.
         return Collections.unmodifiableList(countries);
      }
   }
}
