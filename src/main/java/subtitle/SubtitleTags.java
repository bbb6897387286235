/*
 * Finds hi, sdh or cc in any case, bounded by separators or ends.
 */
package subtitle;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class SubtitleTags {

    public static final Regex TAG_PATTERN = new Regex("(^|[.\\s_\\-(\\[])(hi|sdh|cc)([.\\s_\\-)\\]]|$)", RegexOption.IGNORE_CASE);
}
