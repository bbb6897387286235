/*
 * Gives Gson the full generic type of a string-keyed map of program lists.
 */
package com.app.alnezo.data.iptv

import com.google.gson.reflect.TypeToken

class ChannelMapTypeToken : TypeToken<Map<String, List<EpgProgram>>>()
