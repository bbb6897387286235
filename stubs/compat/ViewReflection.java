// Stand-in for androidx.core's cached reflective View field under the name app.jobs.SortComparators
// kind 24 reads (compat.ViewReflection); nothing looks it up here.
package compat;

import java.lang.reflect.Field;

public final class ViewReflection {
    public static Field cachedField;

    private ViewReflection() {}
}
