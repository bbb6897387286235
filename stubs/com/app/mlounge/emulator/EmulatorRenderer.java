// Stand-in for the retro-game emulator's renderer (com.app.mlounge.emulator.EmulatorRenderer):
// a frame's ARGB pixels become a bitmap, one row high since the emulator's frame size is not known
// here.
package com.app.mlounge.emulator;

import android.graphics.Bitmap;

public final class EmulatorRenderer {
    private EmulatorRenderer() {}

    public static Bitmap fromPixels(int[] pixels) {
        return Bitmap.createBitmap(pixels, Math.max(pixels.length, 1), 1, Bitmap.Config.ARGB_8888);
    }
}
