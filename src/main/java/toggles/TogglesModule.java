package toggles;

/**
 * The graph module of the feature toggles. It holds no state.
 */
public final class TogglesModule {

    /**
     * The initial capacity of a hash map that holds expectedSize entries without growing.
     */
    public static int expectedSizeCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
