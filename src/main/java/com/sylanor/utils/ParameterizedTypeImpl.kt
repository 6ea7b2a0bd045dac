/*
 * Describes List<clz> as a reflective ParameterizedType with no owner, for APIs that need a list
 * type built at runtime.
 */
package com.sylanor.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val clz: Class<*>) : ParameterizedType {

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }


}
