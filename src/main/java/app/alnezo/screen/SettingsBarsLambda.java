/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by mode. Mode 0 treats the
 * argument as a y1.d_2 and draws 48 bars across its width, each bar's height taken from the
 * matching entry of bars. Any other mode treats the argument as an i1_2 and passes each element of
 * bars to i1_2.h. Both paths read bars without changing it and return Unit.
 */
package app.alnezo.screen;

import b1.i3_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import m2.i1_2;
import m2.j1_2;
import app.profile.helpers.MigrationHelper;
import skin.ThemeColors;

public final class SettingsBarsLambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 draws the bars, and every other value takes the default
     * branch.
     */
    public final int mode;
    /**
     * The element type depends on mode: i3_2 holders of numbers in mode 0, j1_2 values otherwise.
     * Mode 0 reads indices 0 to 47, so a shorter list makes get throw IndexOutOfBoundsException.
     */
    public final ArrayList bars;

    public SettingsBarsLambda(int mode, ArrayList bars) {
        this.mode = mode;
        this.bars = bars;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                y1.d_2 updater = (y1.d_2) obj;
                updater.getClass();
                // d() packs two floats into one long, with the width in the high 32 bits and the
                // height in the low 32 bits; offsets, sizes and radii below are packed the same
                // way.
                float canvasWidth = Float.intBitsToFloat((int) (updater.d() >> 32));
                float canvasHeight = Float.intBitsToFloat((int) (updater.d() & 4294967295L));
                float f = 4;
                // Leaves room for 47 gaps between 48 bars. For example, a width of 380 with a gap
                // of 4 gives (380 - 188) / 48 = 4 per bar.
                float barWidth = (canvasWidth - (updater.b0(f) * 47)) / 48;
                float barSpacing = updater.b0(f);
                for (int i = 0; i < 48; i++) {
                    float level = ((Number) ((i3_2) this.bars.get(i)).getValue()).floatValue();
                    // Height is 0.4 of the canvas height per unit of level, floored at b0(4) so a
                    // level of 0 still yields a bar. With a height of 100 and a level of 0.5, the
                    // bar is 20 tall.
                    float barHeight = RangesKt.coerceAtLeast(level * canvasHeight * 0.4f, updater.b0(f));
                    float x = (barWidth + barSpacing) * i;
                    float y = (canvasHeight - barHeight) / 2;
                    long j$iv = w1.u_2.c(level * 0.1f, ThemeColors.getColors().secondary);
                    // The first shape extends b0(2) up and to the left of the bar and is b0(4)
                    // larger in each dimension. It is tinted through w1.u_2.c with factor level *
                    // 0.1 and drawn before the gradient shape.
                    long topLeft$iv = (((long) Float.floatToRawIntBits(x - updater.b0(2f))) << 32) | (((long) Float.floatToRawIntBits(y - updater.b0(2f))) & 4294967295L);
                    long size$iv = (((long) Float.floatToRawIntBits(barWidth + updater.b0(f))) << 32) | (((long) Float.floatToRawIntBits(barHeight + updater.b0(f))) & 4294967295L);
                    long cornerRadius$iv = (((long) Float.floatToRawIntBits(barWidth / 2)) << 32) | (((long) Float.floatToRawIntBits(barWidth / 2)) & 4294967295L);
                    y1.g_2 style$iv = null;
                    int $changed$iv = 48;
                    // 48 & 240 is 48. Bit 2 is clear, so topLeft$iv keeps its value. Bit 16 is
                    // set, so style$iv becomes y1.g_2.a.
                    int $dirty = $changed$iv & 240;
                    if (($dirty & 2) != 0) {
                        topLeft$iv = 0;
                    }
                    if (($dirty & 16) != 0) {
                        style$iv = y1.g_2.a;
                    }
                    updater.B0(j$iv, topLeft$iv, size$iv, cornerRadius$iv, style$iv);
                    w1.u_2[] $this$map$iv$iv$iv = new w1.u_2[2];
                    $this$map$iv$iv$iv[0] = new w1.u_2(ThemeColors.getColors().secondary);
                    $this$map$iv$iv$iv[1] = new w1.u_2(ThemeColors.getColors().primary);
                    long topLeft$iv2 = (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
                    long size$iv2 = (((long) Float.floatToRawIntBits(barWidth)) << 32) | (((long) Float.floatToRawIntBits(barHeight)) & 4294967295L);
                    long cornerRadius$iv2 = (((long) Float.floatToRawIntBits(barWidth / 2)) << 32) | (((long) Float.floatToRawIntBits(barWidth / 2)) & 4294967295L);
                    // The second shape covers exactly the bar's rectangle, with a vertical
                    // gradient from secondary to primary running from the bar's top y to its
                    // bottom y + barHeight.
                    y1.d_2.Y(updater, MigrationHelper.verticalGradient(CollectionsKt.listOf($this$map$iv$iv$iv), y, y + barHeight, 8), topLeft$iv2, size$iv2, cornerRadius$iv2, null, 240);
                }
                return Unit.INSTANCE;
            default:
                i1_2 $this$clip = (i1_2) obj;
                ArrayList $this$clip_u24lambda_u241_u240 = this.bars;
                int size = $this$clip_u24lambda_u241_u240.size();
                for (int index$iv$iv = 0; index$iv$iv < size; ++index$iv$iv) {
                    // Each element is passed to i1_2.h on the same receiver, in list order, with
                    // both trailing arguments 0.
                    i1_2.h($this$clip, (j1_2) $this$clip_u24lambda_u241_u240.get(index$iv$iv), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
