/*
 * Extension helpers that map a Kotlin property to its Java Field and a function to its Java Method
 * through t_2, giving null when the lookup yields nothing.
 */
package app.reflect2

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import app.classloader.t_2

val KProperty<*>.javaField: Field?
    get() = (t_2.c(this)?.let { (it.g as Lazy<*>).value } as Field?)

fun KFunction<*>.getJavaMethod(): Method? = (t_2.a(this)?.d()?.c() as? Method)
