/*
 * Top-level helpers for string interleaving, view tags, Gson element access, a hash-keyed
 * parallel-array lookup and coroutine start-up, plus a class returning fixed values. The coroutine
 * helpers create a coroutine object from the current scope or continuation and either start it
 * through p0 or call the block directly on the calling thread with runUndispatched, which
 * withContextAndRun uses whenever the interceptor stays the same.
 */
package util

import F.H0_2
import Va.E_2
import Va.F0_2
import Va.J_2
import Va.o0_2
import Va.o_2
import Va.p0_2
import Va.r_2
import Va.s_2
import Va.x0_2
import Va.y_2
import Z.e_2
import Z.l_2
import ab.B_2
import ab.f_2
import ab.w_2
import android.view.View
import androidx.lifecycle.g0_2
import com.google.gson.i
import com.google.gson.internal.k_2
import java.io.File
import java.util.ConcurrentModificationException
import java.util.LinkedHashSet
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import v2.Q_2

@Suppress("NOTHING_TO_INLINE")
inline fun newStringRef(value: String): e_2 = e_2(H0_2.r(value))
/**
 * Sizes both parallel arrays together: a holds the int hashes scanned by linearSearchForClass and
 * b the key at the same index.
 */
fun s.b_2.allocateArrays(capacity: Int) {
    a = IntArray(capacity)
    b = arrayOfNulls(capacity)
}
inline fun String.interleave(stringToAdd: String): String {
    val diff = length - stringToAdd.length
    // The receiver may be at most one character longer than stringToAdd; any other length
    // difference throws IllegalArgumentException.
    require(diff == 0 || diff == 1) { "Invalid input received" }

    return buildString(capacity = length + stringToAdd.length) {
        (indices).forEach { index ->
            append(this@interleave[index])
            // For "abc".interleave("12") the loop yields "a1b2c": at index 2 only 'c' is appended,
            // since stringToAdd has no third character.
            if (stringToAdd.length > index) {
                append(stringToAdd[index])
            }
        }
    }

}
fun View.setViewLifecycleOwner(owner: g0_2) {
    // Stores owner under a fixed resource id, so a reader must use the same id to get it back.
    setTag(2131362840, owner)
}
@Suppress("UNCHECKED_CAST")
fun l_2?.toContentTypeArray(): Array<String> = ((this as e_2).b as Collection<String>).toTypedArray()
val com.google.gson.h_2.asJsonObjectOrNull2: com.google.gson.e_2?
    get() = if (this is i) null else g()
val com.google.gson.h_2.asStringOrNull: String?
    get() = if (this is i) null else v()
/**
 * Starts [coroutine] in a new coroutine within this scope's context and returns that coroutine.
 */
fun <T> f_2.startCoroutine(coroutine: suspend y_2.() -> T): E_2<T> {
    val context = EmptyCoroutineContext
    val start = CoroutineStart.DEFAULT
    val newContext = r_2.b(this, context)
    val deferred = E_2<T>(newContext, true)
    deferred.p0(start, deferred, coroutine)
    return deferred
}
fun y_2.launchAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend y_2.() -> Unit,
): x0_2 {
    val newContext = r_2.b(this, context)
    val coroutine: x0_2 = if (start == CoroutineStart.LAZY) {
        p0_2(newContext, block)
    } else {
        x0_2(newContext, true)
    }
    coroutine.p0(start, coroutine, block)
    return coroutine
}
/**
 * Binary search by hash, then a linear scan over neighbours with the same hash.
 * Returns the index of [key], or a negative value if it is absent.
 */
fun s.b_2.linearSearchForClass(key: Any?, hash: Int): Int {
    val size = c
    if (size == 0) {
        return -1
    }
    var index = try {
        // An IndexOutOfBoundsException here means size c and the arrays disagree, and it is
        // reported as ConcurrentModificationException.
        t.a_2.a(c, hash, a)
    } catch (e: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
    if (index < 0) {
        return index
    }
    if (key == b[index]) {
        return index
    }
    // Entries with equal hashes sit next to each other, so the scan moves forward from the hit and
    // then backward below it.
    var end = index + 1
    while (end < size && a[end] == hash) {
        if (key == b[end]) {
            return end
        }
        end++
    }
    index--
    while (index >= 0 && a[index] == hash) {
        if (key == b[index]) {
            return index
        }
        index--
    }
    // The result is -(end + 1): with a = [5, 7, 7, 9], hash 7 and a search landing on index 1 with
    // no matching key, end stops at 3 and -4 is returned.
    return end.inv()
}
/**
 * Runs [block] in the current thread and returns its result,
 * or [COROUTINE_SUSPENDED] if it suspended or is still waiting for children.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runUndispatched(coroutine: w_2<T>, receiver: w_2<T>, block: suspend y_2.() -> T): Any? {
    val result: Any? = try {
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        // A thrown exception becomes an o_2 value and goes through d0 like a normal result; an o_2
        // final state has its throwable rethrown below.
        o_2(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    val state = coroutine.d0(result)
    if (state === o0_2.b) {
        return COROUTINE_SUSPENDED
    }
    if (state is o_2) {
        throw state.a
    }
    return o0_2.a(state)
}
/**
 * Вызывает корутину и возвращает результат, но при этом может изменить [Dispatcher], в соответствии с [Context]
 *
 * @return Результат вычисления корутины
 */
suspend fun <T> withContextAndRun(
    context: CoroutineContext,
    block: suspend y_2.() -> T,
): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        val newContext = if (!context.fold(false, s_2.b)) {
            oldContext + context
        } else {
            r_2.a(oldContext, context, false)
        }
        Q_2.i(newContext)
        // такой же новый контекст, значит просто запустим в текущем
        if (newContext === oldContext) {
            val coroutine = w_2(uCont, newContext)
            return@suspendCoroutineUninterceptedOrReturn runUndispatched(coroutine, coroutine, block)
        }
        // Same interceptor means no dispatch: the block runs in place, and the value from B_2.c is
        // handed back to B_2.a in finally even if the block throws.
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = F0_2(uCont, newContext)
            val threadContext = coroutine.c
            val oldValue = B_2.c(threadContext, null)
            try {
                return@suspendCoroutineUninterceptedOrReturn runUndispatched(coroutine, coroutine, block)
            } finally {
                B_2.a(threadContext, oldValue)
            }
        }
        // A different interceptor requires dispatch, so the block is started on J_2 and the caller
        // may have to suspend.
        val coroutine = J_2(uCont, newContext)
        S5.a_2.h(block, coroutine, coroutine)
        // 0: not decided yet, 2: already resumed
        do {
            val updater = J_2.e
            // The atomic updater settles the race with the resuming side: a CAS from 0 to 1 means
            // suspend, while 2 means the result came first and is returned or rethrown here.
            val decision = updater.get(coroutine)
            if (decision != 0) {
                if (decision != 2) {
                    throw IllegalStateException("Already suspended")
                }
                val result = o0_2.a(coroutine.X())
                if (result is o_2) {
                    throw result.a
                }
                return@suspendCoroutineUninterceptedOrReturn result
            }
        } while (!updater.compareAndSet(coroutine, 0, 1))
        COROUTINE_SUSPENDED
    }
/**
 * Fixed behaviour: f creates a fresh empty insertion-ordered set per call, a always returns null
 * and b writes nothing.
 */
class CoroutineHelpers(

) : k_2, d6.a_2 {

    override fun f(): Any {
        return LinkedHashSet<Any>()
    }

    override fun a(key: Y5.b_2): File? {
        return null
    }

    override fun b(key: Y5.b_2, writer: O0.a_2) {
    }

}
