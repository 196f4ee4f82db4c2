/*
 * Click handler that makes the selected text sticker italic. It builds an italic typeface from the
 * sticker paint's current typeface, sets it back on the paint and redraws the sticker view.
 * Clicking again keeps the text italic and does not turn italic off.
 */
package app.textstyle;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Toast;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.TextLogo;

public final class ItalicButtonListener implements View.OnClickListener {
    public final TextStyleEditor editor;

    public ItalicButtonListener(TextStyleEditor editor)
    {
        this.editor = editor;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Typeface tf = Typeface.create(((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.getTypeface(), Typeface.ITALIC);
            ((TextLogo)CreateLogo.stickerView.getCurrentSticker()).textPaint.setTypeface(tf);
            CreateLogo.stickerView.invalidate();
        }
        catch(Exception ex)
        {
            // Any exception, such as a failed cast when the selected sticker is not a TextLogo,
            // ends here.
            Toast.makeText(editor.context, "Text not found", Toast.LENGTH_LONG).show();
        }
    }
}
