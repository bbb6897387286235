/*
 * Packs many unrelated one-argument functions into one Function1: the kind chosen at construction
 * picks the branch that invoke runs on each call. Each branch casts its argument to the type it
 * expects, so passing the wrong type for a kind throws ClassCastException. The branches read
 * subtitle fields, list text-processing activities, resolve slot content, pull ids or pair halves,
 * map characters through InstantKt, narrow coroutine dispatchers, test debug probes and reset the
 * theme. Kind 28, and any kind without its own case, negative ones included, runs the theme reset.
 */
package subtitle;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.p0_2;

import app.state.ChannelListViewModel;

import com.app.mlounge.data.remote.model.IptvChannel;
import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbMultiResult;
import com.app.mlounge.data.remote.model.TmdbTvShow;
import com.app.mlounge.emulator.EmulatorRenderer;

import extras.Extras;

import state.StateHolder;

import theme.AppDefaults;
import theme.ScreenState;
import theme.SlotContent;
import theme.SlotState;
import theme.Theme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

public final class DispatchFunction implements Function1 {

    /**
     * Fixed for the object's life, so every invoke call on the same instance takes the same
     * branch.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        switch (this.kind) {
            case 0:
                // A null release name becomes the empty string, so this kind never returns null;
                // kinds 2 and 5 do the same.
                String str2 = ((Subtitle) obj).releaseName;
                return str2 == null ? "" : str2;
            case 1:
                // Kinds 1 and 3 return the language exactly as stored, with no null replacement.
                return ((Subtitle) obj).language;
            case 2:
                String str3 = ((Subtitle) obj).releaseName;
                return str3 == null ? "" : str3;
            case 3:
                return ((Subtitle) obj).language;
            case 4:
                // The same null-to-empty rule, applied to the source name.
                str = ((Subtitle) obj).source;
                return str == null ? "" : str;
            case 5:
                String str4 = ((Subtitle) obj).releaseName;
                return str4 == null ? "" : str4;
            case 6:
                Context context = (Context) obj;
                // Asks the package manager for every activity that handles PROCESS_TEXT for plain
                // text; the result list is sized to that count, since at most that many pass the
                // filter.
                List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList result = new ArrayList(listQueryIntentActivities.size());
                // Keeps own activities and foreign ones that are exported and whose permission is granted.
                for (Object obj2 : listQueryIntentActivities) {
                    ResolveInfo resolveInfo = (ResolveInfo) obj2;
                    // checkSelfPermission returning 0 means the permission is granted; an activity
                    // with no permission needs none.
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        result.add(obj2);
                    }
                }
                return result;
            case 7:
                final Extras extras = (Extras) obj;
                extras.getClass();
                return new StateHolder(p0_2.b(extras));
            case 8:
                SlotState slot = (SlotState) obj;
                slot.getClass();
                SlotContent content = slot.current;
                if (content == null) {
                    return null;
                }
                // The current content only counts while it still belongs to the slot's target.
                if (content.owner.key != slot.target.id) {
                    return null;
                }
                return content;
            case 9:
                SlotState slot2 = (SlotState) obj;
                slot2.getClass();
                SlotContent content2 = slot2.current;
                if (content2 == null) {
                    return null;
                }
                if (content2.owner.key != slot2.target.id) {
                    return null;
                }
                return content2;
            case 10:
                SlotState slot3 = (SlotState) obj;
                slot3.getClass();
                // Returns the target id even when the slot holds no content.
                return slot3.target.id;
            case 11:
                return EmulatorRenderer.fromPixels((int[]) obj);
            case 12:
                IptvChannel channel = (IptvChannel) obj;
                channel.getClass();
                // Kind 12 passes the channel's group text to primaryGroup; kind 13 wraps the
                // result of groupsOf in a sequence.
                return ChannelListViewModel.primaryGroup(channel.getGroup());
            case 13:
                IptvChannel channel2 = (IptvChannel) obj;
                channel2.getClass();
                return CollectionsKt.asSequence(ChannelListViewModel.groupsOf(channel2.getGroup()));
            case 14:
                return ((TmdbMovie) obj).getId();
            case 15:
                return ((TmdbMultiResult) obj).getId();
            case 16:
                return ((TmdbTvShow) obj).getId();
            case 17:
                // The chosen half is cast to Comparable, so a half that is not Comparable fails
                // here rather than later.
                return (Comparable) ((Pair) obj).getFirst();
            case 18:
                return (Comparable) ((Pair) obj).getSecond();
            case 19:
                return InstantKt.b((Character) obj);
            case 20:
                return InstantKt.e((Character) obj);
            case 21:
                return InstantKt.c((Character) obj);
            case 22:
                return InstantKt.a((Character) obj);
            case 23:
                return InstantKt.f((Character) obj);
            case 24:
                return InstantKt.d((Character) obj);
            case 25:
                // Kinds 25 and 26 are the coroutine dispatcher keys' safe casts, kind 27 the debug
                // probes' "still running" test, written with the library's public names.
                return obj instanceof CoroutineDispatcher ? obj : null;
            case 26:
                return obj instanceof ExecutorCoroutineDispatcher ? obj : null;
            case 27:
                // Reads the Job from the coroutine's context; a context without a Job counts as
                // still running, and so does one whose Job has not completed.
                Job job = ((DebugProbesImpl.CoroutineOwner) obj).info.getContext().get(Job.Key);
                return job == null || !job.isCompleted();
            case 28:
                ScreenState it = (ScreenState) obj;
                it.getClass();
                // Writes the app's default theme into the screen's settings, replacing whatever
                // theme was set; returning Unit marks a call made only for its side effect.
                Theme value = AppDefaults.theme;
                it.settings.theme = value;
                return Unit.INSTANCE;
            default:
                ScreenState it2 = (ScreenState) obj;
                it2.getClass();
                Theme value2 = AppDefaults.theme;
                it2.settings.theme = value2;
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction(ChannelListViewModel viewModel, int kind) {
        this.kind = kind;
    }
}
