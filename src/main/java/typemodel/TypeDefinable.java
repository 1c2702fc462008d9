/*
 * Gives an object one accessor for its ByteBuddy type definition.
 */
package typemodel;

import net.bytebuddy.description.type.TypeDefinition;

public interface TypeDefinable {
    TypeDefinition getTypeDefinition();
}
