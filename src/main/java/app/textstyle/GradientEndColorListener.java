/*
 * Color listener for the gradient's end color. It stores the picked color on the shared
 * TextStyleEditor, then has the editor rebuild the text gradient from the stored start and end
 * colors.
 */
package app.textstyle;

import android.widget.Toast;

import colorpicker.OnValueChangeListener;

public final class GradientEndColorListener implements OnValueChangeListener
{
    public final TextStyleEditor editor;

    public GradientEndColorListener(TextStyleEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onValueChanged(int value)
    {
        editor.gradientEndColor = value;
        try
        {
            editor.applyGradient();
        }
        catch(Exception ex)
        {
            Toast.makeText(editor.context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
