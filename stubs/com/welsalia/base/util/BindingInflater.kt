// Stand-in for the maker's framework (com.welsalia.base, not published): inflates the binding class
// a page names as a type argument, through the class's static inflate(inflater, parent, attach).
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object BindingInflater {
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                val bindingClass = generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                if (bindingClass != null) {
                    return bindingClass.getMethod(
                        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                    ).invoke(null, inflater, parent, false) as VB
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("${owner.javaClass.name} names no binding class")
    }
}
