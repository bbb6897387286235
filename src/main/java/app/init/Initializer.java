package app.init;

import app.activity.BaseComponentActivity;

/** Work that an activity runs once it has its context, before its own onCreate goes on. */
public interface Initializer {
    void initialize(BaseComponentActivity owner);
}
