// Stand-in for the maker's framework (com.welsalia.base, not published): the adapters the
// project's Moshi starts with.
package com.welsalia.base.net.convert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object JsonAdapters {
    /** Reads every type leniently (unquoted names, single quotes, NaN), as servers send it. */
    @JvmField
    val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*> =
            moshi.nextAdapter<Any>(this, type, annotations).lenient()
    }
}
