/*
 * Holds the SubDL provider name and a fixed, ordered list of 30 upper-case two-letter language
 * codes as static constants.
 */
package subtitle;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubDlLanguages {

    public static final SubDlLanguages INSTANCE = new SubDlLanguages();

    public static final String PROVIDER_NAME;

    public static final List LANGUAGE_CODES = CollectionsKt.listOf((Object[]) new String[]{"EN", "ES", "FR", "DE", "IT", "PT", "RU", "JA", "KO", "ZH", "AR", "HI", "TR", "PL", "NL", "ID", "TH", "VI", "UK", "SV", "NO", "DA", "FI", "CS", "HU", "EL", "HE", "RO", "BG", "HR"});

    static {
        PROVIDER_NAME = "SubDL";
    }
}
