/*
 * Reads one measurement configuration flag per instance. Each static constant fixes a flagId from
 * 2 to 29, and b switches on that id to fetch the flag's current value. Most cases call
 * f3_2.c.get() and then look the flag up on g3_2.a with an id number, a dotted key and a default.
 * They use f for Long defaults, i for String defaults and b for boolean defaults. A few cases read
 * fixed fields of other classes, or use the h4_2 and i4_2 pair instead. The result type varies by
 * case (Boolean, String, Long, Integer or Double), so callers must cast to the type of the flag
 * they asked for.
 */
package app.ui.common;

import app.profile.helpers.i0_2;
import app.profile.helpers.z_2;

import android.os.Looper;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.f4;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g4;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.jc_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v3_2;
import com.google.android.gms.internal.measurement.yc_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class MeasurementFlag implements z_2 {
    /**
     * Each constant is created once when the class loads and shares no state with the others; its
     * id alone picks its case in b.
     */
    public static final MeasurementFlag booleanFlagDefault = new MeasurementFlag(2);
    public static final MeasurementFlag gclidCampaignParamsFlag = new MeasurementFlag(3);
    public static final MeasurementFlag stringFlagFromService = new MeasurementFlag(4);
    public static final MeasurementFlag maxRealtimeEventsPerDayFlag = new MeasurementFlag(5);
    public static final MeasurementFlag sgtmUploadAppsListFlag = new MeasurementFlag(6);
    public static final MeasurementFlag sgtmRetryMaxWaitFlag = new MeasurementFlag(7);
    public static final MeasurementFlag sgtmMaxQueuedBatchesFlag = new MeasurementFlag(8);
    public static final MeasurementFlag sgtmMinDelayBackgroundFlag = new MeasurementFlag(9);
    public static final MeasurementFlag uploadWindowIntervalFlag = new MeasurementFlag(10);
    public static final MeasurementFlag uploadMinimumDelayFlag = new MeasurementFlag(11);
    public static final MeasurementFlag uploadInitialDelayFlag = new MeasurementFlag(12);
    public static final MeasurementFlag uploadMaxQueueTimeFlag = new MeasurementFlag(13);
    public static final MeasurementFlag serviceIdleDisconnectFlag = new MeasurementFlag(14);
    public static final MeasurementFlag configUrlAuthorityFlag = new MeasurementFlag(15);
    public static final MeasurementFlag testDoubleFlag = new MeasurementFlag(16);
    public static final MeasurementFlag maxBundlesPerIterationFlag = new MeasurementFlag(17);
    public static final MeasurementFlag attributionMinAdServicesVersionFlag = new MeasurementFlag(18);
    public static final MeasurementFlag attributionUriPathFlag = new MeasurementFlag(19);
    public static final MeasurementFlag attributionEventParamsFlag = new MeasurementFlag(20);
    public static final MeasurementFlag attributionMaxRetryDelayFlag = new MeasurementFlag(21);
    public static final MeasurementFlag bundleForAllAppsFlag = new MeasurementFlag(22);
    public static final MeasurementFlag backgroundIntervalFlag = new MeasurementFlag(23);
    public static final MeasurementFlag booleanValueFlag = new MeasurementFlag(24);
    public static final MeasurementFlag longValueFlag = new MeasurementFlag(25);
    public static final MeasurementFlag uploadMaxEventsPerBundleFlag = new MeasurementFlag(26);
    public static final MeasurementFlag attributionUuidGenerationFlag = new MeasurementFlag(27);
    public static final MeasurementFlag attributionTriggerUrisPriorityFlag = new MeasurementFlag(28);
    public static final MeasurementFlag adIdCacheTimeFlag = new MeasurementFlag(29);
    /**
     * Selects the switch case in b. Ids without a case of their own, including 29, fall to the
     * default branch.
     */
    public final int flagId;

    public MeasurementFlag(int flagId) {
        this.flagId = flagId;
    }

    /**
     * True only on the thread whose Looper is the main Looper. A thread that never prepared a
     * Looper gets null from myLooper, and so gets false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object b() {
        // b keeps no copy of any result, so every call goes back to the flag source.
        switch (this.flagId) {
            case 2: {
                // Cases 2, 4, 24 and 25 take their value from a static field of a flag class
                // instead of a key lookup with a default.
                n3_2 flagSource = (n3_2) m3_2.c.a.a_3;
                // The Boolean is unboxed and then boxed again with new Boolean, so the result is a
                // fresh object. Compare it with equals, not ==.
                boolean booleanValue = (Boolean) n3_2.a.get();
                return new Boolean(booleanValue);
            }
            case 3: {
                List flags = i0_2.a;
                f3_2.c.get();
                // The default is a comma-separated list of three parameter names, returned as one
                // String.
                return (String) g3_2.a.i(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            }
            case 4: {
                List flags = i0_2.a;
                p3_2 flagSource = (p3_2) o3_2.c.a.a_3;
                return (String) p3_2.c.get();
            }
            case 5: {
                List flags = i0_2.a;
                f3_2.c.get();
                // Long flags used as counts are narrowed with (int) longValue(), so the default
                // 10L becomes Integer 10. A value outside int range would wrap.
                return (int) ((Long) g3_2.a.f(74, "measurement.upload.max_realtime_events_per_day", 10L).get()).longValue();
            }
            case 6: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (String) g3_2.a.i(44, "measurement.sgtm.service_upload_apps_list", "").get();
            }
            case 7: {
                List flags = i0_2.a;
                f3_2.c.get();
                // This case and the other plain Long cases return the boxed Long without
                // conversion.
                return (Long) g3_2.a.f(52, "measurement.sgtm.upload.retry_max_wait", 21600000L).get();
            }
            case 8: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(47, "measurement.sgtm.upload.max_queued_batches", 5000L).get()).longValue();
            }
            case 9: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(48, "measurement.sgtm.upload.min_delay_after_background", 600000L).get();
            }
            case 10: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(79, "measurement.upload.window_interval", 3600000L).get();
            }
            case 11: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(28, "measurement.upload.minimum_delay", 500L).get();
            }
            case 12: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(64, "measurement.upload.initial_upload_delay_time", 15000L).get();
            }
            case 13: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(73, "measurement.upload.max_queue_time", 518400000L).get();
            }
            case 14: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(36, "measurement.service_client.idle_disconnect_millis", 5000L).get();
            }
            case 15: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (String) g3_2.a.i(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            // Unlike the other cases, the double flag is built here on first use from the
            // registry's source and stored in a shared slot.
            case 16: {
                List flags = i0_2.a;
                f4.c.get();
                k5_2 registry = g4.a;
                AtomicReferenceArray slots = (AtomicReferenceArray) registry.c;
                // Slot 2 of the registry's AtomicReferenceArray holds that lazily created flag for
                // all callers.
                mc_2 flag = (mc_2) slots.get(2);
                if (flag == null) {
                    yc_2 source = (yc_2) ((u5_2) registry.e).c;
                    flag = new jc_2("measurement.test.double_flag", source);
                    // Publish the new flag unless another thread stored one first.
                    do {
                        if (slots.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (slots.get(2) == null);
                    // compareAndSet fails only when the slot is no longer null. In that case the
                    // loop ends after one failed try, and the flag another thread stored is read
                    // back and used instead of the local one.
                    flag = (mc_2) slots.get(2);
                    flag.getClass();
                }
                return (Double) flag.get();
            }
            case 17: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(3, "measurement.max_bundles_per_iteration", 100L).get()).longValue();
            }
            case 18: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(26, "measurement.rb.attribution.client.min_ad_services_version", 7L).get()).longValue();
            }
            case 19: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (String) g3_2.a.i(58, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 20: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (String) g3_2.a.i(13, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 21: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get()).longValue();
            }
            case 22: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (Boolean) g3_2.a.b(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
            case 23: {
                List flags = i0_2.a;
                f3_2.c.get();
                // Unlike the other keys, this one is a bare digit string, passed as written with
                // id 11.
                return (Long) g3_2.a.f(11, "45769094", 3600000L).get();
            }
            case 24: {
                List flags = i0_2.a;
                v3_2 flagSource = (v3_2) u3_2.c.a.a_3;
                return (Boolean) v3_2.c.get();
            }
            case 25: {
                List flags = i0_2.a;
                i3_2 flagSource = (i3_2) h3_2.c.a.a_3;
                return (int) ((Long) i3_2.a.get()).longValue();
            }
            case 26: {
                List flags = i0_2.a;
                f3_2.c.get();
                return (int) ((Long) g3_2.a.f(70, "measurement.upload.max_events_per_bundle", 1000L).get()).longValue();
            }
            case 27: {
                List flags = i0_2.a;
                // Cases 27 and 28 use h4_2 and i4_2 in place of f3_2 and g3_2, each with its own
                // id and a default of true.
                h4_2.c.get();
                return (Boolean) i4_2.a.b(8, "measurement.rb.attribution.uuid_generation", true).get();
            }
            case 28: {
                List flags = i0_2.a;
                h4_2.c.get();
                return (Boolean) i4_2.a.b(2, "measurement.rb.attribution.service.trigger_uris_high_priority", true).get();
            }
            default: {
                // Handles adIdCacheTimeFlag and any flagId not listed, returning a Long with the
                // default 10000.
                List flags = i0_2.a;
                f3_2.c.get();
                return (Long) g3_2.a.f(0, "measurement.ad_id_cache_time", 10000L).get();
            }
        }
    }
}
