/*
 * Statement parameters are bound by position, and the statement is closeable.
 */
package app.database;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

    void bindString(int index, String value);

    void bindLong(int index, long value);

    /**
     * The value comes before the index here, unlike bindString and bindLong.
     */
    void bindDouble(double value, int index);

    void bindBlob(byte[] value, int index);

    void bindNull(int index);

    void clearBindings();
}
