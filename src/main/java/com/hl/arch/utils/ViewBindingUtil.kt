package com.hl.arch.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Creates the view binding named by a class's generic type argument.
 */
object ViewBindingUtil {

    /**
     * Finds, walking up from owner's class, the first type argument that is a ViewBinding class,
     * and calls its static inflate(LayoutInflater).
     */
    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, layoutInflater: LayoutInflater): VB {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        @Suppress("UNCHECKED_CAST")
                        return argument.getMethod("inflate", LayoutInflater::class.java)
                            .invoke(null, layoutInflater) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type argument")
    }
}
