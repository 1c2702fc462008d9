package rx.subject;

import A9.j_2;

/**
 * Declares no members of its own; MulticastRelay extends it.
 */
public abstract class BaseRelay<T> extends j_2<T> implements D9.b_2<T> {}
