/*
 * An EditText that empties itself whenever its text, after any change, begins with the literal
 * prefix EASEMOBIMG; text containing that prefix anywhere else is kept. The three constructors
 * only forward to the superclass and store the Context, and the context-menu override passes every
 * item straight through.
 */
package com.velmemex.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PasteEditText extends AppCompatEditText {
    private Context context;

    public PasteEditText(Context context) {
        super(context);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public PasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // 以EASEMOBIMG开头的内容直接清空
        if (!TextUtils.isEmpty(text) && text.toString().startsWith("EASEMOBIMG")) {
            // Clearing re-enters onTextChanged with empty text, and the isEmpty check makes that
            // nested call skip this branch, so it does not loop.
            this.setText("");
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }
}
