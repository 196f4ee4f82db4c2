/*
 * Color listener for the gradient's start color. It stores the picked color on the shared
 * TextStyleEditor, then has the editor rebuild the text gradient from the stored start and end
 * colors.
 */
package app.textstyle;

import android.widget.Toast;

import colorpicker.OnValueChangeListener;

public final class GradientStartColorListener implements OnValueChangeListener
{
    public final TextStyleEditor editor;

    public GradientStartColorListener(TextStyleEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onValueChanged(int value)
    {
        editor.gradientStartColor = value;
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
