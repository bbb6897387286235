package patterned;

import java.util.regex.Pattern;

/**
 * Stand-in for a media-extractor library's id pattern of the patterned service, whose ids the tree
 * does not show: this one matches no id, so every link gets the PatternedStreamExtractor.
 */
public final class IdPatterns {
    public static final Pattern PATTERN = Pattern.compile("(?!)");

    private IdPatterns() {
    }
}
