/*
 * Gives each of a fixed set of numbered configuration constants a way to read its current value.
 * The static initialiser builds 28 shared instances numbered 2 through 29, and get switches on
 * that number. Numbers 2 and 3 yield a Boolean and 4 a String, each from its own holder. Most
 * switch cases pass a measurement key and a typed literal to a lookup and return the result as
 * Integer, Long, String or Boolean. elapsedRealtime belongs to the ApiService side and reports the
 * system clock.
 */
package app.config;

import app.profile.helpers.BooleanFlowContinuation3;
import app.profile.helpers.ObjectFlowContinuation6;

import ad.ApiService;

import android.os.SystemClock;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.x4_2;

import java.util.List;

/**
 * Each static field holds one instance; the same object answers get with its flag's value and
 * elapsedRealtime with the clock.
 */
public final class ConfigFlag implements ApiService, ObjectFlowContinuation6 {
   public static final ConfigFlag appAllowlistFlag;
   public static final ConfigFlag appInstanceIdTtlFlag;
   public static final ConfigFlag cachedTestLongFlag;
   public static final ConfigFlag configCacheTimeFlag;
   public static final ConfigFlag maxBatchSizeFlag;
   public static final ConfigFlag maxCurrencyTrackedFlag;
   public static final ConfigFlag maxDailyEventsFlag;
   public static final ConfigFlag maxItemScopedParamsFlag;
   public static final ConfigFlag maxTriggerUrisFlag;
   public static final ConfigFlag notifyAppDelayFlag;
   public static final ConfigFlag primaryBooleanFlag;
   public static final ConfigFlag realtimeUploadIntervalFlag;
   public static final ConfigFlag remoteBooleanFlag;
   public static final ConfigFlag retryTimeFlag;
   public static final ConfigFlag secondaryBooleanFlag;
   public static final ConfigFlag serviceBooleanFlagR;
   public static final ConfigFlag serviceBooleanFlagS;
   public static final ConfigFlag serviceBooleanFlagT;
   public static final ConfigFlag serviceEnabledFlag;
   public static final ConfigFlag serviceMaxTriggerUrisEnabledFlag;
   public static final ConfigFlag sgtmMinDelayFlag;
   public static final ConfigFlag sgtmRetryIntervalFlag;
   public static final ConfigFlag sgtmRetryMaxWaitFlag;
   public static final ConfigFlag staleDataDeletionFlag;
   public static final ConfigFlag stringFlag;
   public static final ConfigFlag testBooleanFlag;
   public static final ConfigFlag uploadUrlFlag;
   public static final ConfigFlag uriSchemeFlag;
   /**
    * Selects the branch in get; the static fields use 2 to 29, and any other number falls to the
    * switch default just as 29 does.
    */
   public final int flagType;

   static {
      primaryBooleanFlag = new ConfigFlag(2);
      secondaryBooleanFlag = new ConfigFlag(3);
      stringFlag = new ConfigFlag(4);
      maxDailyEventsFlag = new ConfigFlag(5);
      uploadUrlFlag = new ConfigFlag(6);
      sgtmRetryIntervalFlag = new ConfigFlag(7);
      sgtmRetryMaxWaitFlag = new ConfigFlag(8);
      sgtmMinDelayFlag = new ConfigFlag(9);
      configCacheTimeFlag = new ConfigFlag(10);
      realtimeUploadIntervalFlag = new ConfigFlag(11);
      staleDataDeletionFlag = new ConfigFlag(12);
      retryTimeFlag = new ConfigFlag(13);
      maxCurrencyTrackedFlag = new ConfigFlag(14);
      testBooleanFlag = new ConfigFlag(15);
      cachedTestLongFlag = new ConfigFlag(16);
      maxItemScopedParamsFlag = new ConfigFlag(17);
      appInstanceIdTtlFlag = new ConfigFlag(18);
      uriSchemeFlag = new ConfigFlag(19);
      appAllowlistFlag = new ConfigFlag(20);
      maxBatchSizeFlag = new ConfigFlag(21);
      maxTriggerUrisFlag = new ConfigFlag(22);
      notifyAppDelayFlag = new ConfigFlag(23);
      serviceBooleanFlagR = new ConfigFlag(24);
      serviceBooleanFlagS = new ConfigFlag(25);
      serviceBooleanFlagT = new ConfigFlag(26);
      serviceEnabledFlag = new ConfigFlag(27);
      serviceMaxTriggerUrisEnabledFlag = new ConfigFlag(28);
      remoteBooleanFlag = new ConfigFlag(29);
   }

   /**
    * Public with no range check, so any int is accepted and unlisted values take the default
    * branch.
    */
   public ConfigFlag(int flagType) {
      this.flagType = flagType;
   }

   @Override
   public long elapsedRealtime() {
      // Milliseconds since boot, counting deep sleep, so it keeps rising across wall-clock changes
      // and suits measuring intervals.
      return SystemClock.elapsedRealtime();
   }

   @Override
   public Object get() {
      // Types 2 and 3 are tested before the switch, and 4 is handled in the else after the list
      // read, so none of these three reach the switch.
      int flag = this.flagType;
      if (flag != 2) {
         if (flag != 3) {
            // read only so that its class is initialised before the flag lookup
            List flagList = BooleanFlowContinuation3.FLAGS;
            if (flag != 4) {
               Long longValue;
               // Cases that return directly hand back Integer, String or Boolean; cases that break
               // go to the final return as a boxed Long.
               switch(flag) {
               case 5:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(72, "measurement.upload.max_public_events_per_day", 50000L).get();
                  // The Long is narrowed to int and boxed as Integer, so callers must cast this
                  // flag to Integer, not Long; a value beyond int range wraps, e.g. 4294967297
                  // becomes 1.
                  return (int)(long)longValue;
               case 6:
                  f3_2.c.get();
                  return (String)g3_2.a.i(78, "measurement.upload.url", "https://app-measurement.com/a").get();
               case 7:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(51, "measurement.sgtm.upload.retry_interval", 600000L).get();
                  // Breaks out so the Long is returned unchanged after the switch instead of being
                  // narrowed.
                  break;
               case 8:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(43, "measurement.sgtm.batch.retry_max_wait", 21600000L).get();
                  break;
               case 9:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(50, "measurement.sgtm.upload.min_delay_after_startup", 5000L).get();
                  break;
               case 10:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(5, "measurement.config.cache_time", 86400000L).get();
                  break;
               case 11:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(33, "measurement.upload.realtime_upload_interval", 10000L).get();
                  break;
               case 12:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(53, "measurement.upload.stale_data_deletion_interval", 86400000L).get();
                  break;
               case 13:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(77, "measurement.upload.retry_time", 1800000L).get();
                  break;
               case 14:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(17, "measurement.lifetimevalue.max_currency_tracked", 4L).get();
                  return (int)(long)longValue;
               case 15:
                  f4.c.get();
                  // Cases 15 and 16 read through a different pair of holders than the surrounding
                  // cases, and this one returns its Boolean directly.
                  return (Boolean)g4.a.b(0, "measurement.test.boolean_flag", false).get();
               case 16:
                  f4.c.get();
                  longValue = (Long)g4.a.f(1, "measurement.test.cached_long_flag", -1L).get();
                  break;
               case 17:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(23, "measurement.upload.max_item_scoped_custom_parameters", 27L).get();
                  return (int)(long)longValue;
               case 18:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(62, "measurement.redaction.app_instance_id.ttl", 7200000L).get();
                  break;
               case 19:
                  f3_2.c.get();
                  return (String)g3_2.a.i(60, "measurement.rb.attribution.uri_scheme", "https").get();
               case 20:
                  f3_2.c.get();
                  return (String)g3_2.a.i(32, "measurement.rb.attribution.app_allowlist", "").get();
               case 21:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(75, "measurement.upload.max_batch_size", 65536L).get();
                  return (int)(long)longValue;
               case 22:
                  f3_2.c.get();
                  // Narrowed to int like case 5, so a result of 0 comes back as Integer 0 with no
                  // special handling.
                  longValue = (Long)g3_2.a.f(25, "measurement.rb.attribution.max_trigger_uris_queried_at_once", 0L).get();
                  return (int)(long)longValue;
               case 23:
                  f3_2.c.get();
                  longValue = (Long)g3_2.a.f(30, "measurement.rb.attribution.notify_app_delay_millis", 3000L).get();
                  return (int)(long)longValue;
               case 24: {
                  // Cases 24 to 26 and the default read a Boolean from a holder's static field
                  // without passing a key, so no literal for them appears here.
                  v3_2 provider = (v3_2) u3_2.c.a.a_3;
                  return (Boolean)v3_2.b.get();
               }
               case 25: {
                  x4_2 provider = (x4_2) w4_2.c.a.a_3;
                  return (Boolean)x4_2.a.get();
               }
               case 26: {
                  t3_2 provider = (t3_2) s3_2.c.a.a_3;
                  return (Boolean)t3_2.b.get();
               }
               case 27:
                  h4_2.c.get();
                  // Cases 27 and 28 share one holder pair and pass a true literal with their keys.
                  return (Boolean)i4_2.a.b(6, "measurement.rb.attribution.service", true).get();
               case 28:
                  h4_2.c.get();
                  return (Boolean)i4_2.a.b(4, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
               // Reached by 29 and by any number not listed, including 0, 1, negatives and 30
               // upward, so an unexpected flagType yields this Boolean rather than an error.
               default: {
                  m4_2 provider = (m4_2) l4_2.c.a.a_3;
                  return (Boolean)m4_2.a.get();
               }
               }

               // Only the breaking cases 7 to 13, 16 and 18 get here; the Long is returned boxed
               // as the lookup gave it.
               return longValue;
            } else {
               p3_2 provider = (p3_2) o3_2.c.a.a_3;
               // Type 4 returns a String from its own holder rather than through a keyed lookup.
               return (String)p3_2.a.get();
            }
         } else {
            x3_2 provider = (x3_2) w3_2.c.a.a_3;
            boolean booleanValue = (Boolean)x3_2.a.get();
            // The value is unboxed and reboxed, so a null from the holder throws
            // NullPointerException here instead of being returned.
            return new Boolean(booleanValue);
         }
      } else {
         l3_2 provider = (l3_2) j3_2.c.a.a_3;
         boolean booleanValue = (Boolean)l3_2.a.get();
         // Same unbox-and-rebox as type 3, so whenever it returns, the result is a non-null
         // Boolean.
         return new Boolean(booleanValue);
      }
   }
}
