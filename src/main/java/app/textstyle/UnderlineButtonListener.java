package app.textstyle;

import android.view.View;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.TextLogo;

/**
 * Toggles underline on the selected text sticker.
 */
public final class UnderlineButtonListener implements View.OnClickListener
{
    public final TextStyleEditor editor;

    public UnderlineButtonListener(TextStyleEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onClick(View view)
    {
        // The flag flips before the sticker is checked, so it still flips when no text is selected
        // and goes out of step.
        editor.underlined = !editor.underlined;
        try
        {
            ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.setUnderlineText(editor.underlined);
            CreateLogo.stickerView.invalidate();
        }
        catch(Exception ex)
        {
            Toast.makeText(editor.context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
