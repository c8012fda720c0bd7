/*
 * Walks the app breadth-first from its launcher activity. A queue holds the intents to start. Each
 * one is brought up with setup, and its visible labels are printed. The looper then runs 4 s so
 * timed starts fire, and the intents the activity started join the queue. The walk ends once every
 * queued activity starts nothing within those 4 s.
 */
package com.ellelor.chandrayaan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (mvn test -Dtest=Launch): does the launcher's part. Starts the activity of the manifest's
 * launcher intent, lets the 4 s splash pass, then starts each activity that the app asks for and
 * prints it with the labels on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Deque<Intent> pending = new ArrayDeque<>();
        pending.add(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        while (!pending.isEmpty()) {
            Intent intent = pending.poll();
            // The intent is passed along so the activity sees the extras its starter set, such as
            // Web's value.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            StringBuilder labels = new StringBuilder();
            collectLabels(activity.getWindow().getDecorView(), labels);
            System.out.println("Started " + activity.getClass().getSimpleName() + ":" + labels);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // Robolectric hands the started intents back newest first.
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // push reverses the newest-first order, so addAll queues them as the app started
                // them, Home before the choice screen.
                started.push(next);
            }
            pending.addAll(started);
        }
    }

    private static void collectLabels(View view, StringBuilder labels) {
        // Buttons count as TextViews; isShown skips views hidden themselves or through an
        // ancestor, and empty text is skipped, so a view showing OK adds " [OK]".
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            labels.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so labels print in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLabels(((ViewGroup) view).getChildAt(i), labels);
            }
        }
    }
}
