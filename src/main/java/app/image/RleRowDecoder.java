package app.image;

import android.graphics.Rect;

import java.util.Arrays;

import parsing.ObjectFlowContinuation;

public final class RleRowDecoder {

    public int rowCount;
    public int columnCount;
    public boolean finished;
    public boolean dirty;

    public Rect bounds;
    public int[] pixels;

    public long frameTime;
    public long previousFrameTime;

    /**
     * Four entries, one for each 2-bit color index that decodeRows can produce.
     */
    public final int[] palette;

    public int lastIndex;
    public int currentIndex;

    public RleRowDecoder() {
        // This is Long.MIN_VALUE + 1, used for both times as the marker for no time set.
        this.frameTime = -9223372036854775807L;
        this.previousFrameTime = -9223372036854775807L;
        this.palette = new int[4];
        this.lastIndex = -1;
        this.currentIndex = -1;
    }

    /**
     * Any index outside the array falls back to element 0, so an empty array throws.
     */
    public static int valueAtOrDefault(int index, int[] values) {
        if (index < 0 || index >= values.length) {
            return values[0];
        }
        return values[index];
    }

    // Replaces the alpha byte with a 4-bit alpha scaled up to 8 bits.
    public static int withAlpha(int color, int alpha) {
        // alpha must be 0..15, because 15 * 17 = 255 fills the byte exactly and 8 * 17 = 136.
        return ((alpha * 17) << 24) | (color & 16777215);
    }

    // Decodes 2-bit run-length coded rows into every second line, starting at line 0 or 1.
    public final void decodeRows(ObjectFlowContinuation reader, boolean byteAligned, Rect frame, int[] pixels) {
        int width = frame.width();
        int rowsLeft = frame.height();

        int y = byteAligned ? 0 : 1;
        int rowOffset = y * width;

        while (true) {
            int runX = 0;
            while (true) {
                int runLength;
                int colorIndex;

                int count = 1;
                int code = 0;

                // Reads nibbles until the code reaches 4, 16 or 64, or four nibbles are read. For
                // example, 0x7 stops at once with color 3 and run 1, nibbles 1 then 2 give 0x12
                // with color 2 and run 4, and a code below 4 fills the rest of the row.
                while (true) {
                    if (code >= count || count > 64) {
                        colorIndex = code & 3;
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    if (reader.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    code = (code << 4) | reader.readBits(4);
                    count <<= 2;
                }

                if (colorIndex < 0) {
                    return;
                }
                int remainingX = width - runX;
                // The clamp keeps a run from spilling into the next row.
                int repeats = Math.min(runLength, remainingX);
                if (repeats > 0) {
                    int end = rowOffset + repeats;
                    Arrays.fill(pixels, rowOffset, end, this.palette[colorIndex]);
                    rowOffset = end;
                    runX += repeats;
                }

                if (runX >= width) {
                    y += 2;
                    if (y >= rowsLeft) {
                        return;
                    }
                    rowOffset = y * width;
                    // Every row's codes start on a byte boundary.
                    reader.byteAlign();
                    break;
                }
            }
        }
    }
}
