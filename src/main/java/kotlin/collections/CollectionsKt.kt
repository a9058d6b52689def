package kotlin.collections

import com.welsalia.advertising.ElementPredicate

import okio.ByteString

import java.util.EnumSet

public class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
    public companion object {
        @JvmStatic
        public fun a(collection: MutableCollection<Any?>, iterable: Iterable<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, iterable)
        }

        @JvmStatic
        public fun b(collection: MutableCollection<Any?>, sequence: Sequence<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, sequence)
        }

        @JvmStatic
        public fun c(collection: MutableCollection<Any?>, elements: Array<Any?>) {
            CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
        }

        @JvmStatic
        public fun d(list: ArrayList<Any?>): MutableList<Any?> =
            CollectionsKt__ReversedViewsKt.asReversedMutable(list)

        @JvmStatic
        public fun e(list: List<ByteString?>?, string: ByteString?): Int =
            CollectionsKt__CollectionsKt.`binarySearch$default`(list, string, 0, 0, 6, null)

        @JvmStatic
        public fun f(iterable: Iterable<Any?>): Int =
            CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)

        @JvmStatic
        public fun g(list: List<Any?>): List<Any?> =
            CollectionsKt___CollectionsKt.dropLast(list, 1)

        @JvmStatic
        public fun h(list: ArrayList<Any?>): List<Any?> =
            CollectionsKt__IterablesKt.flatten(list)

        @JvmStatic
        public fun i(set: Set<Any?>, iterable: Iterable<Any?>): Set<Any?> =
            CollectionsKt___CollectionsKt.intersect(set, iterable)

        // mask tells which of the default arguments are used
        @JvmStatic
        public fun j(
            iterable: Iterable<Any?>?,
            appendable: Appendable?,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            mask: Int
        ): Appendable? =
            CollectionsKt___CollectionsKt.`joinTo$default`(iterable, appendable, separator, prefix, postfix, 0, null, transform, mask, null)

        // mask tells which of the default arguments are used
        @JvmStatic
        public fun k(
            iterable: Iterable<Any?>?,
            separator: String?,
            prefix: String?,
            postfix: String?,
            transform: ((Any?) -> CharSequence)?,
            mask: Int
        ): String? =
            CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, 0, null, transform, mask, null)

        @Deprecated("Use maxOrNull instead.", ReplaceWith("this.maxOrNull()"))
        @DeprecatedSinceKotlin(warningSince = "1.4", errorSince = "1.5", hiddenSince = "1.6")
        @JvmStatic
        public fun l(collection: Collection<Comparable<Any>>?): Comparable<Any>? =
            CollectionsKt___CollectionsJvmKt.max(collection)

        @SinceKotlin("1.4")
        @JvmStatic
        public fun m(list: ArrayList<Comparable<Any>>): Comparable<Any>? =
            CollectionsKt___CollectionsKt.minOrNull(list)

        @JvmStatic
        public fun n(iterable: Iterable<Any?>): List<Any?> =
            CollectionsKt___CollectionsKt.minus(iterable, "value")

        @JvmStatic
        public fun o(list: ArrayList<Any?>, predicate: ElementPredicate) {
            CollectionsKt__MutableCollectionsKt.removeAll(list, predicate)
        }

        @JvmStatic
        public fun p(set: LinkedHashSet<Any?>, predicate: (Any?) -> Boolean) {
            CollectionsKt__MutableCollectionsKt.removeAll(set, predicate)
        }

        @JvmStatic
        public fun q(set: EnumSet<*>, predicate: (Any?) -> Boolean) {
            CollectionsKt__MutableCollectionsKt.retainAll(set, predicate)
        }

        @JvmStatic
        public fun r(collection: java.util.AbstractCollection<Any?>, comparator: Comparator<Any?>): List<Any?> =
            CollectionsKt___CollectionsKt.sortedWith(collection, comparator)

        @JvmStatic
        public fun s(list: ArrayList<Int>): Int =
            CollectionsKt___CollectionsKt.sumOfInt(list)

        @JvmStatic
        public fun t(list: ArrayList<Int>): IntArray =
            CollectionsKt___CollectionsKt.toIntArray(list)

        @JvmStatic
        public fun u(collection: Collection<Any?>): MutableSet<Any?> =
            CollectionsKt___CollectionsKt.toMutableSet(collection)

        @JvmStatic
        public fun v(set: Set<Any?>, other: Set<Any?>): Set<Any?> =
            CollectionsKt___CollectionsKt.union(set, other)
    }
}
