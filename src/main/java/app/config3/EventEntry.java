/*
 * Pairs a name with a payload; only the payload is rejected when null.
 */
package app.config3;

import o9.i_2;

public final class EventEntry {
    public final String name;
    public final i_2 payload;

    public EventEntry(String name_, i_2 payload_) {
        payload_.getClass();
        name = name_;
        payload = payload_;
    }

}
