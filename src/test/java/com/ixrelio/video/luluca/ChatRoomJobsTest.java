/*
 * Runs one Robolectric test class five times, once per room number, and checks each chat room from
 * outside through views looked up by their id names. Setup finds the room's activity among the
 * package's launcher entries and starts it with that launcher intent, while a MediaPlayer create
 * hook collects every player into players. Helpers tap views, advance the main looper's clock and
 * answer dialogs. Tests then read visibility, started intents, toasts and
 * ApplicationHelper.eventCount, which they expect to be zero at the start of each test because
 * each test gets a fresh application.
 */
package com.ixrelio.video.luluca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does in a room, run in each of the five rooms, each room opened from its launcher
 * entry in the manifest.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChatRoomJobsTest {

	/**
	 * Must match the room's toast text character for character, because both no-app tests compare
	 * the two with assertEquals.
	 */
	private static final String NO_APP = "There is no app availalbe for this task";

	/**
	 * The name pattern labels each run, so a failure in room 3 shows as Chat_Room3, and each row
	 * passes one int to the constructor.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "Chat_Room{0}")
	public static Collection<Object[]> rooms() {
		return Arrays.asList(new Object[][] { { 1 }, { 2 }, { 3 }, { 4 }, { 5 } });
	}

	private final int room;
	private ApplicationHelper app;
	private Activity activity;
	/**
	 * The create listener fills this in order of creation, so the last element is always the
	 * newest ring.
	 */
	private final List<ShadowMediaPlayer> players = new ArrayList<>();

	public ChatRoomJobsTest(int room) {
		this.room = room;
	}

	@Before
	public void openRoomFromItsLauncherEntry() throws Exception {
		// Robolectric decodes no audio: give ring_msg a length so that MediaPlayer.create works.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		// Registered before the activity is built, so every player the room creates from setup on
		// is recorded.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		app = (ApplicationHelper) RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		ActivityInfo entry = null;
		// Scans every launcher activity of the package and keeps the one whose class name is this
		// package plus Chat_Room and the room number. A room with no launcher entry leaves entry
		// null, and the assertion below fails.
		for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
			if (info.activityInfo.name.equals(getClass().getPackage().getName() + ".Chat_Room" + room)) {
				entry = info.activityInfo;
			}
		}
		assertNotNull("no launcher entry for room " + room, entry);
		// Gives the launcher intent an explicit component, so the activity receives the same
		// intent a home-screen tap would send.
		launcher.setClassName(entry.packageName, entry.name);
		// setup runs create, start, resume and visible, so the views are laid out before any test
		// taps them.
		activity = Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class), launcher)
				.setup().get();
	}

	private View view(String id) {
		View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", app.getPackageName()));
		assertNotNull(id, view);
		return view;
	}

	private boolean shown(String id) {
		return view(id).getVisibility() == View.VISIBLE;
	}

	private void tap(String id) {
		// performClick returns false when no click listener ran, so tapping an inert view fails
		// the test with its id as the message.
		assertTrue(id, view(id).performClick());
	}

	private void idle(long millis) {
		// Advances the paused main looper's clock by millis and runs every task due by then, so
		// idle(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void play(int step) {
		tap("mesg" + step);
		// 500 ms is the reply delay, so after play(k) both the message and the reply of step k are
		// showing.
		idle(500);
	}

	private AlertDialog tapForDialog(String id) {
		tap(id);
		// Runs the tasks already queued, so the dialog has been shown before the latest one is
		// fetched.
		idle(0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle(0);
		// The button click must close the dialog once pending tasks have run.
		assertFalse(dialog.isShowing());
	}

	private void assertAtStart() {
		// At the start, all 15 step covers are shown and both bubbles of every step are gone.
		for (int k = 1; k <= 15; k++) {
			assertTrue("Frame" + k, shown("Frame" + k));
			assertEquals("mdiscussion" + k, View.GONE, view("mdiscussion" + k).getVisibility());
			assertEquals("fdiscussion" + k, View.GONE, view("fdiscussion" + k).getVisibility());
		}
	}

	private void handle(Intent intent) {
		// Registers a made-up handler for exactly this intent, so the package manager reports an
		// app for it. Tests that skip this step see no handler.
		ResolveInfo handler = new ResolveInfo();
		handler.activityInfo = new ActivityInfo();
		handler.activityInfo.packageName = "org.example.handler";
		handler.activityInfo.name = "org.example.handler.Main";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, handler);
	}

	private Intent nextStarted() {
		// Takes the oldest started intent not yet read, or null when none is left, so a second
		// call checks that only one intent was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void opensWithEveryStepCoveredAndNoBubble() {
		assertAtStart();
		ViewGroup covers = (ViewGroup) view("Frame1").getParent();
		// Frame1 must be the last child of its parent, drawn on top of its siblings, and it must
		// also hold mesg1.
		assertSame(view("Frame1"), covers.getChildAt(covers.getChildCount() - 1));
		assertSame(view("Frame1"), view("mesg1").getParent());
		assertTrue(view("ScrollRoom") instanceof ScrollView);
	}

	@Test
	public void eachStepShowsTheMessageThenTheReplyHalfASecondLater() {
		ScrollView scroll = (ScrollView) view("ScrollRoom");
		// The host draws no frames, so a smooth scroll would never move: scroll in one jump.
		scroll.setSmoothScrollingEnabled(false);
		for (int k = 1; k <= 15; k++) {
			tap("mesg" + k);
			assertTrue(shown("mdiscussion" + k));
			assertEquals(View.GONE, view("Frame" + k).getVisibility());
			// Waiting 499 ms and then 1 ms pins the reply to exactly 500 ms: it is still hidden at
			// 499 ms and shown at 500 ms.
			idle(499);
			assertFalse("reply " + k + " before 500 ms", shown("fdiscussion" + k));
			int played = players.size();
			idle(1);
			assertTrue("reply " + k, shown("fdiscussion" + k));
			// Only replies 1 to 3 carry an animation, so for k = 4 the expected value is false.
			assertEquals("animation on reply " + k, k <= 3, !shadowOf(view("fdiscussion" + k)).getAnimations().isEmpty());
			// Each reply creates exactly one new player, which plays ring_msg and is already
			// started.
			assertEquals(played + 1, players.size());
			ShadowMediaPlayer ring = players.get(players.size() - 1);
			assertEquals(R.raw.ring_msg, ring.getSourceResId());
			assertEquals(ShadowMediaPlayer.State.STARTED, ring.getState());
			idle(10);
			// After 10 more ms the scroll must be at the bottom, which is the child's height minus
			// the viewport's height, clamped at zero. For example, 1800 - 1200 gives 600, and
			// content shorter than the view gives 0.
			int bottom = scroll.getChildAt(0).getHeight() - scroll.getHeight();
			assertEquals("scroll after reply " + k, Math.max(bottom, 0), scroll.getScrollY());
		}
		// Content taller than the viewport by reply 15 stops the loop from passing with every
		// scroll at zero.
		assertTrue(scroll.getScrollY() > 0);
		// Each ring's player is released once it has played to its end.
		idle(5000);
		for (ShadowMediaPlayer ring : players) {
			assertEquals(ShadowMediaPlayer.State.END, ring.getState());
		}
	}

	@Test
	public void checkpointsAreReportedAtReplies7And15OnReplayAndOnTheCallInRooms4And5() {
		for (int k = 1; k <= 6; k++) {
			play(k);
		}
		// Steps 1 to 6 report nothing; the replies of steps 7 and 15 report one event each.
		assertEquals(0, app.eventCount);
		play(7);
		assertEquals(1, app.eventCount);
		for (int k = 8; k <= 14; k++) {
			play(k);
		}
		assertEquals(1, app.eventCount);
		play(15);
		assertEquals(2, app.eventCount);
		// Opening and dismissing the about box reports no event.
		tapForDialog("about_famous").dismiss();
		answer(tapForDialog("StartChatAgain"), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, app.eventCount);
		answer(tapForDialog("StartChatAgain"), DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, app.eventCount);
		tap("call_famous");
		// In rooms 4 and 5 the call tap is the fourth event (2 + 1 for replay Yes + 1 for the
		// call), while rooms 1 to 3 stay at 3.
		assertEquals(room >= 4 ? 4 : 3, app.eventCount);
	}

	@Test
	public void replayYesPutsEveryStepBackAtTheStart() {
		for (int k = 1; k <= 15; k++) {
			play(k);
		}
		AlertDialog dialog = tapForDialog("StartChatAgain");
		assertEquals("Do you want to Replay Chat ?", shadowOf(dialog).getMessage().toString());
		// The replay dialog cannot be cancelled, so only Yes or No closes it.
		assertFalse(shadowOf(dialog).isCancelable());
		answer(dialog, DialogInterface.BUTTON_POSITIVE);
		assertAtStart();
		// Two reply checkpoints plus the confirmed replay make 3 events.
		assertEquals(3, app.eventCount);
	}

	@Test
	public void replayNoLeavesTheChatAsItIs() {
		play(1);
		answer(tapForDialog("StartChatAgain"), DialogInterface.BUTTON_NEGATIVE);
		// After No, step 1 stays played and the cover of step 2 still shows.
		assertEquals(View.GONE, view("Frame1").getVisibility());
		assertTrue(shown("mdiscussion1") && shown("fdiscussion1") && shown("Frame2"));
		assertEquals(0, app.eventCount);
	}

	@Test
	public void aboutBoxShowsAboutUsInMyAlertDialogStyle() {
		AlertDialog dialog = tapForDialog("about_famous");
		View about = shadowOf(dialog).getView();
		assertNotNull(about.findViewById(R.id.about_privacy_poilicy));
		assertNotNull(about.findViewById(R.id.feedback_email));
		// The dialog's context must be themed with MyAlertDialogStyle.
		assertEquals(R.style.MyAlertDialogStyle, ((ContextThemeWrapper) dialog.getContext()).getThemeResId());
	}

	private void tapInAboutBox(int id) {
		// Opens a fresh about box and clicks a view inside its custom layout.
		shadowOf(tapForDialog("about_famous")).getView().findViewById(id).performClick();
	}

	@Test
	public void privacyPolicyOpensItsLink() {
		// The expected link is the privacy_policy string parsed as a URI.
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy)));
		handle(link);
		tapInAboutBox(R.id.about_privacy_poilicy);
		Intent started = nextStarted();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(link.getData(), started.getData());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void privacyPolicyWithNoAppToOpenItShowsTheToast() {
		tapInAboutBox(R.id.about_privacy_poilicy);
		// With no handler registered nothing starts, and the toast shows instead.
		assertNull(nextStarted());
		assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
	}

	private void assertMailToFeedback(Intent intent) {
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		// EXTRA_EMAIL must hold exactly one address, the Email string.
		assertEquals(Arrays.asList(activity.getString(R.string.Email)),
				Arrays.asList(intent.getStringArrayExtra(Intent.EXTRA_EMAIL)));
	}

	@Test
	public void feedbackOpensTheMailOnceThroughAChooser() {
		Intent mail = new Intent(Intent.ACTION_SEND).setType("text/plain");
		handle(mail);
		tapInAboutBox(R.id.feedback_email);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the ACTION_SEND mail, and the null that follows shows the mail was not
		// also started directly.
		assertMailToFeedback(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
		assertNull(nextStarted());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackWithNoMailAppShowsTheToastAndOpensNothing() {
		tapInAboutBox(R.id.feedback_email);
		assertNull(nextStarted());
		assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void callOpensTheRoomsWaitingCallOnTopOfTheRoom() throws Exception {
		tap("call_famous");
		Intent call = nextStarted();
		// Each room opens its own numbered call screen; for example, Chat_Room3 opens
		// Waiting_Call3.
		assertEquals(getClass().getPackage().getName() + ".Waiting_Call" + room, call.getComponent().getClassName());
		Activity screen = Robolectric.buildActivity(
				Class.forName(call.getComponent().getClassName()).asSubclass(Activity.class), call).setup().get();
		// The call screen must have inflated content. Back then finishes only the call screen and
		// leaves the room running beneath it.
		assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount() > 0);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void tenthReplyOpensTheStorePage() {
		play(10);
		tap("fdiscussion10");
		Intent store = nextStarted();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());
	}

	@Test
	public void tenthReplyFallsBackToTheWebStoreWithNoStoreApp() {
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
		handle(web);
		// With checkActivities on, starting an intent that no app handles throws, so the market
		// link fails and only the web link registered above can start.
		shadowOf(app).checkActivities(true);
		play(10);
		tap("fdiscussion10");
		assertEquals(web.getData(), nextStarted().getData());
		// Only the web intent was started, with no market intent left behind it.
		assertNull(nextStarted());
	}

	@Test
	public void backLeavesTheRoom() {
		activity.onBackPressed();
		// Back finishes the room itself.
		assertTrue(activity.isFinishing());
	}
}
