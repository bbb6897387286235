/*
 * Implements one Function1 whose behaviour depends on the integer kind fixed at construction;
 * invoke switches on kind to map one value type to another. The cases pack and unpack two 32-bit
 * halves of a long, copy four edges between Bounds and QuadValue, build string keys for episodes,
 * items, games and history entries, and read rows from a StatementCursor. The default branch
 * registers JSON element descriptors. The handle constructor fixes kind to 14, whose branch throws
 * NotImplementedError. The int constructor takes any value, and anything outside 0 to 28 falls to
 * the default branch.
 */
package animation;

import android.content.Context;

import binding.Binding;
import binding.Bindings;
import binding.Columns;
import binding.SqlStatementHolder;
import binding.StatementBinder;

import builder.BuilderBlock;

import com.app.mlounge.data.remote.model.Game;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.HiAnimeItem;

import composition.LocalScope;

import constraints.ConstraintController;

import descriptor.DescriptorBuilder;

import app.storage.entity.DownloadEntity;
import app.storage.entity.HistoryItem;

import geometry.Bounds;
import geometry.Progress;

import gesture.OffsetUnspecified;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import platform.ContextKeys;
import platform.SettingsKey;

import resource.Releasable;

import result.ResultHolder;

import runtime.CompositionLocalKey;
import runtime.LocalReader;

import sqlite.StatementCursor;

import storage.PathHolder;

import support.Config;
import support.ConfigKey;
import support.Constants;
import support.ContextTask;
import support.StepperState;

import text.CursorPosition;

import transaction.SerialBlock;
import transaction.TransactionHandle;
import transaction.TransactionRecord;

import unit.CoroutineContextHolder;
import unit.PackedSize;

import app.util2.LayoutUtils;

// One function class shared by many call sites; the kind selects the mapping
public final class MappingFunction implements Function1 {
    /**
     * Set once by a constructor and final, so each instance always runs the same branch of invoke.
     */
    public final int kind;

    /**
     * Ignores the handle and fixes kind at 14, so invoke on this instance never returns normally.
     */
    public MappingFunction(TransactionHandle handle) {
        this.kind = 14;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                long packedSize = ((PackedSize) obj).packed;
                // The high 32 bits become the first coordinate and the low 32 bits the second; for
                // example, 0x0000000500000003 yields PointValue(5, 3).
                return new PointValue((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL));
            case 1:
                PointValue point = (PointValue) obj;
                // Rounds each coordinate and clamps negatives to 0, so (2.6, -1.2) becomes 3 and
                // 0, then packs x high and y low, the reverse of case 0.
                int round = Math.round(point.x);
                int x = round < 0 ? 0 : round;
                int round1 = Math.round(point.y);
                int y = round1 >= 0 ? round1 : 0;
                return new PackedSize(y & 0xffffffffL | (long) x << 32);
            case 2:
                Bounds bounds = (Bounds) obj;
                // Cases 2 and 3 are inverses that copy the same four fields in the same order.
                return new QuadValue(bounds.left, bounds.top, bounds.right, bounds.bottom);
            case 3:
                QuadValue quadValue = (QuadValue) obj;
                return new Bounds(quadValue.first, quadValue.second, quadValue.third, quadValue.fourth);
            case 4:
                return ((SkinInfo) obj).value;
            case 5:
                ConstraintController constraintController = (ConstraintController) obj;
                return constraintController.getClass().getSimpleName();
            case 6:
                // Cases 6, 7 and 8 share one body, each combining ep_ with the episode id.
                return LayoutUtils.concat("ep_", ((HiAnimeEpisode) obj).getId());
            case 7:
                return LayoutUtils.concat("ep_", ((HiAnimeEpisode) obj).getId());
            case 8:
                return LayoutUtils.concat("ep_", ((HiAnimeEpisode) obj).getId());
            case 9:
                Object id = ((HiAnimeItem) obj).getId();
                // A null id falls back to the item's hashCode, so the result string is never the
                // text null; cases 9 and 10 are identical.
                return String.valueOf(id == null ? Integer.valueOf(((HiAnimeItem) obj).hashCode()) : id);
            case 10:
                Object id2 = ((HiAnimeItem) obj).getId();
                return String.valueOf(id2 == null ? Integer.valueOf(((HiAnimeItem) obj).hashCode()) : id2);
            case 11:
                Progress progress = (Progress) obj;
                // Clearing each half's sign bit lets one comparison test both halves at once. On a
                // match it returns Unspecified; otherwise the high 32 bits become x and the low 32
                // bits become y as floats.
                long j = progress.packed;
                // Both halves masked to NaN bits mark an unspecified value
                return (0x7fffffff7fffffffL & j) != 9205357640488583168L
                        ? new PointValue(Float.intBitsToFloat((int) (j >> 32)),
                        Float.intBitsToFloat((int) (progress.packed & 0xffffffffL))) : OffsetUnspecified.Unspecified;
            case 12:
                PointValue pointValue = (PointValue) obj;
                // Raw bits keep NaN patterns unchanged, and masking y stops its sign extension
                // from overwriting the x bits in the high half.
                long packedPoint = (long) Float.floatToRawIntBits(pointValue.x) << 32 | Float.floatToRawIntBits(pointValue.y) & 0xffffffffL;
                return new Progress(packedPoint);
            case 13:
                CursorPosition cursorPosition = (CursorPosition) obj;
                // The cast still runs, so an argument of the wrong type fails with
                // ClassCastException; case 19 behaves the same.
                return Unit.INSTANCE;
            // The cast runs first, so an argument of the wrong type fails with ClassCastException
            // before NotImplementedError is thrown.
            case 14:
                ((TransactionRecord) obj).getClass();
                throw new NotImplementedError();
            case 15:
                // Advances one row and returns, boxed, whether a row was available.
                return ((StatementCursor) obj).step();
            case 16:
                StatementCursor statementCursor = (StatementCursor) obj;
                Set set = SetsKt.createSetBuilder();
                // Reads column 0 of each remaining row as a long and narrows it to int, so
                // out-of-range values wrap; duplicates collapse, and an exhausted cursor yields an
                // empty set.
                while (statementCursor.step()) {
                    set.add((int) statementCursor.getLong(0));
                }
                return SetsKt.build(set);
            case 17:
                return ((DownloadEntity) obj).downloadId;
            // Closes the resource as a side effect and returns Unit.
            case 18:
                ((Releasable) obj).close();
                return Unit.INSTANCE;
            case 19:
                ResultHolder resultHolder = (ResultHolder) obj;
                return Unit.INSTANCE;
            // Unboxing means a null argument throws NullPointerException; the result is Unit
            // whatever the number.
            case 20:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 21:
                LocalScope localScope = (LocalScope) obj;
                int defaultValue = Constants.DEFAULT_VALUE;
                CompositionLocalKey contextKey = ContextKeys.CONTEXT;
                // Reads three composition locals from the scope. A ContextTask is built from the
                // context, the holder and the config's two parts only when the config is non-null;
                // otherwise the result is null.
                Context context = (Context) LocalReader.read(localScope, contextKey);
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) LocalReader.read(localScope, SettingsKey.CONTEXT_HOLDER);
                Config config = (Config) LocalReader.read(localScope, ConfigKey.CONFIG);
                if (config != null) {
                    return new ContextTask(context, coroutineContextHolder, config.first, config.second);
                }
                return null;
            case 22:
                SqlStatementHolder sqlStatementHolder = (SqlStatementHolder) obj;
                Binding binding = Binding.DEFAULT_BINDING;
                KProperty[] properties = Bindings.properties;
                StatementBinder statementBinder = Columns.DEFAULT;
                KProperty property = Bindings.properties[1];
                // Binds the holder with the default column binder and binding, then returns Unit.
                sqlStatementHolder.bind(statementBinder, binding);
                return Unit.INSTANCE;
            case 23:
                // Unboxing means a null argument throws NullPointerException.
                int intValue = (Integer) obj;
                return new StepperState(intValue);
            case 24:
                File file = (File) obj;
                try {
                    // The canonical form resolves . and .. segments and symbolic links before the
                    // absolute path is wrapped.
                    return new PathHolder(file.getCanonicalFile().getAbsolutePath());
                } catch (IOException e) {
                    // sneakyThrow never returns normally, so the throw keyword only marks this
                    // branch as finished for the compiler; the IOException itself propagates.
                    throw sneakyThrow(e);
                }
            case 25:
                return ((Game) obj).getId();
            case 26:
                return ((Game) obj).getId();
            case 27:
                IndexedValue indexedValue = (IndexedValue) obj;
                // The key is content id, underscore, then position; content 42 at index 3 gives
                // 42_3, so repeated content stays distinct.
                return ((HistoryItem) indexedValue.getValue()).contentId + "_" + indexedValue.getIndex();
            case 28:
                IndexedValue indexedValue2 = (IndexedValue) obj;
                // Puts the profile id first; profile 7, content 42 at index 3 gives 7_42_3.
                return ((HistoryItem) indexedValue2.getValue()).profileId + "_" + ((HistoryItem) indexedValue2.getValue()).contentId + "_" + indexedValue2.getIndex();
            default:
                // Any kind outside 0 to 28 lands here: five JSON element names are added in this
                // order, each with a builder block over its own SerialBlock tag.
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                DescriptorBuilder.addElement(descriptorBuilder, "JsonPrimitive", new BuilderBlock(new SerialBlock(8)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonNull", new BuilderBlock(new SerialBlock(9)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonLiteral", new BuilderBlock(new SerialBlock(10)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonObject", new BuilderBlock(new SerialBlock(11)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonArray", new BuilderBlock(new SerialBlock(12)));
                return Unit.INSTANCE;
        }
    }

    /**
     * No range check is made, so an unknown kind reaches the default branch.
     */
    public MappingFunction(int i) {
        this.kind = i;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original exception is
        // thrown as is, while the generic signature keeps callers from having to declare it.
        throw (T) thrown;
    }
}
