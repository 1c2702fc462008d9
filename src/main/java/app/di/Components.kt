package app.di

import androidx.fragment.app.Fragment
import app.graphics.ViewUtils

/** The nearest component holder of [dependencyHolder] (see ViewUtils.findComponentProvider). */
fun findComponentProvider(dependencyHolder: Any): ComponentProvider<*> = ViewUtils.findComponentProvider(dependencyHolder)

fun Fragment.findComponentProvider(): ComponentProvider<*> = ViewUtils.findComponentProvider(this)

/** The first component of [componentClass] from [provider] up (see ViewUtils.findComponent). */
fun <T> findComponent(provider: ComponentProvider<*>, componentClass: Class<T>): T = ViewUtils.findComponent(provider, componentClass)

@JvmName("findComponentFrom")
fun <T> ComponentProvider<*>.findComponent(componentClass: Class<T>): T = ViewUtils.findComponent(this, componentClass)

inline fun <reified T> ComponentProvider<*>.findComponent(): T = ViewUtils.findComponent(this, T::class.java)
