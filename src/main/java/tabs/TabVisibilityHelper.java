package tabs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one part of the editor and hides the others beside it.
 */
public final class TabVisibilityHelper {
    /**
     * 1 shows the background panel, 2 the logo panel, 3 the text panel, 4 the save panel.
     */
    public static void setupLoadingLayouts(int panel, RelativeLayout background, RelativeLayout logo, RelativeLayout text, RelativeLayout save) {
        // Any number other than 1, 2 or 3 shows the save panel.
        show(panel == 1 ? background : panel == 2 ? logo : panel == 3 ? text : save, background, logo, text, save);
    }

    /**
     * 1 shows the list, 2 the settings, 3 the gradient bars.
     */
    public static void showBackgroundPanel(int mode, RecyclerView list, ScrollView settings, RelativeLayout gradient) {
        // Any mode other than 1 or 2 shows the gradient bars.
        show(mode == 1 ? list : mode == 2 ? settings : gradient, list, settings, gradient);
    }

    /**
     * 1 shows the list, 2 the settings.
     */
    public static void showLogoPanel(int mode, RecyclerView list, RelativeLayout settings) {
        // Any mode other than 1 shows the settings.
        show(mode == 1 ? list : settings, list, settings);
    }

    /**
     * 1 shows the add-text part, 2 the list, 3 the settings.
     */
    public static void showTextPanel(int mode, RecyclerView list, ScrollView settings, RelativeLayout addText) {
        // Modes do not follow the argument order: 1 is addText, 2 the list, and anything else the
        // settings.
        show(mode == 1 ? addText : mode == 2 ? list : settings, list, settings, addText);
    }

    /**
     * shown should be one of all; otherwise every view ends up GONE.
     */
    private static void show(View shown, View... all) {
        for (View view : all) {
            // GONE rather than INVISIBLE, so hidden parts take no space.
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
