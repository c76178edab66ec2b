/*
 * Runs a scripted chat screen with fifteen message buttons, each shown inside a frame. Tapping a
 * button shows a male bubble at once, hides that button's frame, and half a second later shows a
 * female reply, plays a sound and scrolls to the bottom. onCreate must bind the buttons, bubbles
 * and frames before any tap arrives, because onClick, showAllFrames and hideAllMessages use those
 * fields without null checks. The replay dialog brings every frame back and hides every bubble,
 * returning the screen to its start state. Other icons open a call screen, an about dialog and the
 * store listing, and an app-wide helper is notified at the call button, on replay, and after
 * replies 7 and 15.
 */
package com.ixrelio.video.luluca;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseActivity;

/**
 * Implementing OnClickListener lets all fifteen message buttons share the single onClick below,
 * which chooses the reply pair by view id; the icons and the tenth reply use their own anonymous
 * listeners instead.
 */
public class Chat_Room4 extends BaseActivity implements OnClickListener {

	// Initializing all message Buttons
	public Button messageButton1, messageButton2, messageButton3, messageButton4,
			messageButton5, messageButton6, messageButton7, messageButton8,
			messageButton9, messageButton10, messageButton11,
			messageButton12, messageButton13, messageButton14,
			messageButton15;

	// Initializing all LinearLayout Screens
	public LinearLayout femaleDiscussion1, maleDiscussion1, femaleDiscussion2,
			maleDiscussion2, femaleDiscussion3, maleDiscussion3,
			femaleDiscussion4, maleDiscussion4, femaleDiscussion5,
			maleDiscussion5, femaleDiscussion6, maleDiscussion6,
			femaleDiscussion7, maleDiscussion7, femaleDiscussion8,
			maleDiscussion8, femaleDiscussion9, maleDiscussion9,
			femaleDiscussion10, maleDiscussion10, femaleDiscussion11,
			maleDiscussion11, femaleDiscussion12, maleDiscussion12,
			femaleDiscussion13, maleDiscussion13, femaleDiscussion14,
			maleDiscussion14, femaleDiscussion15, maleDiscussion15;

	// Initialing all FrameLayout Screens
	public FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7,
			frame8, frame9, frame10, frame11, frame12, frame13,
			frame14, frame15;

	/**
	 * Looked up again on every scrollToBottom call rather than in onCreate, so it is null until
	 * the first reply appears.
	 */
	public ScrollView scrollView;
	/**
	 * One Animation instance is loaded once and shared; only female bubbles 1 to 3 start it.
	 */
	public Animation anim;
	public ImageView callBtn, aboutBtn, chatAgainBtn;

	/**
	 * Web fallback prefix; the package name is appended when the market scheme cannot be handled.
	 */
	public String LINK = "http://play.google.com/store/apps/details?id=";
	/**
	 * Holds only the player created by the most recent reply; earlier ones are referenced only by
	 * their own completion listener.
	 */
	public MediaPlayer mPlayer;
	/**
	 * Set each time the about dialog opens, so it points to the latest one; the replay dialog is
	 * never stored here.
	 */
	public AlertDialog dialog;
	/**
	 * Stays null until initHelper first runs, and is overwritten by each later call.
	 */
	public ApplicationHelper helper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Picking Layout XML.
		setContentView(R.layout.chat_room4);

		// function for binding all message buttons and cliking event
		bindMessageButtons();

		// Function for binding all discussions LinearLayout

		bindDiscussionLayouts();

		// Binding All FrameLatouts
		bindFrameLayouts();

		// Initializing all ImageView on Screen.
		callBtn = (ImageView) findViewById(R.id.call_famous);
		aboutBtn = (ImageView) findViewById(R.id.about_famous);
		chatAgainBtn = (ImageView) findViewById(R.id.StartChatAgain);
		/** Here we are specifing a new a Animation */
		anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
		// A zero offset makes each startAnimation call begin at once, whatever offset the
		// animation resource sets.
		anim.setStartOffset(0);

		// picking the call Button from screen

		callBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent callIntent = new Intent(getApplicationContext(),
						Waiting_Call4.class);
				startActivity(callIntent);
				// startActivity only queues the launch, so the helper is notified while this
				// activity is still in the foreground.
				initHelper();
			}

		});

		aboutBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showAboutDialog();
			}
		});

		chatAgainBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showReplayDialog();
			}
		});

		// The tenth reply doubles as a link to this app's store listing.
		femaleDiscussion10.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// The market scheme is normally handled by an installed store app; when none
					// is installed, startActivity throws ActivityNotFoundException and the catch
					// opens the web page instead.
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// This second launch is outside the try, so it throws if no app can open a web
					// link either.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse(LINK + getPackageName())));
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	// Function for binding all FrameLayouts from Activity
	public void bindFrameLayouts() {
		// frame1 to frame15 map to Frame1 to Frame15. Each one is hidden
		// when its numbered message button is tapped, and shown again on replay.
		frame1 = (FrameLayout) findViewById(R.id.Frame1);
		frame2 = (FrameLayout) findViewById(R.id.Frame2);
		frame3 = (FrameLayout) findViewById(R.id.Frame3);
		frame4 = (FrameLayout) findViewById(R.id.Frame4);

		frame5 = (FrameLayout) findViewById(R.id.Frame5);
		frame6 = (FrameLayout) findViewById(R.id.Frame6);
		frame7 = (FrameLayout) findViewById(R.id.Frame7);
		frame8 = (FrameLayout) findViewById(R.id.Frame8);
		frame9 = (FrameLayout) findViewById(R.id.Frame9);
		frame10 = (FrameLayout) findViewById(R.id.Frame10);
		frame11 = (FrameLayout) findViewById(R.id.Frame11);
		frame12 = (FrameLayout) findViewById(R.id.Frame12);
		frame13 = (FrameLayout) findViewById(R.id.Frame13);
		frame14 = (FrameLayout) findViewById(R.id.Frame14);
		frame15 = (FrameLayout) findViewById(R.id.Frame15);

	}

	// Function for binding all LinearLayouts from Activity
	public void bindDiscussionLayouts() {
		// The ids pair up by number: fdiscussionN is the female reply and mdiscussionN the male
		// message for button N, matching the cases in onClick.
		femaleDiscussion1 = (LinearLayout) findViewById(R.id.fdiscussion1);
		maleDiscussion1 = (LinearLayout) findViewById(R.id.mdiscussion1);
		femaleDiscussion2 = (LinearLayout) findViewById(R.id.fdiscussion2);
		maleDiscussion2 = (LinearLayout) findViewById(R.id.mdiscussion2);
		femaleDiscussion3 = (LinearLayout) findViewById(R.id.fdiscussion3);
		maleDiscussion3 = (LinearLayout) findViewById(R.id.mdiscussion3);
		femaleDiscussion4 = (LinearLayout) findViewById(R.id.fdiscussion4);
		maleDiscussion4 = (LinearLayout) findViewById(R.id.mdiscussion4);
		femaleDiscussion5 = (LinearLayout) findViewById(R.id.fdiscussion5);
		maleDiscussion5 = (LinearLayout) findViewById(R.id.mdiscussion5);
		femaleDiscussion6 = (LinearLayout) findViewById(R.id.fdiscussion6);
		maleDiscussion6 = (LinearLayout) findViewById(R.id.mdiscussion6);
		femaleDiscussion7 = (LinearLayout) findViewById(R.id.fdiscussion7);
		maleDiscussion7 = (LinearLayout) findViewById(R.id.mdiscussion7);
		femaleDiscussion8 = (LinearLayout) findViewById(R.id.fdiscussion8);
		maleDiscussion8 = (LinearLayout) findViewById(R.id.mdiscussion8);
		femaleDiscussion9 = (LinearLayout) findViewById(R.id.fdiscussion9);
		maleDiscussion9 = (LinearLayout) findViewById(R.id.mdiscussion9);
		femaleDiscussion10 = (LinearLayout) findViewById(R.id.fdiscussion10);
		maleDiscussion10 = (LinearLayout) findViewById(R.id.mdiscussion10);

		femaleDiscussion11 = (LinearLayout) findViewById(R.id.fdiscussion11);
		maleDiscussion11 = (LinearLayout) findViewById(R.id.mdiscussion11);

		femaleDiscussion12 = (LinearLayout) findViewById(R.id.fdiscussion12);
		maleDiscussion12 = (LinearLayout) findViewById(R.id.mdiscussion12);

		femaleDiscussion13 = (LinearLayout) findViewById(R.id.fdiscussion13);
		maleDiscussion13 = (LinearLayout) findViewById(R.id.mdiscussion13);

		femaleDiscussion14 = (LinearLayout) findViewById(R.id.fdiscussion14);
		maleDiscussion14 = (LinearLayout) findViewById(R.id.mdiscussion14);

		femaleDiscussion15 = (LinearLayout) findViewById(R.id.fdiscussion15);
		maleDiscussion15 = (LinearLayout) findViewById(R.id.mdiscussion15);

	}

	// Function for binding all Buttons from Activity
	public void bindMessageButtons() {
		// Each id must exist in the chat_room4 layout; findViewById returns null for a missing id,
		// and the setOnClickListener calls below would then throw.
		messageButton1 = (Button) findViewById(R.id.mesg1);
		messageButton2 = (Button) findViewById(R.id.mesg2);
		messageButton3 = (Button) findViewById(R.id.mesg3);
		messageButton4 = (Button) findViewById(R.id.mesg4);
		messageButton5 = (Button) findViewById(R.id.mesg5);
		messageButton6 = (Button) findViewById(R.id.mesg6);
		messageButton7 = (Button) findViewById(R.id.mesg7);
		messageButton8 = (Button) findViewById(R.id.mesg8);
		messageButton9 = (Button) findViewById(R.id.mesg9);
		messageButton10 = (Button) findViewById(R.id.mesg10);
		messageButton11 = (Button) findViewById(R.id.mesg11);
		messageButton12 = (Button) findViewById(R.id.mesg12);
		messageButton13 = (Button) findViewById(R.id.mesg13);
		messageButton14 = (Button) findViewById(R.id.mesg14);
		messageButton15 = (Button) findViewById(R.id.mesg15);

		// Registering this activity for every button means each new button id also needs a case in
		// onClick, or its tap does nothing.
		messageButton1.setOnClickListener(this);
		messageButton2.setOnClickListener(this);
		messageButton3.setOnClickListener(this);
		messageButton4.setOnClickListener(this);
		messageButton5.setOnClickListener(this);
		messageButton6.setOnClickListener(this);
		messageButton7.setOnClickListener(this);
		messageButton8.setOnClickListener(this);
		messageButton9.setOnClickListener(this);
		messageButton10.setOnClickListener(this);
		messageButton11.setOnClickListener(this);
		messageButton12.setOnClickListener(this);
		messageButton13.setOnClickListener(this);
		messageButton14.setOnClickListener(this);
		messageButton15.setOnClickListener(this);

	}

	public void showReplayDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Because the dialog is not cancelable, back or an outside touch does not close it; the
		// user has to choose Yes or No.
		builder.setMessage("Do you want to Replay Chat ?")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
												int which) {
								// Frames are restored before the bubbles are hidden, and the
								// helper is told about the replay last.
								dialog.dismiss();
								showAllFrames();
								hideAllMessages();
								initHelper();

							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		builder.show();
	}

	public void showAboutDialog() {
		// The custom style themes only this dialog; the replay dialog uses the default theme.
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.MyAlertDialogStyle);
		// Inflated with no parent because AlertDialog attaches the view itself through setView.
		View view = getLayoutInflater().inflate(R.layout.about_us, null);
		builder.setView(view).setCancelable(true);

		dialog = builder.create();
		// The dialog is shown before the views are looked up; this works because the lookups go
		// through the inflated view rather than the activity.
		dialog.show();

		Button btnPrivacyPolicy = (Button) view
				.findViewById(R.id.about_privacy_poilicy);
		TextView tvFeedBackEmail = (TextView) view
				.findViewById(R.id.feedback_email);

		btnPrivacyPolicy.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The privacy_policy string resource is used as the URI to open.
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(getString(R.string.privacy_policy)));
				// This checks for a handler first instead of catching an exception, so a missing
				// browser produces a toast rather than a crash.
				if (isIntentHandled(intent)) {
					startActivity(intent);
				} else {
					Toast.makeText(getApplicationContext(),
							"There is no app availalbe for this task",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		tvFeedBackEmail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// prepare compose to e-mail
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				// EXTRA_EMAIL must be a String array, even for a single recipient address.
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { getString(R.string.Email) });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"subject");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						"mail body");
				if (isIntentHandled(emailIntent)) {
					// The chooser has an empty title, so the user always picks a mail app, even if
					// only one matches.
					startActivity(Intent.createChooser(emailIntent, ""));
				} else {
					Toast.makeText(getApplicationContext(),
							"There is no app availalbe for this task",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	public void showAllFrames() {
		// Undoes the View.GONE that onClick sets on each frame, making all fifteen buttons
		// tappable again.
		frame1.setVisibility(View.VISIBLE);
		frame2.setVisibility(View.VISIBLE);
		frame3.setVisibility(View.VISIBLE);
		frame4.setVisibility(View.VISIBLE);

		frame5.setVisibility(View.VISIBLE);
		frame6.setVisibility(View.VISIBLE);
		frame7.setVisibility(View.VISIBLE);
		frame8.setVisibility(View.VISIBLE);
		frame9.setVisibility(View.VISIBLE);
		frame10.setVisibility(View.VISIBLE);
		frame11.setVisibility(View.VISIBLE);
		frame12.setVisibility(View.VISIBLE);
		frame13.setVisibility(View.VISIBLE);
		frame14.setVisibility(View.VISIBLE);
		frame15.setVisibility(View.VISIBLE);
	}

	public void hideAllMessages() {
		// GONE, unlike INVISIBLE, removes the bubbles from layout, so the scrolling content
		// shrinks back to its starting height.
		maleDiscussion1.setVisibility(View.GONE);
		femaleDiscussion1.setVisibility(View.GONE);
		maleDiscussion2.setVisibility(View.GONE);
		femaleDiscussion2.setVisibility(View.GONE);
		maleDiscussion3.setVisibility(View.GONE);
		femaleDiscussion3.setVisibility(View.GONE);
		maleDiscussion4.setVisibility(View.GONE);
		femaleDiscussion4.setVisibility(View.GONE);
		maleDiscussion5.setVisibility(View.GONE);
		femaleDiscussion5.setVisibility(View.GONE);
		maleDiscussion6.setVisibility(View.GONE);
		femaleDiscussion6.setVisibility(View.GONE);
		maleDiscussion7.setVisibility(View.GONE);
		femaleDiscussion7.setVisibility(View.GONE);
		maleDiscussion8.setVisibility(View.GONE);
		femaleDiscussion8.setVisibility(View.GONE);
		maleDiscussion9.setVisibility(View.GONE);
		femaleDiscussion9.setVisibility(View.GONE);
		maleDiscussion10.setVisibility(View.GONE);
		femaleDiscussion10.setVisibility(View.GONE);
		maleDiscussion11.setVisibility(View.GONE);
		femaleDiscussion11.setVisibility(View.GONE);
		maleDiscussion12.setVisibility(View.GONE);
		femaleDiscussion12.setVisibility(View.GONE);
		maleDiscussion13.setVisibility(View.GONE);
		femaleDiscussion13.setVisibility(View.GONE);
		maleDiscussion14.setVisibility(View.GONE);
		femaleDiscussion14.setVisibility(View.GONE);
		maleDiscussion15.setVisibility(View.GONE);
		femaleDiscussion15.setVisibility(View.GONE);
	}

	public boolean isIntentHandled(Intent intent) {
		// MATCH_DEFAULT_ONLY limits the query to activities in CATEGORY_DEFAULT, the same ones
		// startActivity considers for an implicit intent, so a true result means startActivity can
		// resolve the intent.
		return getPackageManager()
				.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	// Getting message button clicked
	@Override
	public void onClick(View v) {
		// The button id picks pair N: male bubble N shows at once, frameN is set to GONE,
		// and female bubble N follows 500 ms later.
		switch (v.getId()) {
			case R.id.mesg1:

				maleDiscussion1.setVisibility(View.VISIBLE);
				// Hiding the frame stops button 1 from being tapped again until replay brings the
				// frame back.
				frame1.setVisibility(View.GONE);

				// Delaying so the male message shows first, then the reply
				// from the female
				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion1.setVisibility(View.VISIBLE);
						// Replays the shared animation on this bubble; the same instance is also
						// used by bubbles 2 and 3.
						femaleDiscussion1.startAnimation(anim);
						// displaying the automatic scrolling
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;

			case R.id.mesg2:
				maleDiscussion2.setVisibility(View.VISIBLE);
				frame2.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion2.setVisibility(View.VISIBLE);
						femaleDiscussion2.startAnimation(anim);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg3:
				maleDiscussion3.setVisibility(View.VISIBLE);
				frame3.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion3.setVisibility(View.VISIBLE);
						femaleDiscussion3.startAnimation(anim);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg4:
				maleDiscussion4.setVisibility(View.VISIBLE);
				frame4.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion4.setVisibility(View.VISIBLE);
						// From pair 4 onward the reply appears without the animation; only pairs 1
						// to 3 call startAnimation.
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg5:
				maleDiscussion5.setVisibility(View.VISIBLE);
				frame5.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion5.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg6:
				maleDiscussion6.setVisibility(View.VISIBLE);
				frame6.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion6.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg7:
				maleDiscussion7.setVisibility(View.VISIBLE);
				frame7.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion7.setVisibility(View.VISIBLE);
						// displaying the automatic scrolling
						scrollToBottom();
						playRingtone();
						// Reply 7 is one of two points in the chat, with reply 15, where the
						// helper is notified after the reply shows.
						initHelper();
					}
				}, 500);

				break;
			case R.id.mesg8:
				maleDiscussion8.setVisibility(View.VISIBLE);
				frame8.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion8.setVisibility(View.VISIBLE);
						// displaying the automatic scrolling
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg9:
				maleDiscussion9.setVisibility(View.VISIBLE);
				frame9.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion9.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg10:
				maleDiscussion10.setVisibility(View.VISIBLE);
				frame10.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion10.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg11:
				maleDiscussion11.setVisibility(View.VISIBLE);
				frame11.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion11.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg12:
				maleDiscussion12.setVisibility(View.VISIBLE);
				frame12.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion12.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg13:
				maleDiscussion13.setVisibility(View.VISIBLE);
				frame13.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion13.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg14:
				maleDiscussion14.setVisibility(View.VISIBLE);
				frame14.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion14.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
					}
				}, 500);

				break;
			case R.id.mesg15:
				maleDiscussion15.setVisibility(View.VISIBLE);
				frame15.setVisibility(View.GONE);

				v.postDelayed(new Runnable() {

					@Override
					public void run() {
						femaleDiscussion15.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingtone();
						// The helper is notified after the final reply, once the bubble, the
						// scroll and the sound are under way.
						initHelper();
					}
				}, 500);

				break;
		}
	}

	private void initHelper() {
		// The application context must be an ApplicationHelper instance, or this cast throws
		// ClassCastException.
		helper = (ApplicationHelper) getApplicationContext();
		helper.handleUserAction();
	}

	public void playRingtone() {

		// A new player is created for every reply, and the field keeps only the most recent one.
		// Each player is released when it completes.
		mPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
		// When playback finishes the player is released, and mPlayer may then still point to that
		// released instance.
		mPlayer.setOnCompletionListener(MediaPlayer::release);

		try {
			// Any exception here is only printed, and start below runs either way.
			mPlayer.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		mPlayer.start();

	}

	// method for scrolling the screen to the end
	public void scrollToBottom() {
		// Looked up again on each call, so scrollView stays valid even though onCreate never binds
		// it.
		scrollView = (ScrollView) findViewById(R.id.ScrollRoom);
		// Posting the scroll, instead of scrolling at once, lets it run after the pending layout
		// that includes the bubble just made visible, so the scroll reaches the new bottom.
		scrollView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// FOCUS_DOWN scrolls to the end of the content and may move focus to the last
				// focusable view.
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		}, 10);

	}

}
