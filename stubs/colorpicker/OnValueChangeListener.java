// Stand-in for the colour picker's listener: told the colour picked, as an ARGB int.
package colorpicker;

public interface OnValueChangeListener {
    void onValueChanged(int value);
}
