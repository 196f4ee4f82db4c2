/*
 * Checks SnackbarUtils.show against a real activity's content FrameLayout. It looks at the message
 * and action text, action visibility, the callback order and the rejection of a view without a
 * fitting parent. Events from the callback and the action listener share one list, so their order
 * can be compared directly.
 */
package logic;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.karumi.dexter.listener.SnackbarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SnackbarUtilsTest {
    /**
     * Shared by the callback and the action listener so one list gives the full order of events.
     */
    private final List<String> events = new ArrayList<>();
    private final Snackbar.Callback callback = new Snackbar.Callback() {
        @Override public void onShown(Snackbar sb) { events.add("shown"); }
        @Override public void onDismissed(Snackbar sb, int event) { events.add("dismissed " + event); }
    };

    private SnackbarContentLayout show(FrameLayout content, String action) {
        // Anchored on the content's first child, the TextView set in startedContent.
        SnackbarUtils.show(content.getChildAt(0), "Saved", Snackbar.LENGTH_LONG, action, v -> events.add("action"), callback);
        // Idling one second lets the show animation finish so onShown fires before any assertion.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The snackbar is added as the last child of the content frame; its first child is the
        // layout holding message and action.
        View bar = content.getChildAt(content.getChildCount() - 1);
        return (SnackbarContentLayout) ((FrameLayout) bar).getChildAt(0);
    }

    private FrameLayout startedContent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives the content FrameLayout a child to anchor the snackbar on.
        activity.setContentView(new TextView(activity));
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void showsMessageAndActionThatCallsListener() {
        SnackbarContentLayout layout = show(startedContent(), "Undo");
        assertEquals("Saved", layout.getMessageView().getText().toString());
        Button action = layout.getActionView();
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("Undo", action.getText().toString());
        action.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The click runs the listener, then dismisses the snackbar with DISMISS_EVENT_ACTION.
        assertEquals(List.of("shown", "action", "dismissed " + Snackbar.Callback.DISMISS_EVENT_ACTION), events);
    }

    @Test
    public void emptyActionTitleHidesAction() {
        // An empty action title leaves the action button GONE.
        assertEquals(View.GONE, show(startedContent(), "").getActionView().getVisibility());
    }

    @Test
    public void rejectsViewWithoutFittingParent() {
        // Has no parent at all, so no container can be found and show throws
        // IllegalArgumentException.
        TextView lone = new TextView(RuntimeEnvironment.getApplication());
        assertThrows(IllegalArgumentException.class,
                () -> SnackbarUtils.show(lone, "m", Snackbar.LENGTH_SHORT, null, null, null));
    }
}
