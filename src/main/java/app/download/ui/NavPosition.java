package app.download.ui;

import kotlin.jvm.functions.Function2;

/** The index-and-element callback of IndexedInvoker kinds 4, 6 and 8; nothing in the build hands one in yet. */
public interface NavPosition extends Function2 {
}
