package com.app.mlounge.data.iptv

import com.google.gson.reflect.TypeToken

/** Gson type-token for deserializing a `List<EpgProgram>` from JSON. */
class ChannelListTypeToken : TypeToken<List<EpgProgram>>()
