/*
 * Gives each measurement setting its own accessor object. The static block builds one shared
 * instance for each int kind from 2 to 29, and b() switches on that kind to fetch a single
 * setting, returned boxed as a Boolean, Long, Integer or String. Most kinds call f3_2.c.get() and
 * then look up a named flag through g3_2.a, passing a number, the flag name and a default. Kinds
 * 15 and 16 use g4 after f4.c.get(), and kind 27 uses i4_2 after h4_2.c.get(). Kinds 2, 4, 24, 25,
 * 26 and 28 read a static field of a provider class instead. a() returns the wall-clock time.
 */
package app.config3;

import ad.a_2;

import app.profile.helpers.i0_2;
import app.profile.helpers.z_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.List;

/**
 * Implements both a_2 and z_2 through a() and b(). An instance holds nothing but its final kind,
 * so one shared constant serves every caller.
 */
public final class FlagValues implements a_2, z_2 {
    public static final FlagValues BOOLEAN_FLAG;
    public static final FlagValues UNINSTALL_AD_ID_CACHE_TIME;
    public static final FlagValues APP_STRING_FLAG;
    public static final FlagValues MAX_CONVERSIONS_PER_DAY;
    public static final FlagValues SGTM_GOOGLE_SIGNAL_URL;
    public static final FlagValues MONITORING_SAMPLE_PERIOD_MILLIS;
    public static final FlagValues SGTM_BATCH_RETRY_MAX_COUNT;
    public static final FlagValues SGTM_MIN_DELAY_AFTER_BROADCAST;
    public static final FlagValues UPLOAD_BACKOFF_PERIOD;
    public static final FlagValues UPLOAD_DEBUG_INTERVAL;
    public static final FlagValues REFRESH_BLACKLISTED_CONFIG_INTERVAL;
    public static final FlagValues UPLOAD_RETRY_COUNT;
    public static final FlagValues AUDIENCE_FILTER_RESULT_MAX_COUNT;
    public static final FlagValues TEST_STRING_FLAG;
    public static final FlagValues TEST_INT_FLAG;
    public static final FlagValues MAX_EVENT_PARAMETER_VALUE_LENGTH;
    public static final FlagValues UPLOAD_MAX_BUNDLES;
    public static final FlagValues ATTRIBUTION_URI_AUTHORITY;
    public static final FlagValues ATTRIBUTION_USER_PROPERTIES;
    public static final FlagValues ATTRIBUTION_MAX_QUEUE_TIME;
    public static final FlagValues MAX_TRIGGER_REGISTRATIONS_PER_DAY;
    public static final FlagValues DEFAULT_FLAG_VALUES;
    public static final FlagValues BOOLEAN_FLAG_R;
    public static final FlagValues CONSENT_BOOLEAN_FLAG;
    public static final FlagValues SDK_BOOLEAN_FLAG;
    public static final FlagValues ATTRIBUTION_CLIENT2;
    public static final FlagValues SYNC_BOOLEAN_FLAG;
    public static final FlagValues MAX_EVENTS_PER_DAY;

    // Selects which flag b() reads.
    public final int kind;

    /**
     * The constructor is public, so kinds outside the static block can be built. b() sends every
     * kind it has no case for, including 29, to its default branch.
     */
    public FlagValues(int kind_) {
        kind = kind_;
    }

    static {
        // _k is reassigned before each construction, so each constant gets the value set just
        // above it. Kinds run from 2 to 29 in declaration order, and no constant here uses 0 or 1.
        int _k = 2;
        BOOLEAN_FLAG = new FlagValues(_k);
        _k = 3;
        UNINSTALL_AD_ID_CACHE_TIME = new FlagValues(_k);
        _k = 4;
        APP_STRING_FLAG = new FlagValues(_k);
        _k = 5;
        MAX_CONVERSIONS_PER_DAY = new FlagValues(_k);
        _k = 6;
        SGTM_GOOGLE_SIGNAL_URL = new FlagValues(_k);
        _k = 7;
        MONITORING_SAMPLE_PERIOD_MILLIS = new FlagValues(_k);
        _k = 8;
        SGTM_BATCH_RETRY_MAX_COUNT = new FlagValues(_k);
        _k = 9;
        SGTM_MIN_DELAY_AFTER_BROADCAST = new FlagValues(_k);
        _k = 10;
        UPLOAD_BACKOFF_PERIOD = new FlagValues(_k);
        _k = 11;
        UPLOAD_DEBUG_INTERVAL = new FlagValues(_k);
        _k = 12;
        REFRESH_BLACKLISTED_CONFIG_INTERVAL = new FlagValues(_k);
        _k = 13;
        UPLOAD_RETRY_COUNT = new FlagValues(_k);
        _k = 14;
        AUDIENCE_FILTER_RESULT_MAX_COUNT = new FlagValues(_k);
        _k = 15;
        TEST_STRING_FLAG = new FlagValues(_k);
        _k = 16;
        TEST_INT_FLAG = new FlagValues(_k);
        _k = 17;
        MAX_EVENT_PARAMETER_VALUE_LENGTH = new FlagValues(_k);
        _k = 18;
        UPLOAD_MAX_BUNDLES = new FlagValues(_k);
        _k = 19;
        ATTRIBUTION_URI_AUTHORITY = new FlagValues(_k);
        _k = 20;
        ATTRIBUTION_USER_PROPERTIES = new FlagValues(_k);
        _k = 21;
        ATTRIBUTION_MAX_QUEUE_TIME = new FlagValues(_k);
        _k = 22;
        MAX_TRIGGER_REGISTRATIONS_PER_DAY = new FlagValues(_k);
        _k = 23;
        DEFAULT_FLAG_VALUES = new FlagValues(_k);
        _k = 24;
        BOOLEAN_FLAG_R = new FlagValues(_k);
        _k = 25;
        CONSENT_BOOLEAN_FLAG = new FlagValues(_k);
        _k = 26;
        SDK_BOOLEAN_FLAG = new FlagValues(_k);
        _k = 27;
        ATTRIBUTION_CLIENT2 = new FlagValues(_k);
        _k = 28;
        SYNC_BOOLEAN_FLAG = new FlagValues(_k);
        _k = 29;
        MAX_EVENTS_PER_DAY = new FlagValues(_k);
    }

    @Override
    public long a() {
        return System.currentTimeMillis();
    }

    @Override
    public Object b() {
        // Callers must cast the result to the type their kind yields. The narrowing branches box
        // an Integer, not a Long: kind 5 yields Integer, while kind 3 yields Long.
        switch (kind) {
            case 2: {
                l3_2 provider = (l3_2) j3_2.c.a.a_3;
                // The get() result is cast to Boolean and unboxed, so a null there throws
                // NullPointerException. The value is then boxed again into a new Boolean.
                boolean booleanValue = (Boolean) l3_2.b.get();
                return new Boolean(booleanValue);
            }
            case 3: {
                List list = i0_2.a;
                f3_2.c.get();
                // f takes a number, a flag name and a long default. Its get() result is cast to
                // Long and returned without narrowing.
                return (Long) g3_2.a.f(1, "measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L).get();
            }
            case 4: {
                List list = i0_2.a;
                p3_2 provider = (p3_2) o3_2.c.a.a_3;
                return (String) p3_2.b.get();
            }
            case 5: {
                List list = i0_2.a;
                f3_2.c.get();
                // Narrowing a long to int keeps only the low 32 bits: a stored 4294967297 comes
                // back as 1, while the default 10000 is unchanged.
                return (int) ((Long) g3_2.a.f(68, "measurement.upload.max_conversions_per_day", 10000L).get()).longValue();
            }
            case 6: {
                List list = i0_2.a;
                f3_2.c.get();
                // i is the string form of the lookup; its third argument is the default string.
                return (String) g3_2.a.i(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            case 7: {
                List list = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(29, "measurement.monitoring.sample_period_millis", 86400000L).get();
            }
            case 8: {
                List list = i0_2.a;
                f3_2.c.get();
                // Narrowed like kind 5, so the default 10 comes back as Integer 10.
                return (int) ((Long) g3_2.a.f(42, "measurement.sgtm.batch.retry_max_count", 10L).get()).longValue();
            }
            case 9: {
                List list = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(49, "measurement.sgtm.upload.min_delay_after_broadcast", 1000L).get();
            }
            case 10: {
                List list = i0_2.a;
                f3_2.c.get();
                // A Long-typed lookup on the same g3_2 source; the default is 43200000.
                return (Long) g3_2.a.f(63, "measurement.upload.backoff_period", 43200000L).get();
            }
            case 11: {
                List list = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(9, "measurement.upload.debug_upload_interval", 1000L).get();
            }
            case 12: {
                List list = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(34, "measurement.upload.refresh_blacklisted_config_interval", 604800000L).get();
            }
            case 13: {
                List list = i0_2.a;
                f3_2.c.get();
                // Default of 6, returned as an Integer after narrowing.
                return (int) ((Long) g3_2.a.f(76, "measurement.upload.retry_count", 6L).get()).longValue();
            }
            case 14: {
                List list = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(22, "measurement.audience.filter_result_max_count", 200L).get()).longValue();
            }
            case 15: {
                List list = i0_2.a;
                // Both test flags read from g4 after f4.c.get(), not from the g3_2 source the
                // other named lookups use.
                f4.c.get();
                return (String) g4.a.i(5, "measurement.test.string_flag", "---").get();
            }
            case 16: {
                List list = i0_2.a;
                f4.c.get();
                // A negative default survives narrowing: -2L becomes the int -2.
                return (int) ((Long) g4.a.f(3, "measurement.test.int_flag", -2L).get()).longValue();
            }
            case 17: {
                List list = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(19, "measurement.upload.max_event_parameter_value_length", 500L).get()).longValue();
            }
            case 18: {
                List list = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(67, "measurement.upload.max_bundles", 100L).get()).longValue();
            }
            case 19: {
                List list = i0_2.a;
                f3_2.c.get();
                // Both attribution string flags go through i on g3_2, like kind 6, and return the
                // looked-up string as is.
                return (String) g3_2.a.i(56, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 20: {
                List list = i0_2.a;
                f3_2.c.get();
                return (String) g3_2.a.i(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 21: {
                List list = i0_2.a;
                f3_2.c.get();
                // Returned as a Long, unlike kind 22 just below, which narrows to Integer.
                return (Long) g3_2.a.f(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
            }
            case 22: {
                List list = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(24, "measurement.rb.max_trigger_registrations_per_day", 1000L).get()).longValue();
            }
            case 23: {
                List list = i0_2.a;
                f3_2.c.get();
                // b takes a boolean default. The result stays boxed, so nothing is unboxed here,
                // unlike kind 2.
                return (Boolean) g3_2.a.b(10, "measurement.config.default_flag_values", true).get();
            }
            case 24: {
                List list = i0_2.a;
                v3_2 provider = (v3_2) u3_2.c.a.a_3;
                // Kinds 24, 25, 26 and 28 return a provider class's static field through get(),
                // with no flag name or default in this code.
                return (Boolean) v3_2.a.get();
            }
            case 25: {
                List list = i0_2.a;
                z4_2 provider = (z4_2) y4_2.c.a.a_3;
                return (Boolean) z4_2.a.get();
            }
            case 26: {
                List list = i0_2.a;
                q4_2 provider = (q4_2) p4_2.c.a.a_3;
                return (Boolean) q4_2.a.get();
            }
            case 27: {
                List list = i0_2.a;
                h4_2.c.get();
                // Kind 27 is the only lookup on i4_2, made after h4_2.c.get().
                return (Boolean) i4_2.a.b(1, "measurement.rb.attribution.client2", true).get();
            }
            case 28: {
                List list = i0_2.a;
                k4_2 provider = (k4_2) j4_2.c.a.a_3;
                return (Boolean) k4_2.a.get();
            }
            // Serves kind 29 and any unlisted kind. It returns max_events_per_day narrowed to
            // Integer, with default 100000.
            default: {
                List list = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(71, "measurement.upload.max_events_per_day", 100000L).get()).longValue();
            }
        }
    }
}
