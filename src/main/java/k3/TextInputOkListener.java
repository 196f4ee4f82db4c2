/*
 * Turns the text typed into a dialog into a black text sticker and adds it to the shared sticker
 * view in CreateLogo, which must already exist.
 */
package k3;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;

import com.brarovan.a3dlogomaker.activities.CreateLogo;

import sticker.TextLogo;

public final class TextInputOkListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final EditText inputField;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextLogo textLogo = new TextLogo(context);
        textLogo.text = inputField.getText().toString();

        // The size is 40 scaled pixels converted to device pixels: with a scaledDensity of 2.0 the
        // paint gets 80 px, and textSize copies that value before the layout is rebuilt.
        textLogo.textPaint.setTextSize(40.0F * textLogo.context.getResources().getDisplayMetrics().scaledDensity);
        textLogo.textSize = textLogo.textPaint.getTextSize();
        textLogo.updateLayout();
        textLogo.textPaint.setColor(Color.BLACK);
        CreateLogo.stickerView.addSticker(textLogo);
        CreateLogo.stickerView.invalidate();
        dialog.dismiss();
    }

    public TextInputOkListener(Context context, EditText inputField) {
        this.context = context;
        this.inputField = inputField;
    }
}
