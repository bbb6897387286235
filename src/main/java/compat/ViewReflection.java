package compat;

import java.lang.reflect.Field;

/**
 * The reflected view field that SortComparators' z-order kind (24) reads before comparing.
 */
public final class ViewReflection {
    public static Field cachedField;
}
