package viewutil;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Colours one tool view and hands back the next one, so a row of tools can be coloured in a chain.
 */
public final class ViewColors {
    /**
     * colorRes is a colour resource id, not a colour value. nextId is looked up in the whole
     * activity, not under view.
     */
    public static View colorAndFind(Context context, int colorRes, View view, Activity activity, int nextId) {
        view.setBackgroundColor(context.getResources().getColor(colorRes));
        return activity.findViewById(nextId);
    }
}
