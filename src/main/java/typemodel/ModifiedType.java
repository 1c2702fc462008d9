/*
 * Models the modifier bits of a type or member and derives visibility and flag checks from them.
 * Everything in ModifierAware reads the one int from getModifiers, so a subclass only has to
 * supply that. Each isX check tests a JVM access flag bit through hasModifier, and getVisibility
 * decodes the low three bits. The nested interfaces split these checks into small capability
 * groups, which ModifierAware implements together.
 */
package typemodel;

import util.ColorProvider;

import net.bytebuddy.description.modifier.Visibility;

public interface ModifiedType {
    int getModifiers();

    boolean isFinal();

    boolean isSynthetic();

    abstract class ModifierAware implements TypeLike, EnumAware, MemberModifiers, ModifiedType {
        @Override
        public final Visibility getVisibility() {
            Visibility visibility;
            int n = this.getModifiers();
            // Only the public, private and protected bits (1, 2, 4) are read, and 0 means
            // package-private. E.g. modifiers 0x12 give 0x12 & 7 = 2, so PRIVATE.
            switch (n & 7) {
                case 2: {
                    visibility = Visibility.PRIVATE;
                    return visibility;
                }
                case 4: {
                    visibility = Visibility.PROTECTED;
                    return visibility;
                }
                case 0: {
                    visibility = Visibility.PACKAGE_PRIVATE;
                    return visibility;
                }
            }
            // Other combinations, such as 3 (public and private together), throw with the raw
            // modifiers in the message.
            if ((n & 7) == 1) {
                visibility = Visibility.PUBLIC;
                return visibility;
            } else {
                throw new IllegalStateException(ColorProvider.concat(n, "Unexpected modifiers: "));
            }
        }

        /**
         * describe and getTypeName both fall back to toString unless a subclass overrides them.
         */
        public String describe() {
            return this.toString();
        }

        public String getTypeName() {
            return this.toString();
        }

        @Override
        public final boolean isPublic() {
            return this.hasModifier(1);
        }

        @Override
        public final boolean isPrivate() {
            return this.hasModifier(2);
        }

        @Override
        public final boolean isPackagePrivate() {
            // True only when none of the public, protected or private bits is set, which matches
            // case 0 of getVisibility.
            return !this.hasModifier(1) && !this.hasModifier(4) && !this.hasModifier(2);
        }

        @Override
        public final boolean isStatic() {
            return this.hasModifier(8);
        }

        @Override
        public final boolean isFinal() {
            return this.hasModifier(16);
        }

        @Override
        public boolean isVolatile() {
            // In the JVM flags, bit 64 marks volatile on fields and bridge on methods, so this
            // check alone cannot tell the two apart.
            return this.hasModifier(64);
        }

        @Override
        public final boolean isNative() {
            return this.hasModifier(256);
        }

        @Override
        public final boolean isInterface() {
            return this.hasModifier(512);
        }

        @Override
        public final boolean isAbstract() {
            return this.hasModifier(1024);
        }

        @Override
        public boolean isAnnotation() {
            return this.hasModifier(8192);
        }

        @Override
        public boolean isSynthetic() {
            return this.hasModifier(4096);
        }

        @Override
        public final boolean isEnum() {
            return this.hasModifier(16384);
        }

        public final boolean hasModifier(int n) {
            // Every bit of n must be set, not just one. E.g. hasModifier(5) is false for modifiers
            // 1 but true for 5 or 13.
            return (this.getModifiers() & n) == n;
        }
    }

    public static interface MemberModifiers
            extends AbstractAware {
        public boolean isVolatile();

        public boolean isNative();
    }

    public static interface TypeLike
            extends AbstractAware,
            EnumAware {
        public boolean isInterface();

        public boolean isAnnotation();
    }

    public static interface EnumAware
            extends VisibilityAware {
        public boolean isEnum();
    }

    public static interface AbstractAware
            extends VisibilityAware {
        public boolean isAbstract();
    }

    public static interface VisibilityAware
            extends ModifiedType {
        public boolean isPackagePrivate();

        public boolean isPublic();

        public boolean isPrivate();

        public Visibility getVisibility();

        public boolean isStatic();
    }
}
