/*
 * Color listener for the text shadow. It stores the picked color on the shared TextStyleEditor and
 * reapplies the shadow with the editor's stored radius and offsets, so the blur and position stay
 * as they were.
 */
package app.textstyle;

import android.widget.Toast;

import colorpicker.OnValueChangeListener;

public final class ShadowColorListener implements OnValueChangeListener
{
    public final TextStyleEditor editor;

    public ShadowColorListener(TextStyleEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onValueChanged(int value)
    {
        editor.shadowColor = value;
        try
        {
            editor.applyShadow(editor.shadowRadius, editor.shadowDx, editor.shadowDy, editor.shadowColor);
        }
        catch(Exception ex)
        {
            Toast.makeText(editor.context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
