// Stand-in for the maker's framework (com.welsalia.base, not published): adapters for values the
// project's servers send in their own form.
package com.welsalia.base.net.convert

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader

class CustomizeJsonAdapters {
    /** A null string reads as "", so non-null String fields take a server's null. */
    @FromJson
    fun stringFromJson(reader: JsonReader): String =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() ?: "" else reader.nextString()
}
