/*
 * Handles focus changes of an Input's field. It first toggles editability for ellipsized fields,
 * then tells the Input's own focus listener, if any, with the Input as the view. Next it posts a
 * k_2 task to the Input and finally runs Input.updateForText with the field's current text.
 */
package ui.input.listeners;

import android.view.View;

import androidx.fragment.app.k_2;

import com.fenrozo.android.lib.design.input.Input;
import com.fenrozo.android.lib.design.input.InputField;

public final class InputFocusChangeListener implements View.OnFocusChangeListener {

    public final Input input;

    public InputFocusChangeListener(Input input) {
        this.input = input;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        InputField inputField = input.inputField;
        // An ellipsized field is only editable while it has focus
        if (inputField.getEllipsize() != null && input.ellipsizeWhenUnfocused) {
            if (hasFocus) {
                // Setting the input type installs a key listener again, undoing the
                // setKeyListener(null) applied on blur.
                inputField.setInputType(input.inputType);
            } else {
                inputField.setKeyListener(null);
            }
        }

        final View.OnFocusChangeListener focusChangeListener = input.onFocusChangeListener;
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(input, hasFocus);
        }

        input.post(new k_2(input, 1));
        CharSequence text = inputField.getText();
        Input.updateForText(input, text);
    }
}
