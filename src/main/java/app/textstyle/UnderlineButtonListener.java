/*
 * Click handler that toggles underlining on the selected text sticker. It reads the paint's
 * current flag, stores the flipped value in the editor's underlined field, sets that value on the
 * paint and redraws. Any failure shows a toast.
 */
package app.textstyle;

import android.view.View;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.TextLogo;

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
        try
        {
            // Flipped from the selected sticker's own state, so each sticker toggles on its own.
            editor.underlined = !((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.isUnderlineText();
            ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.setUnderlineText(editor.underlined);
            // The paint change shows only once the view redraws.
            CreateLogo.stickerView.invalidate();
        }
        catch(Exception ex)
        {
            // Any exception, such as a failed cast to TextLogo, ends here.
            Toast.makeText(editor.context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
