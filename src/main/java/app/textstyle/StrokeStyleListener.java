/*
 * Listener that reapplies the TextStyleEditor's stored stroke style, width and miter to the
 * selected text sticker whenever its picker changes. Any failure shows a toast.
 */
package app.textstyle;

import android.widget.Toast;

import colorpicker.OnValueChangeListener;

public final class StrokeStyleListener implements OnValueChangeListener
{
    public final TextStyleEditor editor;

    public StrokeStyleListener(TextStyleEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onValueChanged(int value)
    {
        // the value is ignored; the current stroke settings are reapplied
        try
        {
            editor.applyStroke();
        }
        catch(Exception ex)
        {
            Toast.makeText(editor.context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
