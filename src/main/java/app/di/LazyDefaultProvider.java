package app.di;

import account.AccountInfo;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.StatFs;

import app.compose.BackDispatcherOwners;
import app.compose.Defaults;
import app.detail.Category;
import app.jobs.SortComparators;
import app.jobs.TargetType;
import app.lifecycle2.LazyDefaults;
import app.net.ResilientDns;
import app.painter.DetailConfig;
import app.painter.PainterDefault;
import app.painter.PainterLocals;
import app.ui2.ConfigEntry;

import com.app.mlounge.data.anime.AnimeIdResolver;
import com.app.mlounge.providers.dynamic.DynVidNestAnimeProvider;

import composition.CompositionLocalKey;
import composition.DynamicLocalKey;
import composition.ObjectFlowContinuation3;
import composition.StateFactory;

import config.NavConfig;

import database.SqlDatabase;

import disk.cache.CacheHolder;
import disk.cache.LazyHolder;

import filesystem.BooleanFlowContinuation3;
import filesystem.TextStyle;

import graphics.BrushDefaults;
import graphics.SolidBrush;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import locals.LocalHolder;

import navigation.NavPosition;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import providers.FactoryProvider;

import skin.SkinLayout;
import skin.SkinOption;

// Default-value factories for composition locals and lazy singletons, selected by kind.
public final class LazyDefaultProvider implements Function0 {
    public final int kind;

    public LazyDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Any kind outside 0..27 falls through to SkinOption.MEDIUM.
        switch (kind) {
            case 0:
                result = missingSavedStateRegistryOwner();
                break;
            case 1:
                result = immediateMainDispatcher();
                break;
            case 2:
                result = cacheHolder();
                break;
            case 3:
                result = sortedNavPairs();
                break;
            case 4:
                result = sortedNavConfigs();
                break;
            case 5:
                result = emptyDefault();
                break;
            case 6:
                result = plainHttpClient();
                break;
            case 7:
                result = redirectingHttpClient();
                break;
            case 8:
                result = unexpectedDefault();
                break;
            case 9:
                result = defaultDetailConfig();
                break;
            case 10:
                result = defaultPainter();
                break;
            case 11:
                result = slowAnimeClient();
                break;
            case 12:
                result = revMapTable();
                break;
            case 13:
                result = randomUuid();
                break;
            case 14:
                result = emptyCallbackDefault();
                break;
            case 15:
                result = defaultsLocalValue();
                break;
            case 16:
                result = backDispatcherOwner();
                break;
            case 17:
                result = threadSessionMethod();
                break;
            case 18:
                result = beginTransactionMethod();
                break;
            case 19:
                result = diskCache();
                break;
            case 20:
                result = defaultFloatValue();
                break;
            case 21:
                result = allCategoryState();
                break;
            case 22:
                result = emptyActionDefault();
                break;
            case 23:
                result = randomId();
                break;
            case 24:
                result = emptyListenerDefault();
                break;
            case 25:
                result = defaultBrush();
                break;
            case 26:
                result = localHolderValue();
                break;
            case 27:
                result = classicLayout();
                break;
            default:
                result = mediumOption();
                break;
        }
        return result;
    }

    /**
     * Kind 0 is the default of the fallback key in SavedStateOwnerHolder, so reading that key with
     * no provided value throws.
     */
    private static final Object missingSavedStateRegistryOwner() {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    }

    private static final Object immediateMainDispatcher() {
        return Dispatchers.getMain().getImmediate();
    }

    private static final Object cacheHolder() {
        return LazyHolder.lazyValue.getValue();
    }

    private static final Object sortedNavPairs() {
        // Each element is only cast and null-checked, and a wrong type or a null fails here. Every
        // pair gets a fresh AccountInfo, independent of the element.
        List list = CollectionsKt.sortedWith((List) LazyDefaults.first.getValue(), new SortComparators(0));
        ArrayList result = new ArrayList();
        for (Object element : list) {
            ((NavPosition) element).getClass();
            AccountInfo data = new AccountInfo(new FactoryProvider(13));
            KClass cls = Reflection.getOrCreateKotlinClass(TargetType.class);
            Pair pair = cls != null ? TuplesKt.to(data, cls) : null;
            if (pair != null) result.add(pair);
        }
        return result;
    }

    private static final Object sortedNavConfigs() {
        List list = CollectionsKt.sortedWith((List) LazyDefaults.second.getValue(), new SortComparators(1));
        ArrayList result = new ArrayList();
        for (Object element : list) {
            ((ConfigEntry) element).getClass();
            NavConfig intent = new NavConfig();
            result.add(intent);
        }
        return result;
    }

    private static final Object emptyDefault() {
        return Unit.INSTANCE;
    }

    private static final Object plainHttpClient() {
        // Only HTTP/1.1 is negotiated, and OkHttp's default timeouts apply.
        return new OkHttpClient.Builder()
                .protocols(CollectionsKt.listOf(Protocol.HTTP_1_1))
                .dns(ResilientDns.INSTANCE)
                .build();
    }

    private static final Object redirectingHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(CollectionsKt.listOf(Protocol.HTTP_1_1))
                .dns(ResilientDns.INSTANCE)
                .followRedirects(true)
                .followSslRedirects(true);
        long connectT = 15;
        TimeUnit seconds = TimeUnit.SECONDS;
        // Connect and read get 15 s each, while the whole call, redirects included, is capped at
        // 20 s.
        return builder.connectTimeout(connectT, seconds)
                .readTimeout(connectT, seconds)
                .callTimeout(20, seconds)
                .build();
    }

    private static final Object unexpectedDefault() {
        // The throw below is reached only if that call returns.
        ObjectFlowContinuation3.throwIllegalState("Unexpected call to default provider");
        throw new KotlinNothingValueException();
    }

    private static final Object defaultDetailConfig() {
        // Reading the static field initializes its class, but the value is unused. The same holds
        // for the reads in the null-returning kinds below.
        CompositionLocalKey local = PainterLocals.local;
        return DetailConfig.defaultValue;
    }

    private static final Object defaultPainter() {
        return PainterDefault.value;
    }

    private static final Object slowAnimeClient() {
        return AnimeIdResolver.createSlowClient();
    }

    private static final Object revMapTable() {
        return DynVidNestAnimeProvider.getRevMapTable();
    }

    private static final Object randomUuid() {
        // Produces a new value on every invoke, so nothing is shared between callers.
        return UUID.randomUUID().toString();
    }

    private static final Object emptyCallbackDefault() {
        return Unit.INSTANCE;
    }

    private static final Object defaultsLocalValue() {
        DynamicLocalKey local = Defaults.local;
        return null;
    }

    private static final Object backDispatcherOwner() {
        DynamicLocalKey local = BackDispatcherOwners.local;
        return null;
    }

    private static final Object threadSessionMethod() {
        try {
            // This looks up a non-public SQLiteDatabase method. Any Throwable, such as a missing
            // method or blocked access, yields null, so callers must handle null.
            Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
            declaredMethod.setAccessible(true);
            return declaredMethod;
        } catch (Throwable e) {
            return null;
        }
    }

    private static final Object beginTransactionMethod() {
        try {
            // Builds on the lazy result of the thread-session lookup. Null there, or no matching
            // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on its
            // return type, yields null.
            Method method = (Method) SqlDatabase.threadSessionMethod.getValue();
            if (method == null) return null;
            Class<?> returnType = method.getReturnType();
            if (returnType == null) return null;
            return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
        } catch (Throwable e) {
            return null;
        }
    }

    private static final Object diskCache() {
        TextStyle systemFileSystem = TextStyle.SYSTEM;
        EmptyCoroutineContext commonDispatcher = EmptyCoroutineContext.INSTANCE;
        BooleanFlowContinuation3 tempDir = TextStyle.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
        // 10 MiB is kept when the directory or StatFs fails.
        long maxCacheSize = 10 * 1024 * 1024;
        try {
            File folder = tempDir.toFile();
            // The mkdir result is ignored: an existing directory is fine, and a missing one makes
            // StatFs throw into the fallback.
            folder.mkdir();
            StatFs statFs = new StatFs(folder.getAbsolutePath());
            long totalBytes = statFs.getBlockSizeLong() * statFs.getBlockCountLong();
            long minSize = 10 * 1024 * 1024;
            long maxSize = 250 * 1024 * 1024;
            // Uses 2% of the volume, clamped to 10..250 MiB. For example, 64 GiB gives about 1.28
            // GiB, clamped to 250 MiB, and 256 MiB gives 5.12 MiB, raised to 10 MiB.
            maxCacheSize = RangesKt.coerceIn((long) (0.02 * totalBytes), minSize, maxSize);
        } catch (Exception ignored) {
        }
        return new CacheHolder(maxCacheSize, tempDir, systemFileSystem, commonDispatcher);
    }

    private static final Object defaultFloatValue() {
        return Float.valueOf(1.0f);
    }

    private static final Object allCategoryState() {
        return StateFactory.createState(Category.ALL);
    }

    private static final Object emptyActionDefault() {
        return Unit.INSTANCE;
    }

    private static final Object randomId() {
        // Gives 65536..2147483647, because 2147418111 + 65536 is exactly Integer.MAX_VALUE, so the
        // value never overflows and never falls below 65536.
        return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
    }

    private static final Object emptyListenerDefault() {
        return Unit.INSTANCE;
    }

    private static final Object defaultBrush() {
        long c = BrushDefaults.fromArgb(1308617531);
        return new SolidBrush(c);
    }

    private static final Object localHolderValue() {
        CompositionLocalKey local = LocalHolder.local;
        return null;
    }

    private static final Object classicLayout() {
        return SkinLayout.CLASSIC;
    }

    private static final Object mediumOption() {
        return SkinOption.MEDIUM;
    }
}
