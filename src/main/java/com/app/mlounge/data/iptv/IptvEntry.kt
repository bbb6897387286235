package com.app.mlounge.data.iptv

/** An IPTV list entry, ordered by its [sortKey] (app.jobs.SortComparators kind 4). */
class IptvEntry(val sortKey: String)
