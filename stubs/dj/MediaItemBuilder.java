package dj;

import yi.MediaInfo;

/**
 * Stand-in: a library media-item builder under the invented name dj.MediaItemBuilder: the fields
 * DispatchFunction sets, and build() giving the finished item.
 */
public final class MediaItemBuilder {
    public String id;
    public String key;
    public boolean enabled;
    public String name;
    public String description;
    public String icon;
    public int volume;
    public Object extras;
    public MediaInfo info;
    public int state;

    public Item build() {
        return new Item(id, key, enabled, name, description, icon, volume, extras, info, state);
    }

    /** The built item. */
    public static final class Item {
        public final String id, key, name, description, icon;
        public final boolean enabled;
        public final int volume, state;
        public final Object extras;
        public final MediaInfo info;

        Item(String id, String key, boolean enabled, String name, String description, String icon, int volume,
                Object extras, MediaInfo info, int state) {
            this.id = id;
            this.key = key;
            this.enabled = enabled;
            this.name = name;
            this.description = description;
            this.icon = icon;
            this.volume = volume;
            this.extras = extras;
            this.info = info;
            this.state = state;
        }
    }
}
