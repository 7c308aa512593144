// Stand-in for com.tinder.scarlet.utils.TypeUtils of later Scarlet releases; the Scarlet 0.1.12 served
// here does not have it. Only the member the app calls.
package com.tinder.scarlet.utils

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object TypeUtils {
    /** The class of [type] without its type arguments, e.g. Flow for Flow<RealTimeUpdate>. */
    fun getRawType(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is TypeVariable<*> -> Any::class.java
        is WildcardType -> getRawType(type.upperBounds[0])
        else -> throw IllegalArgumentException("Unexpected type $type")
    }
}
