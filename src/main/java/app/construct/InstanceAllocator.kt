/*
 * Allocates an instance of a class without calling any of its constructors, through Gson's
 * allocator.
 */
package app.construct

import com.google.gson.internal.UnsafeAllocator

class InstanceAllocator {
    fun allocate(clazz: Class<*>): Any = UnsafeAllocator.INSTANCE.newInstance(clazz)

    companion object {
        @JvmField
        val INSTANCE = InstanceAllocator()
    }
}
