// Stand-in for Jetpack Compose: OutlinedTextField, a vertical LinearLayout holding the label's
// nodes and an EditText (as wide as the field) that shows value and reports each edit to
// onValueChange.
package z;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import b0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import m0.Modifier;

/**
 * Ignores enabled, readOnly, textStyle, placeholder, icons, isError, visualTransformation,
 * keyboard options and actions, singleLine, interactionSource and shape; the label sits above the
 * EditText instead of in the outline, and only the text colour is applied.
 */
public final class m1_2 {
    public static final void a(String value, Function1<? super String, Unit> onValueChange, Modifier modifier,
            boolean enabled, boolean readOnly, Object textStyle, Function2 label, Object placeholder,
            Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            Object interactionSource, Object shape, TextFieldColors colors, Composer composer, int changed,
            int changed1, int defaults) {
        composer.startReplaceableGroup(1412196541);
        LinearLayout field = (LinearLayout) composer.startView(context -> {
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            return column;
        }, false);
        modifier.apply(field);
        if (label != null) {
            label.invoke(composer, 0);
        }
        EditText edit = (EditText) composer.startView(context -> {
            EditText text = new EditText(context);
            text.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                @SuppressWarnings("unchecked")
                public void afterTextChanged(Editable s) {
                    ((Function1<String, Unit>) text.getTag()).invoke(s.toString());
                }
            });
            return text;
        }, true);
        edit.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        edit.setTag(onValueChange);
        if (!edit.getText().toString().equals(value)) {
            edit.setText(value);
            edit.setSelection(value.length());
        }
        edit.setMaxLines(maxLines);
        edit.setTextColor((int) colors.textColor);
        composer.endNode();
        composer.endNode();
        composer.endReplaceableGroup();
    }
}
