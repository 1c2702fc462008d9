/*
 * Abstract base type that is both an RxJava Observable of T and a Consumer of T, adding no
 * members.
 */
package rx.subject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class BaseRelay<T> extends Observable<T> implements Consumer<T> {}
