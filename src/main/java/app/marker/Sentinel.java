/*
 * Declares two Sentinel implementations: ClassIdentityMarker, whose instances all equal one
 * another, and EmptyMarker, which keeps Object's identity-based equality.
 */
package app.marker;

import net.bytebuddy.build.HashCodeAndEqualsPlugin;

import value.ConstantValue;

public interface Sentinel {
  @HashCodeAndEqualsPlugin.Enhance
  final class ClassIdentityMarker implements Sentinel {
    public ClassIdentityMarker () { new ConstantValue(0); }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (o == null) return false;
      if (Sentinel.ClassIdentityMarker.class != o.getClass()) return false;
      Sentinel.ClassIdentityMarker obj = (Sentinel.ClassIdentityMarker) o;

      return true;
    }

    @Override
    public final int hashCode() {
      // The hash depends only on the class, so every instance gets one value, as equals requires
      // when all instances compare equal.
      int other = Sentinel.ClassIdentityMarker.class.hashCode();
      int intermediate = other * 31 + 756240582;

      return intermediate;

    }
  }

  final class EmptyMarker implements Sentinel {
  }
}
