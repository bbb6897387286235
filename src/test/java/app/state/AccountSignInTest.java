package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import accounts.StubApproval;
import app.services.SearchQueryHandlerKt;
import app.di2.NetworkModule;
import com.app.mlounge.data.remote.debrid.AllDebridApi;
import com.app.mlounge.data.remote.debrid.AllDebridManager;
import com.app.mlounge.data.remote.debrid.OffCloudApi;
import com.app.mlounge.data.remote.debrid.OffCloudManager;
import com.app.mlounge.data.remote.debrid.PremiumizeApi;
import com.app.mlounge.data.remote.debrid.PremiumizeManager;
import com.app.mlounge.data.remote.debrid.RealDebridApi;
import com.app.mlounge.data.remote.debrid.RealDebridManager;
import com.app.mlounge.data.remote.debrid.TorBoxApi;
import com.app.mlounge.data.remote.debrid.TorBoxManager;
import com.app.mlounge.data.remote.trakt.TraktApi;
import com.app.mlounge.data.remote.trakt.TraktManager;
import com.app.mlounge.data.remote.trakt.TraktSyncManager;
import ixrivo.IxrivoApi;
import ixrivo.IxrivoManager;
import ixrivo.IxrivoSyncManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The accounts panel's device sign-ins through StreamSourceViewModel and its first-commit pollers,
 * against the stubs server; the pollers' delays pass on Robolectric's main looper clock.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {
    private final SharedPreferences prefs = StubApproval.INSTANCE.prefs();
    private final TraktManager trakt = new TraktManager(NetworkModule.INSTANCE.traktRetrofit(StubApproval.INSTANCE.getClient()).create(TraktApi.class), prefs);
    private final RealDebridManager realDebrid = new RealDebridManager(NetworkModule.INSTANCE.realDebridRetrofit(StubApproval.INSTANCE.getClient()).create(RealDebridApi.class), prefs);
    private final IxrivoManager ixrivo = new IxrivoManager(NetworkModule.INSTANCE.ixrivoRetrofit(StubApproval.INSTANCE.getClient()).create(IxrivoApi.class), prefs);

    private StreamSourceViewModel viewModel() {
        return new StreamSourceViewModel(null,
            new PremiumizeManager(NetworkModule.INSTANCE.premiumizeRetrofit(StubApproval.INSTANCE.getClient()).create(PremiumizeApi.class), prefs),
            new TorBoxManager(NetworkModule.INSTANCE.torBoxRetrofit(StubApproval.INSTANCE.getClient()).create(TorBoxApi.class), prefs),
            new AllDebridManager(NetworkModule.INSTANCE.allDebridRetrofit(StubApproval.INSTANCE.getClient()).create(AllDebridApi.class), prefs),
            realDebrid,
            new OffCloudManager(NetworkModule.INSTANCE.offCloudRetrofit(StubApproval.INSTANCE.getClient()).create(OffCloudApi.class), prefs),
            trakt, new TraktSyncManager(trakt), ixrivo, null);
    }

    /** Runs the main looper, its clock stepping by step, until done holds or attempts run out. */
    private static boolean runUntil(BooleanSupplier done, Duration step, int attempts) throws InterruptedException {
        for (int i = 0; i < attempts && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            for (int j = 0; j < 10 && !done.getAsBoolean(); j++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return done.getAsBoolean();
    }

    private static void run(StreamSourceViewModel vm, Function2 block) throws InterruptedException {
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        runUntil(() -> false, Duration.ZERO, 3);
    }

    @Test
    public void traktSignInCompletesOnceTheCodeIsApproved() throws Exception {
        StreamSourceViewModel vm = viewModel();
        run(vm, (scope, c) -> vm.startTraktLogin((kotlin.coroutines.Continuation<? super Unit>) c));
        TraktState polling = vm.getTraktState().getValue();
        assertTrue(polling.isPolling());
        runUntil(() -> false, Duration.ofSeconds(5), 2);
        assertFalse(vm.getTraktState().getValue().isLoggedIn());

        StubApproval.INSTANCE.answer(polling.getAuthResponse().getVerificationUrl(), "user_code", polling.getAuthResponse().getUserCode(), true);
        assertTrue(runUntil(() -> vm.getTraktState().getValue().isLoggedIn(), Duration.ofSeconds(5), 5));
        assertEquals("trakt-viewer", vm.getTraktState().getValue().getUserSettings().getUser().getUsername());
        assertTrue(trakt.isConnected());
    }

    @Test
    public void realDebridSignInTimesOutWithTheCodesMessageWhenNeverApproved() throws Exception {
        StreamSourceViewModel vm = viewModel();
        run(vm, (scope, c) -> vm.startRealDebridLogin((kotlin.coroutines.Continuation<? super Unit>) c));
        assertTrue(vm.getRealDebridState().getValue().isPolling());
        assertTrue(runUntil(() -> !vm.getRealDebridState().getValue().isPolling(), Duration.ofSeconds(5), 130));
        RealDebridState state = vm.getRealDebridState().getValue();
        assertEquals("Authentication timed out. Please try again.", state.getError());
        assertNull(state.getDeviceCodeResponse());
        assertFalse(state.isLoggedIn());
    }

    @Test
    public void realDebridSignInCompletesOnceTheCodeIsApproved() throws Exception {
        StreamSourceViewModel vm = viewModel();
        run(vm, (scope, c) -> vm.startRealDebridLogin((kotlin.coroutines.Continuation<? super Unit>) c));
        RealDebridState polling = vm.getRealDebridState().getValue();
        StubApproval.INSTANCE.answer(polling.getDeviceCodeResponse().getVerificationUrl(), "user_code", polling.getDeviceCodeResponse().getUserCode(), true);
        assertTrue(runUntil(() -> vm.getRealDebridState().getValue().isLoggedIn(), Duration.ofSeconds(5), 5));
        assertEquals("rd-viewer", vm.getRealDebridState().getValue().getUserInfo().getUsername());
    }

    @Test
    public void typedKeysSignInOnlyWhenTheServiceTakesThem() throws Exception {
        StreamSourceViewModel vm = viewModel();
        SearchQueryHandlerKt.SearchQueryHandler(vm, 0).invoke("ad-wrong-999");
        assertTrue(runUntil(() -> vm.getAllDebridState().getValue().getError() != null, Duration.ZERO, 20));
        assertEquals("The service refused this API key.", vm.getAllDebridState().getValue().getError());
        assertFalse(vm.getAllDebridState().getValue().isLoggedIn());

        SearchQueryHandlerKt.SearchQueryHandler(vm, 1).invoke(" ");
        runUntil(() -> false, Duration.ZERO, 3);
        assertFalse(vm.getRealDebridState().getValue().isLoggedIn());
        assertFalse(realDebrid.isLoggedIn());
        SearchQueryHandlerKt.SearchQueryHandler(vm, 1).invoke("rd-token-7e2b90");
        assertTrue(runUntil(() -> vm.getRealDebridState().getValue().getUserInfo() != null, Duration.ZERO, 20));
        assertEquals("rd-viewer", vm.getRealDebridState().getValue().getUserInfo().getUsername());
    }
}
