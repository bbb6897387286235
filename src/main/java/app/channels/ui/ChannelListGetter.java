/*
 * Looks up an element by position in a fixed list. The first argument, an Integer index, selects
 * the returned element, and the second argument is only checked for null.
 */
package app.channels.ui;

import com.app.mlounge.data.remote.model.IptvChannel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ChannelListGetter implements Function2 {
    public final int mode;
    public final ArrayList channelList;

    public ChannelListGetter(int mode, ArrayList channelList) {
        this.mode = mode;
        this.channelList = channelList;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object channel) {
        // Both modes behave the same. A non-Integer index throws ClassCastException, and an index
        // at or past the list size throws IndexOutOfBoundsException.
        switch (this.mode) {
            case 0:
                int position = (Integer) index;
                ((IptvChannel) channel).getClass();
                return this.channelList.get(position);
            default:
                int otherPosition = (Integer) index;
                ((IptvChannel) channel).getClass();
                return this.channelList.get(otherPosition);
        }
    }
}
