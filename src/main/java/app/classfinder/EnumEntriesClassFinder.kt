/*
 * A stateless singleton that answers the stdlib lookup for the enum entries class by handing it to
 * a module-wide class search.
 */
package app.classfinder

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds
import kotlin.reflect.jvm.internal.impl.resolve.StdlibClassFinder

object EnumEntriesClassFinder : StdlibClassFinder {
    override fun findEnumEntriesClass(moduleDescriptor: ModuleDescriptor): ClassDescriptor? {
        // The search also covers the module's dependencies, and a null result is passed straight
        // through.
        return moduleDescriptor.findClassAcrossModuleDependencies(StandardClassIds.enumEntries)
    }
}
