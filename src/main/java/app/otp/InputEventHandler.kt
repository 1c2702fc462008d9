/*
 * Answers each call according to kind: with 0 it reacts to a LoginAction on an OtpLoginFragment
 * receiver, otherwise it takes a wrapped key event for a g1_2 receiver and returns whether the key
 * was handled. A key press is first tried as a typed character, folding in any dead-key accent
 * kept on the receiver between calls, and only when no character results is it looked up as a
 * shortcut. A matched KeyCommand runs against a W_2 built from the receiver's current value, and
 * any change in text or selection is passed back through the receiver's k callback.
 */
package app.otp

import android.view.KeyCharacterMap
import androidx.compose.foundation.text.KeyCommand
import B.D_2
import F.F0_2
import F.f1_2
import F.g1_2
import F.p1_2
import H0.M_2
import J.W_2
import M0.F_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import login.LoginAction

/**
 * Function reference shared by two callbacks: [kind] 0 forwards login actions to the fragment,
 * any other value handles hardware key events of a text field.
 */
class InputEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * The result type depends on kind: Unit for 0 and a Boolean for any other value.
     */
    override fun invoke(p1: Any?): Any? {
        val target = receiver
        return when (kind) {
            0 -> {
                // Both casts throw ClassCastException for other types, so an instance with kind 0
                // must be bound to an OtpLoginFragment.
                val action = p1 as LoginAction
                val fragment = target as OtpLoginFragment
                // Only TextInputEvent actions have an effect, showing their message as a toast;
                // every other LoginAction is ignored.
                if (action is LoginAction.TextInputEvent) {
                    fragment.showToast(action.message)
                }
                Unit
            }

            else -> {
                // Stays false unless a character is committed or a command runs; every path that
                // does neither returns false.
                var handled = false
                // The argument must be a p0.b_2; its a field supplies the key event read below.
                val keyEvent = (p1 as p0.b_2).a
                val keyInput = target as g1_2
                val commitCommand: M0.a_2?
                if (keyEvent.action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
                    // The pending accent is held on the receiver, so it carries over from one key
                    // event to the next.
                    val deadKeyCombiner = keyInput.i
                    val unicodeChar = keyEvent.unicodeChar
                    val codePoint: Int?
                    if ((KeyCharacterMap.COMBINING_ACCENT and unicodeChar) != 0) {
                        // Remember the accent and wait for the next character to combine with it
                        deadKeyCombiner.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        // A stored accent is used at most once: it is cleared here whether or not
                        // it combines with this character.
                        val deadChar = deadKeyCombiner.a
                        if (deadChar != null) {
                            deadKeyCombiner.a = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            // getDeadChar returns 0 when the accent and character have no combined
                            // form; the plain character is then typed and the accent is dropped,
                            // so an accent followed by a letter it cannot modify yields only that
                            // letter.
                            codePoint = combined.takeIf { it != 0 } ?: unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // A dead key leaves codePoint null, so no text is committed and the event goes
                    // on to the shortcut lookup below.
                    commitCommand = if (codePoint != null) {
                        // appendCodePoint turns code points outside the Basic Multilingual Plane
                        // into two UTF-16 chars, so the committed string can be longer than one
                        // char.
                        M0.a_2(
                            StringBuilder().appendCodePoint(codePoint).toString(),
                            1
                        )
                    } else {
                        null
                    }
                } else {
                    // Events whose action is not 0, or whose character is an ISO control
                    // character, are never typed as text; they can only match a shortcut.
                    commitCommand = null
                }
                val undoManager = keyInput.f
                val editable = keyInput.d
                // A typed character takes precedence: once commitCommand exists the shortcut
                // lookup is skipped, even when the field is not editable, in which case the method
                // returns false.
                if (commitCommand != null) {
                    if (editable) {
                        keyInput.a(p1_2.l(commitCommand))
                        // This method resets undoManager.a only on the typed-character path, not
                        // after shortcut commands.
                        undoManager.a = null
                        handled = true
                    }
                } else if (p0.c_2.a(p0.d_2.g(keyEvent), 2)) {
                    // Three lookups are chained with ?:, and the first that yields a command wins.
                    // Inside each when the first branch whose modifier test holds is taken even if
                    // its inner match gives null, so branch order decides which keys can match:
                    // Shift+Alt with F0_2.t matches nothing, because the second lookup takes its
                    // Shift branch before its Alt branch and the third has no F0_2.t entry under
                    // Shift.
                    val command = when {
                        // Shift+Alt is tested before Alt alone because isAltPressed is also true
                        // with Shift held; reversing them would make the SELECT_ variants
                        // unreachable.
                        keyEvent.isShiftPressed && keyEvent.isAltPressed -> {
                            val key = D_2.b(keyEvent.keyCode)
                            when {
                                p0.a_2.a(key, F0_2.i) -> KeyCommand.SELECT_LINE_LEFT
                                p0.a_2.a(key, F0_2.j) -> KeyCommand.SELECT_LINE_RIGHT
                                p0.a_2.a(key, F0_2.k) -> KeyCommand.SELECT_HOME
                                p0.a_2.a(key, F0_2.l) -> KeyCommand.SELECT_END
                                else -> null
                            }
                        }
                        keyEvent.isAltPressed -> {
                            val key = D_2.b(keyEvent.keyCode)
                            when {
                                p0.a_2.a(key, F0_2.i) -> KeyCommand.LINE_LEFT
                                p0.a_2.a(key, F0_2.j) -> KeyCommand.LINE_RIGHT
                                p0.a_2.a(key, F0_2.k) -> KeyCommand.HOME
                                p0.a_2.a(key, F0_2.l) -> KeyCommand.END
                                else -> null
                            }
                        }
                        else -> null
                    } ?: run {
                        // Second lookup, reached only when the first gives null: word and
                        // paragraph moves and deletions under Ctrl, line-start and line-end
                        // selection under Shift, and line deletions under Alt.
                        when {
                            // Shift+Ctrl with a key outside F0_2.i to F0_2.l gives null here and
                            // falls through to the third lookup; for example F0_2.g there becomes
                            // REDO.
                            keyEvent.isShiftPressed && keyEvent.isCtrlPressed -> {
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.i) -> KeyCommand.SELECT_LEFT_WORD
                                    p0.a_2.a(key, F0_2.j) -> KeyCommand.SELECT_RIGHT_WORD
                                    p0.a_2.a(key, F0_2.k) -> KeyCommand.SELECT_PREV_PARAGRAPH
                                    p0.a_2.a(key, F0_2.l) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                                    else -> null
                                }
                            }
                            keyEvent.isCtrlPressed -> {
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.i) -> KeyCommand.LEFT_WORD
                                    p0.a_2.a(key, F0_2.j) -> KeyCommand.RIGHT_WORD
                                    p0.a_2.a(key, F0_2.k) -> KeyCommand.PREV_PARAGRAPH
                                    p0.a_2.a(key, F0_2.l) -> KeyCommand.NEXT_PARAGRAPH
                                    p0.a_2.a(key, F0_2.c) -> KeyCommand.DELETE_PREV_CHAR
                                    p0.a_2.a(key, F0_2.u) -> KeyCommand.DELETE_NEXT_WORD
                                    p0.a_2.a(key, F0_2.t) -> KeyCommand.DELETE_PREV_WORD
                                    p0.a_2.a(key, F0_2.h) -> KeyCommand.DESELECT
                                    else -> null
                                }
                            }
                            keyEvent.isShiftPressed -> {
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.o) -> KeyCommand.SELECT_LINE_START
                                    p0.a_2.a(key, F0_2.p) -> KeyCommand.SELECT_LINE_END
                                    else -> null
                                }
                            }
                            // Alt is only reached here without Shift or Ctrl, and Alt with F0_2.i
                            // to F0_2.l was already resolved by the first lookup.
                            keyEvent.isAltPressed -> {
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.t) -> KeyCommand.DELETE_FROM_LINE_START
                                    p0.a_2.a(key, F0_2.u) -> KeyCommand.DELETE_TO_LINE_END
                                    else -> null
                                }
                            }
                            else -> null
                        }
                    } ?: run {
                        // Third lookup, the fallback: clipboard, undo and redo under Ctrl,
                        // character and page selection under Shift, and plain keys in the else
                        // branch.
                        when {
                            keyEvent.isCtrlPressed && keyEvent.isShiftPressed -> {
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.g) -> KeyCommand.REDO
                                    else -> null
                                }
                            }
                            // Any Ctrl+Shift event takes the branch above, so only Ctrl without
                            // Shift reaches this list; Ctrl+Shift with F0_2.b or F0_2.d, for
                            // example, matches nothing.
                            keyEvent.isCtrlPressed -> {
                                // Unlike every other branch, these shortcuts compare against a key
                                // produced by p0.d_2.f from the whole event rather than by D_2.b
                                // from keyEvent.keyCode.
                                val key = p0.d_2.f(keyEvent)
                                when {
                                    p0.a_2.a(key, F0_2.b) -> KeyCommand.COPY
                                    p0.a_2.a(key, F0_2.q) -> KeyCommand.COPY
                                    p0.a_2.a(key, F0_2.d) -> KeyCommand.PASTE
                                    p0.a_2.a(key, F0_2.f) -> KeyCommand.CUT
                                    p0.a_2.a(key, F0_2.a) -> KeyCommand.SELECT_ALL
                                    p0.a_2.a(key, F0_2.e) -> KeyCommand.REDO
                                    p0.a_2.a(key, F0_2.g) -> KeyCommand.UNDO
                                    else -> null
                                }
                            }
                            // F0_2.q means PASTE under Shift but COPY under Ctrl.
                            keyEvent.isShiftPressed -> {
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.i) -> KeyCommand.SELECT_LEFT_CHAR
                                    p0.a_2.a(key, F0_2.j) -> KeyCommand.SELECT_RIGHT_CHAR
                                    p0.a_2.a(key, F0_2.k) -> KeyCommand.SELECT_UP
                                    p0.a_2.a(key, F0_2.l) -> KeyCommand.SELECT_DOWN
                                    p0.a_2.a(key, F0_2.m) -> KeyCommand.SELECT_PAGE_UP
                                    p0.a_2.a(key, F0_2.n) -> KeyCommand.SELECT_PAGE_DOWN
                                    p0.a_2.a(key, F0_2.o) -> KeyCommand.SELECT_LINE_START
                                    p0.a_2.a(key, F0_2.p) -> KeyCommand.SELECT_LINE_END
                                    p0.a_2.a(key, F0_2.q) -> KeyCommand.PASTE
                                    else -> null
                                }
                            }
                            else -> {
                                // This branch is also taken when only Alt is held, since no branch
                                // of this lookup tests Alt: Alt with F0_2.m finds nothing in the
                                // first two lookups and gives PAGE_UP here, as with no modifier.
                                val key = D_2.b(keyEvent.keyCode)
                                when {
                                    p0.a_2.a(key, F0_2.i) -> KeyCommand.LEFT_CHAR
                                    p0.a_2.a(key, F0_2.j) -> KeyCommand.RIGHT_CHAR
                                    p0.a_2.a(key, F0_2.k) -> KeyCommand.UP
                                    p0.a_2.a(key, F0_2.l) -> KeyCommand.DOWN
                                    p0.a_2.a(key, F0_2.m) -> KeyCommand.PAGE_UP
                                    p0.a_2.a(key, F0_2.n) -> KeyCommand.PAGE_DOWN
                                    p0.a_2.a(key, F0_2.o) -> KeyCommand.LINE_START
                                    p0.a_2.a(key, F0_2.p) -> KeyCommand.LINE_END
                                    p0.a_2.a(key, F0_2.r) || p0.a_2.a(
                                        key, F0_2.s
                                    ) -> KeyCommand.NEW_LINE
                                    p0.a_2.a(key, F0_2.t) -> KeyCommand.DELETE_PREV_CHAR
                                    p0.a_2.a(key, F0_2.u) -> KeyCommand.DELETE_NEXT_CHAR
                                    p0.a_2.a(key, F0_2.v) -> KeyCommand.PASTE
                                    p0.a_2.a(key, F0_2.w) -> KeyCommand.CUT
                                    p0.a_2.a(key, F0_2.x) -> KeyCommand.COPY
                                    p0.a_2.a(key, F0_2.y) -> KeyCommand.TAB
                                    else -> null
                                }
                            }
                        }
                    }
                    // Commands that edit the text only run when the field is editable
                    if (command != null && (!command.editsText || editable)) {
                        // consumed starts true and is handed to the action built by f1_2; handled
                        // later takes whatever value it holds once the action has run.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val commandAction = f1_2(command, keyInput, consumed, 0)
                        val layoutResult = keyInput.a.d()
                        val value = keyInput.c
                        val offsetMapping = keyInput.g
                        // A fresh W_2 is built for each command from keyInput.c, keyInput.g, the
                        // result of keyInput.a.d() and undoManager, so each command starts from
                        // the receiver's current state.
                        val selection = W_2(value, offsetMapping, layoutResult, undoManager)
                        commandAction.invoke(selection)
                        // The text is read after the command ran, so its edits are compared below.
                        val text = selection.g
                        // keyInput.k is called only when M_2.a returns false for selection.f and
                        // value.b, or the text differs from value.a; a command that changes
                        // neither sends no update.
                        if (!M_2.a(selection.f, value.b) || text != value.a) {
                            // F_2.a builds the new value from the old one, the new text and
                            // selection.f.
                            keyInput.k.invoke(F_2.a(value, text, selection.f, 4))
                        }
                        // Set after every command that runs, whether or not it changed anything,
                        // and skipped when h is null.
                        keyInput.h?.f = true
                        handled = consumed.element
                    }
                }
                // True only for a committed character or a command that ran with consumed still
                // true.
                handled
            }
        }
    }
}
