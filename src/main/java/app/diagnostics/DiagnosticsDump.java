/*
 * Builds a plain-text dump of background work entries for diagnostics. For each entry it runs
 * three database reads through ButtonStyles.performQuery: the work spec for the entry's
 * generational id, which supplies the job id, and two lists keyed by the entry's string id. These
 * results are flattened with CollectionsKt.p and appended with the entry's own fields as one
 * tab-separated row under a fixed header.
 */
package app.diagnostics;

import app.data.db.DatabaseQueryTask;

import java.util.List;

import kotlin.collections.CollectionsKt;

import n8.Preconditions;

import o9.LogTags;

import th.Icons;

import u0.ButtonStyles;

import app.config3.b_2;
import app.config3.g_2;
import app.config3.h_2;
import app.config3.i_2;
import app.config3.l_2;
import app.config3.p_2;
import app.config3.t_2;

/**
 * Compact diagnostics dump: one line per entry, tab-delimited.
 * Columns: Id, Class Name, Job Id, State, Unique Name, Tags.
 */
public abstract class DiagnosticsDump {
    /**
     * Log tag built from the fixed label "DiagnosticsWrkr" through LogTags.tag.
     */
    public static final String TAG = LogTags.tag("DiagnosticsWrkr");

    /**
     * Every element of workInfos must be a p_2 or the cast throws a ClassCastException; an empty
     * list returns only the header line.
     */
    public static final String buildDiagnostics(
            l_2 workQueries,
            t_2 workTagDao,
            h_2 workSpecDao,
            List workInfos
    ) {
        // The header begins with a newline, so the dump starts on its own line after whatever the
        // caller prefixes.
        StringBuilder builder = new StringBuilder(
                "\n" + " Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t"
        );
        for (Object obj : workInfos) {
            p_2 workInfo = (p_2) obj;
            // The a and b parts of this id are the keys for the work-spec lookup below.
            i_2 workSpecId = Icons.toGenerationalId(workInfo);

            String id = workInfo.a;
            h_2 workSpecDao2 = workSpecDao;
            // Fails fast with a NullPointerException when a DAO argument is null, before any query
            // runs.
            workSpecDao2.getClass();
            // Stays null when no work spec is found, and StringBuilder.append then writes the text
            // "null" in the job id column.
            Integer jobId = null;

            g_2 workSpec = (g_2) ButtonStyles.performQuery(workSpecDao2.a, true, false, new DatabaseQueryTask(workSpecId.a, workSpecId.b, 1));
            if (workSpec != null) {
                jobId = workSpec.c;
            }

            l_2 workQueries2 = workQueries;
            workQueries2.getClass();
            id.getClass();
            // This query and the tag query both use the same string id, built into b_2 with
            // different int arguments, 5 and 17.
            List workInfoById = (List) ButtonStyles.performQuery(workQueries2.a, true, false, new b_2(id, 5));
            String joinedNames = CollectionsKt.p(workInfoById, ",", null, null, null, 62);

            t_2 workTagDao2 = workTagDao;
            workTagDao2.getClass();
            List tags = (List) ButtonStyles.performQuery(workTagDao2.a, true, false, new b_2(id, 17));
            String joinedTags = CollectionsKt.p(tags, ",", null, null, null, 62);

            // Columns are separated by a tab and a space, and each row ends with a tab, matching
            // the header's trailing tab.
            builder.append(Preconditions.startBuilder("\n", id, "\t ")).append(workInfo.c)
                    .append("\t ")
                    .append(jobId)
                    .append("\t ")
                    .append(workInfo.b.name())
                    .append("\t ")
                    .append(joinedNames)
                    .append("\t ")
                    .append(joinedTags)
                    .append('\t');
        }
        return builder.toString();
    }

}
