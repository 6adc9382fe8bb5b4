/*
 * Plays a scripted session against the app under Robolectric and prints what the user would see.
 * run reads the taps, creates the manifest's providers and opens the launcher intent, then loops.
 * Each pass settles the main looper, prints the top screen and any new toasts and ad lines, and
 * pops finished activities. It then opens the next started activity, resumes the uncovered one, or
 * plays one tap. The stack of controllers stands for the task, with the top activity at its head:
 * open pauses and stops the old top and pushes the new one, and the loop pops and destroys.
 */
package com.zentetro.internetsecure.vpnmaster.turbovpn.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The phone: Robolectric brings up the App application and the manifest's launcher activity, runs
 * the main looper, brings up each activity that the app starts and prints what each screen shows.
 * The user's taps come from the system property "taps", separated by ";": "tap <id> [n]",
 * "item <list id> <n>", "back", "net off", "net on", and "launch" once the app's task has closed;
 * after the last one the phone stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class Phone {
    /**
     * Printed whenever a command is not understood.
     */
    private static final String USAGE = "taps: tap <id> [n], item <list id> <n>, back, net off, net on, launch";
    /**
     * Pending commands, trimmed and non-blank, consumed from the head.
     */
    private final Deque<String> taps = new ArrayDeque<>();
    /**
     * The head is the resumed activity; each one below was paused and stopped when it was covered.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    /**
     * The active network saved by "net off", so that "net on" can restore it; "net on" does
     * nothing while this is null.
     */
    private NetworkInfo network;
    /**
     * Counts of toasts and "Ads" log lines already read, so each is printed only once across
     * calls.
     */
    private int toastsShown;
    private int adLinesShown;

    /** finishAffinity closes every activity of the app's task, as on a phone. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        /**
         * Static because Robolectric makes one shadow per activity; run reads it without knowing
         * which activity called finishAffinity.
         */
        static boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            // Set before the real call so the flag holds even if super finishes nothing.
            affinityFinished = true;
            super.finishAffinity();
        }
    }

    @Test
    public void run() throws Exception {
        // Set before the application is fetched so the app reads the local server's address; it
        // stays null when the property is absent.
        AppConfig.appListUrl = System.getProperty("applist.url");
        // Empty pieces are dropped, so "tap a;; back " yields the two commands "tap a" and "back".
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (!tap.isBlank()) {
                taps.add(tap.trim());
            }
        }
        app = RuntimeEnvironment.getApplication();
        // A phone creates the manifest's providers at start; Robolectric only when one is asked for.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Each provider class is loaded by name and registered under its manifest authority; a
            // class that can't be loaded ends the run with an exception.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        System.out.println("Application " + app.getClass().getName() + " is up");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The first screen is pushed here, so the loop below starts with a non-empty stack.
        open(launcher);
        // Ends once the task is closed and no taps remain; it also breaks out when an activity
        // waits with no tap left.
        while (!stack.isEmpty() || !taps.isEmpty()) {
            if (stack.isEmpty()) {
                // The task has closed; a tap on the app's icon opens it again in the same process.
                System.out.println("> " + taps.peek());
                if (taps.pop().equals("launch")) {
                    // Cleared so that the next pass doesn't finish the relaunched task again.
                    AffinityShadow.affinityFinished = false;
                    open(launcher);
                } else {
                    // Only "launch" is understood while no activity is open; any other command is
                    // printed and dropped.
                    System.out.println(USAGE);
                }
                continue;
            }
            // Runs the looper before anything is printed, so delayed posts such as a splash timer
            // have fired.
            settle();
            if (AffinityShadow.affinityFinished) {
                System.out.println("-- the app's task closes");
                // Every activity is marked finishing, so the popping loop below then destroys the
                // whole stack.
                stack.forEach(controller -> controller.get().finish());
            }
            // Prints the screen when it stays on top (not finishing, nothing started) or when it
            // hands over (finishing after starting another). For example, LoaderActivity's timer
            // starts Country_act_new and then finishes, so both sides are true and its screen is
            // printed once.
            if (stack.peek().get().isFinishing() == (shadowOf(app).peekNextStartedActivity() != null)) {
                show();
            }
            printToastsAndAds();
            // Only the first activity popped was resumed, so only it goes through pause and stop
            // before destroy.
            boolean closed = false;
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                // Only the top activity is resumed; the ones below it were stopped when it opened.
                ActivityController<? extends Activity> controller = stack.pop();
                (closed ? controller : controller.pause().stop()).destroy();
                closed = true;
            }
            // Unlike the peeks above, this call takes the intent off the queue, so each start is
            // opened once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            } else if (closed && !stack.isEmpty()) {
                // The uncovered activity was stopped when the popped one opened, so it needs
                // restart and resume to be on top again.
                stack.peek().restart().resume();
            } else if (!stack.isEmpty()) {
                if (taps.isEmpty()) {
                    // Nothing is left to play and nothing is pending, so the run ends with this
                    // screen still open.
                    break;
                }
                System.out.println("> " + taps.peek());
                // Commands split on whitespace: "tap btn_connect 1" becomes tap, btn_connect, 1.
                act(taps.pop().split("\\s+"));
            }
        }
    }

    /** Runs the main looper for a few seconds of its clock while real threads (the network) answer. */
    private void settle() throws InterruptedException {
        // At most 8 rounds, each moving the looper clock 1 s and sleeping 100 ms of real time. It
        // stops early once a start is queued. A 3000 ms post fires in the third round, and the
        // fourth check then ends the loop.
        for (int i = 0; i < 8 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
    }

    /** Prints the toasts and the ads stand-ins' "shown" lines that came since the last call. */
    private void printToastsAndAds() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Reads the toast's text from its shadow's "text" field by reflection.
        for (; toastsShown < toasts.size(); toastsShown++) {
            System.out.println("  toast \"" + ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsShown)), "text") + "\"");
        }
        List<ShadowLog.LogItem> adLines = ShadowLog.getLogsForTag("Ads");
        // The cursor passes over every log line; only lines containing " shown" are printed.
        for (; adLinesShown < adLines.size(); adLinesShown++) {
            if (adLines.get(adLinesShown).msg.contains(" shown")) {
                System.out.println("  ad: " + adLines.get(adLinesShown).msg);
            }
        }
    }

    private void open(Intent intent) throws ClassNotFoundException, InterruptedException {
        // Intents without a component, or for another package, don't open a screen here; they only
        // send the app to the background for a moment.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            System.out.println("-> leaves the app: " + intent);
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                // The other app comes to the front; the user comes back to this one from it.
                stack.peek().pause().stop();
                // Two seconds of looper clock pass while the app is stopped, so work posted for
                // the background runs and is printed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                System.out.println("-- the app is in the background");
                printToastsAndAds();
                // The same activity comes back on top; nothing is pushed, so the stack is
                // unchanged.
                stack.peek().restart().resume();
                System.out.println("<- back to " + stack.peek().get().getClass().getSimpleName());
            }
            return;
        }
        // A finishing top is left alone here; the loop pauses, stops and destroys it when it pops
        // it.
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both flags are needed: NEW_TASK alone masks to a value unequal to clearTask, so nothing
        // is cleared.
        if ((intent.getFlags() & clearTask) == clearTask && !stack.isEmpty()) {
            // The activity starts a new task that replaces the app's old one, as on a phone.
            System.out.println("-- the app's task is cleared");
            while (!stack.isEmpty()) {
                // Marked finishing before destroy, as the lifecycle expects of a closing activity.
                stack.peek().get().finish();
                stack.pop().destroy();
            }
        }
        // The class is loaded from the component name; a missing class throws
        // ClassNotFoundException out of run.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== " + type.getSimpleName());
        // setup() creates, starts and resumes the activity, then pushes it as the new top.
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** The dialog that the top activity shows, or null. */
    private Dialog dialog() {
        // Only the latest dialog is checked, and only if it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        // A themed dialog's context wraps the activity, so the wrapper chain is unwound until an
        // Activity or a non-wrapper is reached.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog of a covered or closed activity is ignored, so taps and prints go to the top
        // screen.
        return owner == stack.peek().get() ? dialog : null;
    }

    private View screen() {
        // A shown dialog replaces the activity's views for both printing and tapping.
        return dialog() != null ? dialog().getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView();
    }

    private void show() {
        System.out.println("-- " + stack.peek().get().getClass().getSimpleName() + (dialog() != null ? " (dialog)" : ""));
        print(screen(), "  ");
    }

    private void print(View view, String indent) {
        // Invisible and gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = name(view);
        // A view with text prints its class and text; an image prints "image" when it has a
        // drawable; other views print only if they have an id and a click listener.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + id + "image");
        } else if (!id.isEmpty() && view.hasOnClickListeners()) {
            System.out.println(indent + id + view.getClass().getSimpleName());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation deepens only under views with an id, so unnamed wrapper layouts add
                // no depth.
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }

    private String name(View view) {
        try {
            // The trailing space lets callers put the name straight before the class; find
            // compares against this exact form.
            return view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
        } catch (Resources.NotFoundException e) {
            // Ids that are not resource entries, such as generated ones, count as unnamed.
            return "";
        }
    }

    private void act(String[] command) {
        // Back closes a shown dialog first; only with no dialog does it reach the top activity.
        if (command[0].equals("back") && dialog() != null) {
            dialog().onBackPressed();
        } else if (command[0].equals("back")) {
            stack.peek().get().onBackPressed();
        } else if (command[0].equals("net") && command.length == 2) {
            ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // "net off" with no active network saves nothing; AdsManager.canShowAds then sees null
            // and skips ad requests.
            if (command[1].equals("off") && manager.getActiveNetworkInfo() != null) {
                network = manager.getActiveNetworkInfo();
                shadowOf(manager).setActiveNetworkInfo(null);
            } else if (command[1].equals("on") && network != null) {
                shadowOf(manager).setActiveNetworkInfo(network);
            }
        } else if (command.length >= 2 && (command[0].equals("tap") || command[0].equals("item"))) {
            List<View> found = new ArrayList<>();
            find(screen(), command[1], found);
            // The optional index picks among the matches in tree order, starting at 0.
            int n = command.length > 2 ? Integer.parseInt(command[2]) : 0;
            if (command[0].equals("tap") && n < found.size()) {
                // The touch goes to the view, or else to the nearest view up the tree that takes clicks.
                View target = found.get(n);
                // Climbs while the view has no click listener and its parent is a View; at the
                // root it clicks the last view reached.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
            } else if (!found.isEmpty() && found.get(0) instanceof AdapterView && n < ((AdapterView<?>) found.get(0)).getChildCount()) {
                // Items use only the first match; n counts the list's child views, and it also
                // serves as the position passed with the item's id.
                AdapterView<?> list = (AdapterView<?>) found.get(0);
                list.performItemClick(list.getChildAt(n), n, list.getItemIdAtPosition(n));
            } else {
                // No match, an index out of range, or an item on something that is not a list.
                System.out.println("nothing to " + command[0] + " there");
            }
        } else {
            System.out.println(USAGE);
        }
    }

    private void find(View view, String id, List<View> found) {
        // Hidden views can't be found, so a tap can reach only what print shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Matches by resource entry name through the same "[name] " form that name produces.
        if (name(view).equals("[" + id + "] ")) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
