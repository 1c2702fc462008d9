/*
 * Resolves generic type variables by name. A type first looks among its own declared types and,
 * when none match, asks its enclosing type, so the lookup walks outward. resolveGenericType wraps
 * findGenericType and turns a miss into an exception.
 */
package typemodel;

import net.bytebuddy.description.type.TypeDescription;

public interface GenericResolver
        extends ModifiedType.AbstractAware {
    public boolean isGeneric();

    public TypeDescription.Generic findGenericType(String name);

    public net.bytebuddy.description.type.d_2.e_2 getDeclaredTypes();

    public Object visit(TypeDescription.Generic.Visitor.d_2.c_2.b_2 visitor);

    public GenericResolver getEnclosingType();

    public TypeDescription.Generic resolveGenericType(String name);

    public static abstract class AbstractGenericResolver
            extends ModifiedType.ModifierAware
            implements GenericResolver {
        @Override
        public final TypeDescription.Generic findGenericType(String name) {
            // Filters the declared types with a matcher built from the name; the list is empty
            // when nothing declared here matches.
            net.bytebuddy.description.type.d_2.e_2 matchList = this.getDeclaredTypes().q0(net.bytebuddy.matcher.a_2.c(name));
            if (matchList.isEmpty()) {
                // Not declared here: fall back to the enclosing type, if any
                GenericResolver enclosingType = this.getEnclosingType();
                // At the outermost type the enclosing type is null, so the lookup gives null.
                return enclosingType == null ? null : enclosingType.findGenericType(name);
            }
            return matchList.H();
        }

        @Override
        public final TypeDescription.Generic resolveGenericType(String name) {
            TypeDescription.Generic value = this.findGenericType(name);
            // Null here means that no type in the enclosing chain declared the name.
            if (value == null) {
                throw new IllegalArgumentException("Cannot resolve " + name + " from " + this);
            }
            return value;
        }
    }
}
