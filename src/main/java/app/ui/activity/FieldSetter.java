/*
 * Runnable that writes the stored value into the target link's value field whenever it runs.
 */
package app.ui.activity;

public final class FieldSetter implements Runnable {
    public final MapLambda.WebviewLink target;
    public final Object value;

    public FieldSetter(MapLambda.WebviewLink target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        this.target.value = this.value;
    }
}
