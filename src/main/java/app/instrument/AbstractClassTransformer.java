/*
 * Declares no members, so subclasses implement ClassFileTransformer's contract directly through
 * it.
 */
package app.instrument;

import java.lang.instrument.ClassFileTransformer;

public abstract class AbstractClassTransformer implements ClassFileTransformer {}
