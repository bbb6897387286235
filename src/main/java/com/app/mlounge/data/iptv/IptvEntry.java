package com.app.mlounge.data.iptv;

/**
 * An IPTV entry, ordered by its sort key (SortComparators kind 4).
 */
public final class IptvEntry {
    public String sortKey;

    public final String getSortKey() {
        return this.sortKey;
    }
}
