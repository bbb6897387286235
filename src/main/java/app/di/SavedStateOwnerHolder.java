package app.di;

import composition.CompositionLocalKey;
import composition.SecondStringContinuation;

import app.data.db.DownloadInsertionAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import result.Results;

public abstract class SavedStateOwnerHolder {
    public static final SecondStringContinuation savedStateOwner;

    static {
        // Uses Compose's LocalSavedStateRegistryOwner when present and not deprecated, else a key whose default throws.
        Object fqLoad;
        try {
            Result.Companion companion = Result.Companion;
            // The lookup uses this class's loader, so it depends on what that loader can see.
            ClassLoader cl = DownloadInsertionAdapter.class.getClassLoader();
            Object result;

            // A missing class or method, or a failing invoke, becomes a failed Result and leads to
            // the fallback.
            Class<?> cls = cl.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method method = cls.getMethod("getLocalSavedStateRegistryOwner");
            Annotation[] annotations = method.getAnnotations();
            boolean isDeprecated = false;
            int index = 0;
            int length = annotations.length;
            while (true) {
                if (index >= length) break;
                Annotation annot = annotations[index];
                // The scan stops at the first kotlin.Deprecated, and a deprecated getter is never
                // invoked.
                if (annot instanceof kotlin.Deprecated) {
                    isDeprecated = true;
                    break;
                }
                index++;
            }
            Object rawValue = isDeprecated ? null : method.invoke(null, new Object[0]);
            // A null getter result or a value of another type also leads to the fallback.
            SecondStringContinuation primaryPicker = rawValue instanceof SecondStringContinuation ? (SecondStringContinuation) rawValue : null;
            result = Results.box(primaryPicker);
            fqLoad = result;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            fqLoad = Results.box(ResultKt.createFailure(th));
        }

        Object primaryFallback = fqLoad;
        if (Results.isFailure(primaryFallback)) {
            primaryFallback = null;
        }

        SecondStringContinuation owner = (SecondStringContinuation) primaryFallback;
        if (owner == null) {
            LazyDefaultProvider fqProvider = new LazyDefaultProvider(0);
            // Kind 0 makes any read without a provided value throw IllegalStateException.
            owner = new CompositionLocalKey(fqProvider);
        }
        savedStateOwner = owner;
    }
}
