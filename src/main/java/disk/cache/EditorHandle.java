/*
 * Closing the handle closes its Editor, and repeated closes change nothing further.
 */
package disk.cache;

public final class EditorHandle implements AutoCloseable {
    public final Editor editor;

    public EditorHandle(Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void close() {
        this.editor.close();
    }
}
