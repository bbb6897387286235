package app.detail;

/**
 * The category filter of the detail screen's chips. Only ALL, the filter that shows everything,
 * is named by the code in the build so far.
 */
public enum Category {
    ALL
}
