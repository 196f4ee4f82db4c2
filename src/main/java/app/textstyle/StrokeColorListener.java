/*
 * Color listener for the stroke color. It stores the new color in the shared ColorPickerState and
 * re-renders the gradient with it.
 */
package app.textstyle;

import colorpicker.OnValueChangeListener;

public final class StrokeColorListener implements OnValueChangeListener
{
    public final ColorPickerState picker;

    public StrokeColorListener(ColorPickerState picker)
    {
        this.picker = picker;
    }

    @Override
    public void onValueChanged(int value)
    {
        picker.strokeColor = value;
        picker.applyGradient();
    }
}
