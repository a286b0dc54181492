/*
 * Wraps an editor's InputConnection so that each deletion goes first to EmojiHelper.deleteEmoji
 * and reaches the wrapped connection only when that call returns false. The constructor also
 * prepares the EditorInfo through q_2 when its static state allows.
 */
package emoji;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.q_2;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView editText;
    public final EmojiHelper helper;

    public EmojiInputConnection(
            EditText editText,
            InputConnection inputConnection,
            EditorInfo editorInfo) {

        // Passing false makes the wrapper immutable, so its target cannot later be swapped with
        // setTarget.
        super(inputConnection, false);
        helper = new EmojiHelper();
        this.editText = editText;

        // The setup below runs only when static field k is non-null and b() on the result of a()
        // returns 1, and it is skipped for a null EditorInfo.
        boolean isCompatInitialized = q_2.k != null;
        if (isCompatInitialized) {
            q_2 emojiCompat = q_2.a();
            boolean isEmojiSpanIndicatorEnabled =
                    emojiCompat.b() == 1;
            if (isEmojiSpanIndicatorEnabled) {
                if (editorInfo != null) {
                    // A missing extras Bundle is created first, so e.v receives an EditorInfo
                    // whose extras are non-null.
                    if (editorInfo.extras == null) {
                        editorInfo.extras = new Bundle();
                    }
                    emojiCompat.e.v(editorInfo);
                }
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // A true result means the helper handled the deletion, so the wrapped connection is not
        // asked to delete too; the false flag is what separates this path from the code-point
        // variant below.
        if (EmojiHelper.deleteEmoji(this, editText.getEditableText(),
                beforeLength,
                afterLength,
                false)) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }


    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        if (EmojiHelper.deleteEmoji(this, editText.getEditableText(),
                beforeLength,
                afterLength,
                true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
