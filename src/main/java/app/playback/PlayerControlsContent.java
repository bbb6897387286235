/*
 * Fills a scope with five entries by calling c0.i_2.o once per entry, in a fixed order. Each entry
 * wraps a content object in a j1.p_2 built with true and its own integer key. Each content object
 * gets only the captured values it needs, so invoke simply splits the nine constructor arguments
 * among the five entries.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerControlsContent implements Function1 {
    public final Function0 $header;
    public final Function1 $recent;
    public final float $selectedIndex;
    public final Function1 $subtitleItems;
    public final long $timeoutMs;
    public final int $width;
    public final Function1 $itemBuilder;
    public final int $count;
    public final Function1 $footer;

    /**
     * footer is the fourth argument but ends up in AccountInfo beside timeoutMs. subtitleItems is
     * the last argument but belongs to the fifth entry.
     */
    public PlayerControlsContent(Function0 header, Function1 recent, float selectedIndex, Function1 footer, long timeoutMs, int width, Function1 itemBuilder, int count, Function1 subtitleItems) {
        this.$header = header;
        this.$recent = recent;
        this.$selectedIndex = selectedIndex;
        this.$footer = footer;
        this.$timeoutMs = timeoutMs;
        this.$width = width;
        this.$itemBuilder = itemBuilder;
        this.$count = count;
        this.$subtitleItems = subtitleItems;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        c0.i_2 scope = (c0.i_2) obj;
        SettingsSectionContent settingsSectionContent = new SettingsSectionContent(0, this.$header);
        c0.i_2.o(scope, new j1.p_2(true, 1399435676, settingsSectionContent), 3);
        SubtitleSizeContent subtitleSizeContent = new SubtitleSizeContent(this.$selectedIndex, this.$recent);
        c0.i_2.o(scope, new j1.p_2(true, 311693587, subtitleSizeContent), 3);
        AccountInfo accountInfo = new AccountInfo(this.$timeoutMs, this.$footer);
        c0.i_2.o(scope, new j1.p_2(true, 2137329364, accountInfo), 3);
        // PlayerColorPickerContent serves two entries: code 0 with width and itemBuilder, and code
        // 1 with count and subtitleItems.
        PlayerColorPickerContent playerColorPickerContent = new PlayerColorPickerContent(this.$width, 0, this.$itemBuilder);
        c0.i_2.o(scope, new j1.p_2(true, -332002155, playerColorPickerContent), 3);
        PlayerColorPickerContent playerColorPickerContent2 = new PlayerColorPickerContent(this.$count, 1, this.$subtitleItems);
        c0.i_2.o(scope, new j1.p_2(true, 1493633622, playerColorPickerContent2), 3);
        return Unit.INSTANCE;
    }
}
