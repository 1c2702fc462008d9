/*
 * Base contract for objects that give a text description. Sub-interfaces add an anonymous flag,
 * internal name and descriptor, or name and canonical name.
 */
package typemodel;

public interface Describable {
    String describe();

    interface Flagged extends Describable {
        boolean isAnonymous();
    }

    interface NamedDescribable extends Describable {
        String getInternalName();

        String getDescriptor();
    }

    interface Named extends Describable {
        String getName();

        String getCanonicalName();
    }
}
