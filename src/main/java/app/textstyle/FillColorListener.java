package app.textstyle;

import colorpicker.OnValueChangeListener;

/**
 * Color listener for the fill: stores the new fill and re-renders the gradient with the current
 * fill and stroke colors for whichever target LogoCatalog.selectedTab names.
 */
public final class FillColorListener implements OnValueChangeListener
{
    public final ColorPickerState picker;

    public FillColorListener(ColorPickerState picker)
    {
        this.picker = picker;
    }

    @Override
    public void onValueChanged(int value)
    {
        picker.fillColor = value;
        picker.applyGradient();
    }
}
