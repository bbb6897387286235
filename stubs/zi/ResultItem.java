package zi;

import yi.MediaInfo;

/** Stand-in: a library result entry under the invented name zi.ResultItem: a media description, its key and whether it is on. */
public class ResultItem {
    public MediaInfo info;
    public String key;
    public boolean enabled;
}
