package yi;

/** Stand-in: a library media description under the invented name yi.MediaInfo, the fields DispatchFunction copies. */
public class MediaInfo {
    public int id;
    public String name;
    public String description;
    public String icon;
    public int volume;
    public Object extras;
}
