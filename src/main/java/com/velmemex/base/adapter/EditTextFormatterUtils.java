/*
 * Formats a phone-number field into 3-4-4 digit groups separated by spaces, for example "138 1234
 * 5678". The method installs input filters on the field and returns a watcher that the caller must
 * attach with addTextChangedListener itself. On each change the watcher rebuilds the text so that
 * spaces sit only at indexes 3 and 8, then writes it back and moves the cursor. Writing the text
 * back fires the watcher again, but the rebuilt text then equals the input, so it stops.
 */
package com.velmemex.base.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextFormatterUtils {

    /**
     *
     * 对手机号输入框进行添加空格的监听
     *
     * @param editText editText控件
     * @return TextWatcher
     */
    public static TextWatcher formatterPhoneEditText(final EditText editText) {
        setEditTextInhibitInputSpace(editText);
        // 添加TextChangedListener
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s == null || s.length() == 0) {
                        return;
                    }
                    // 第一个空格索引
                    int spaceIndex1 = 3;
                    // 第二个空格索引
                    int spaceIndex2 = 8;
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        // A character is kept if it is not a space or if it lies at a space index;
                        // the space check at the next step then makes sure that a kept character
                        // at such an index is a space.
                        if (i == spaceIndex1 || i == spaceIndex2 || s.charAt(i) != ' ') {
                            sb.append(s.charAt(i));
                            // 如果当前长度到达空格位置且最后一个字符不是空格，则在其前面插入一个空格
                            if ((sb.length() == spaceIndex1 + 1
                                    || sb.length() == spaceIndex2 + 1) && sb.charAt(sb.length() -
                                    1) != ' ') {
                                // When the builder reaches length 4 or 9 with a non-space last
                                // character, a space goes in before that character: typing "1234"
                                // gives "123", then "1234" becomes "123 4".
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                    // Only changed text is written back, which ends the re-entry from setText.
                    if (!sb.toString().equals(s.toString())) {
                        // 新的光标位置
                        int index = start + 1;
                        // 表示自动添加了一个空格
                        if (sb.charAt(start) == ' ') {
                            // before of 0 means characters were inserted, so the cursor jumps past
                            // the added space; otherwise it was a deletion and the cursor steps
                            // back over it.
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            // 表示手动删除了一个空格
                            if (before == 1) {
                                index--;
                            }
                        }
                        editText.setText(sb.toString());
                        // 设置新的光标所在位置
                        editText.setSelection(index);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };
    }

    /**
     * 设置输入框禁止输入空格，并限制最大长度为13
     *
     * @param editText editText控件
     */
    private static void setEditTextInhibitInputSpace(final EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int
                    dend) {
                // Only a source that is exactly one space is rejected; returning null keeps the
                // source as typed.
                if (source.equals(" "))
                    return "";
                return null;
            }
        };
        // setFilters replaces any filters already on the field; 13 allows 11 digits plus the two
        // spaces.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(13)});
    }

}
