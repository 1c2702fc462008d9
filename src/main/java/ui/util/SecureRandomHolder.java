package ui.util;

import matrix.ViewMatrixBase;

import java.security.SecureRandom;

/**
 * Adds only a static initializer to ViewMatrixBase and keeps no field.
 */
public final class SecureRandomHolder extends ViewMatrixBase {
    static {
        // Creates a SecureRandom when the class loads; the instance is not kept.
        new SecureRandom();
    }
}
