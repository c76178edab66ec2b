/*
 * Runs a scripted chat screen with fifteen numbered exchanges: each reply button hides its option
 * frame and shows the user's bubble, then half a second later reveals the matching friend bubble,
 * scrolls to the end and plays a ring sound. onCreate must run the three bind methods before any
 * click can arrive, because every handler reads the view fields they fill. The top images open a
 * call screen, an about dialog with privacy and feedback links, and a replay prompt that restores
 * all frames and hides all bubbles. Some steps also hand control to the application object through
 * initHelper.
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
 * Acts as the shared click listener for all fifteen reply buttons, so one switch on the view id
 * routes every reply tap.
 */
public class Chat_Room5 extends BaseActivity implements View.OnClickListener {

	/**
	 * Bubble rows paired by number: myMessageListN is the user's line shown at once on tap N, and
	 * friendMessageListN is the answer shown after the delay. Index N in every array of fields
	 * below refers to the same exchange.
	 */
	public LinearLayout friendMessageList1, friendMessageList2,
			friendMessageList3, friendMessageList4, friendMessageList5,
			friendMessageList6, friendMessageList7, friendMessageList8,
			friendMessageList9, friendMessageList10, friendMessageList11,
			friendMessageList12, friendMessageList13, friendMessageList14,
			friendMessageList15, myMessageList1, myMessageList2, myMessageList3,
			myMessageList4, myMessageList5, myMessageList6, myMessageList7,
			myMessageList8, myMessageList9, myMessageList10, myMessageList11,
			myMessageList12, myMessageList13, myMessageList14,
			myMessageList15;

	/**
	 * Containers holding the reply choice for each exchange; hiding frame N after its tap keeps
	 * the same reply from being sent twice until a replay shows it again.
	 */
	public FrameLayout optionFrame1, optionFrame2, optionFrame3,
			optionFrame4, optionFrame5, optionFrame6, optionFrame7,
			optionFrame8, optionFrame9, optionFrame10, optionFrame11,
			optionFrame12, optionFrame13, optionFrame14, optionFrame15;
	/**
	 * Kept as fields only for binding; clicks are told apart by view id in onClick, not by these
	 * references.
	 */
	public Button messageButton1, messageButton2, messageButton3,
			messageButton4, messageButton5, messageButton6, messageButton7,
			messageButton8, messageButton9, messageButton10, messageButton11,
			messageButton12, messageButton13, messageButton14,
			messageButton15;
	/**
	 * Loaded once in onCreate and reused by every animated friend bubble.
	 */
	public Animation messageAnimation;
	/**
	 * Web fallback prefix; the package name is appended when the market scheme has no handler.
	 */
	public String playStoreUrl = "http://play.google.com/store/apps/details?id=";
	/**
	 * Holds the most recently built about dialog; each call to showAboutDialog replaces it.
	 */
	public AlertDialog dialog;
	public ImageView callButton, aboutButton, restartButton;
	/**
	 * Stays null until initHelper first runs, since it is only assigned there.
	 */
	public ApplicationHelper helper;
	/**
	 * Points at the player from the latest playRingSound call; earlier players are not tracked
	 * here and are released by their own completion listener.
	 */
	public MediaPlayer ringPlayer;
	public ScrollView chatScrollView;

	@Override
	public void onClick(View view) {

		// Each case follows the same steps. Example for mesg3: myMessageList3 becomes visible and
		// optionFrame3 is removed at once, then after 500 ms friendMessageList3 appears, animates,
		// the view scrolls and the ring sounds.
		switch (view.getId()) {

		case R.id.mesg1:
			myMessageList1.setVisibility(LinearLayout.VISIBLE);
			optionFrame1.setVisibility(FrameLayout.GONE);
			// Posting on the tapped view delays the friend reply by 500 ms on the UI thread, so
			// visibility changes inside run() are allowed without extra thread handling.
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					friendMessageList1.setVisibility(LinearLayout.VISIBLE);
					friendMessageList1.startAnimation(messageAnimation);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;

		case R.id.mesg2:
			myMessageList2.setVisibility(LinearLayout.VISIBLE);
			optionFrame2.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList2.setVisibility(LinearLayout.VISIBLE);
					friendMessageList2.startAnimation(messageAnimation);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg3:
			myMessageList3.setVisibility(LinearLayout.VISIBLE);
			optionFrame3.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList3.setVisibility(LinearLayout.VISIBLE);
					friendMessageList3.startAnimation(messageAnimation);
					scrollToBottom();
					playRingSound();

				}
			}, 500);
			break;

		// From exchange 4 onward the friend bubble appears without starting messageAnimation.
		case R.id.mesg4:
			myMessageList4.setVisibility(LinearLayout.VISIBLE);
			optionFrame4.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {
				@Override
				public void run() {
					friendMessageList4.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;

		case R.id.mesg5:
			myMessageList5.setVisibility(LinearLayout.VISIBLE);
			optionFrame5.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList5.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg6:
			myMessageList6.setVisibility(LinearLayout.VISIBLE);
			optionFrame6.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList6.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg7:
			myMessageList7.setVisibility(LinearLayout.VISIBLE);
			optionFrame7.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList7.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
					// Exchange 7 also calls initHelper once the friend reply is shown, as exchange
					// 15 does below.
					initHelper();
				}
			}, 500);
			break;
		case R.id.mesg8:
			myMessageList8.setVisibility(LinearLayout.VISIBLE);
			optionFrame8.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList8.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg9:
			myMessageList9.setVisibility(LinearLayout.VISIBLE);
			optionFrame9.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList9.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg10:
			myMessageList10.setVisibility(LinearLayout.VISIBLE);
			optionFrame10.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList10.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();

				}
			}, 500);
			break;
		case R.id.mesg11:
			myMessageList11.setVisibility(LinearLayout.VISIBLE);
			optionFrame11.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList11.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();

				}
			}, 500);
			break;
		case R.id.mesg12:
			myMessageList12.setVisibility(LinearLayout.VISIBLE);
			optionFrame12.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList12.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();

				}
			}, 500);
			break;
		case R.id.mesg13:
			myMessageList13.setVisibility(LinearLayout.VISIBLE);
			optionFrame13.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList13.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg14:
			myMessageList14.setVisibility(LinearLayout.VISIBLE);
			optionFrame14.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList14.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();

				}
			}, 500);
			break;
		case R.id.mesg15:
			myMessageList15.setVisibility(LinearLayout.VISIBLE);
			optionFrame15.setVisibility(FrameLayout.GONE);
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					friendMessageList15.setVisibility(LinearLayout.VISIBLE);
					scrollToBottom();
					playRingSound();
					initHelper();
				}
			}, 500);
			break;

		default:
			break;

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before the bind calls, or findViewById would find nothing to
		// bind.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_room5);

		// Buttons are bound first so their listeners are attached; the layouts and frames they
		// change are bound right after, before any click can be handled.
		bindMessageButtons();
		bindDiscussionLayouts();
		bindFrameLayouts();

		callButton = (ImageView) findViewById(R.id.call_famous);
		aboutButton = (ImageView) findViewById(R.id.about_famous);
		restartButton = (ImageView) findViewById(R.id.StartChatAgain);
		messageAnimation = AnimationUtils.loadAnimation(this.getBaseContext(),
				R.anim.animation);
		// A zero start offset makes each bubble's animation begin as soon as startAnimation is
		// called.
		messageAnimation.setStartOffset(0);
		callButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Opens the call screen and then calls initHelper; the chat activity stays on the
				// back stack because it is not finished here.
				Intent intent = new Intent(getApplicationContext(),
						Waiting_Call5.class);
				startActivity(intent);
				initHelper();
			}
		});

		aboutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showAboutDialog();
			}
		});

		restartButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				showReplayDialog();
			}
		});
		// The tenth friend bubble also works as a link to the app's store page.
		friendMessageList10.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				try {
					// Tries the market scheme first; if no activity handles it, startActivity
					// throws ActivityNotFoundException and the catch retries with the http page
					// built from playStoreUrl.
					Intent intent = new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://details?id="
									+ getPackageName()));
					startActivity(intent);
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse(playStoreUrl + getPackageName())));
				}
			}
		});
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();
		Chat_Room5.this.finish();
	}

	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * Each frame holds one reply choice; the ids Frame1 to Frame15 line up with the mesg and
	 * discussion ids of the same number.
	 */
	public void bindFrameLayouts() {
		optionFrame1 = (FrameLayout) findViewById(R.id.Frame1);
		optionFrame2 = (FrameLayout) findViewById(R.id.Frame2);
		optionFrame3 = (FrameLayout) findViewById(R.id.Frame3);
		optionFrame4 = (FrameLayout) findViewById(R.id.Frame4);
		optionFrame5 = (FrameLayout) findViewById(R.id.Frame5);
		optionFrame6 = (FrameLayout) findViewById(R.id.Frame6);
		optionFrame7 = (FrameLayout) findViewById(R.id.Frame7);
		optionFrame8 = (FrameLayout) findViewById(R.id.Frame8);
		optionFrame9 = (FrameLayout) findViewById(R.id.Frame9);
		optionFrame10 = (FrameLayout) findViewById(R.id.Frame10);
		optionFrame11 = (FrameLayout) findViewById(R.id.Frame11);
		optionFrame12 = (FrameLayout) findViewById(R.id.Frame12);
		optionFrame13 = (FrameLayout) findViewById(R.id.Frame13);
		optionFrame14 = (FrameLayout) findViewById(R.id.Frame14);
		optionFrame15 = (FrameLayout) findViewById(R.id.Frame15);
	}

	/**
	 * Binds both sides of each exchange together, so friend and user rows of number N always come
	 * from fdiscussionN and mdiscussionN.
	 */
	public void bindDiscussionLayouts() {
		friendMessageList1 = (LinearLayout) findViewById(R.id.fdiscussion1);
		myMessageList1 = (LinearLayout) findViewById(R.id.mdiscussion1);

		friendMessageList2 = (LinearLayout) findViewById(R.id.fdiscussion2);
		myMessageList2 = (LinearLayout) findViewById(R.id.mdiscussion2);

		friendMessageList3 = (LinearLayout) findViewById(R.id.fdiscussion3);
		myMessageList3 = (LinearLayout) findViewById(R.id.mdiscussion3);

		friendMessageList4 = (LinearLayout) findViewById(R.id.fdiscussion4);
		myMessageList4 = (LinearLayout) findViewById(R.id.mdiscussion4);

		friendMessageList5 = (LinearLayout) findViewById(R.id.fdiscussion5);
		myMessageList5 = (LinearLayout) findViewById(R.id.mdiscussion5);

		friendMessageList6 = (LinearLayout) findViewById(R.id.fdiscussion6);
		myMessageList6 = (LinearLayout) findViewById(R.id.mdiscussion6);

		friendMessageList7 = (LinearLayout) findViewById(R.id.fdiscussion7);
		myMessageList7 = (LinearLayout) findViewById(R.id.mdiscussion7);

		friendMessageList8 = (LinearLayout) findViewById(R.id.fdiscussion8);
		myMessageList8 = (LinearLayout) findViewById(R.id.mdiscussion8);

		friendMessageList9 = (LinearLayout) findViewById(R.id.fdiscussion9);
		myMessageList9 = (LinearLayout) findViewById(R.id.mdiscussion9);

		friendMessageList10 = (LinearLayout) findViewById(R.id.fdiscussion10);
		myMessageList10 = (LinearLayout) findViewById(R.id.mdiscussion10);

		friendMessageList11 = (LinearLayout) findViewById(R.id.fdiscussion11);
		myMessageList11 = (LinearLayout) findViewById(R.id.mdiscussion11);

		friendMessageList12 = (LinearLayout) findViewById(R.id.fdiscussion12);
		myMessageList12 = (LinearLayout) findViewById(R.id.mdiscussion12);

		friendMessageList13 = (LinearLayout) findViewById(R.id.fdiscussion13);
		myMessageList13 = (LinearLayout) findViewById(R.id.mdiscussion13);

		friendMessageList14 = (LinearLayout) findViewById(R.id.fdiscussion14);
		myMessageList14 = (LinearLayout) findViewById(R.id.mdiscussion14);

		friendMessageList15 = (LinearLayout) findViewById(R.id.fdiscussion15);
		myMessageList15 = (LinearLayout) findViewById(R.id.mdiscussion15);
	}

	public void bindMessageButtons() {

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

		// Passing this routes every reply tap into onClick, where the view id selects the case.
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

	/**
	 * Asks before resetting the chat; with setCancelable(false), back or an outside tap cannot
	 * close the prompt, so the user must answer Yes or No.
	 */
	public void showReplayDialog() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Do you want to Replay Chat ?")
				.setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							final int id) {
						dialog.dismiss();
						// Showing all frames and hiding all bubbles returns the screen to its
						// starting state, so every exchange can be played again.
						showAllFrames();
						hideAllMessages();
						// A replay also calls initHelper, as the call button and exchanges 7 and
						// 15 do.
						initHelper();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(final DialogInterface dialog,
							final int id) {
						dialog.cancel();
					}
				});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	public void showAboutDialog() {
		// The dialog body is a custom layout; its two controls are looked up on the inflated view,
		// which exists before the dialog is shown.
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				R.style.MyAlertDialogStyle);
		View dialogView = getLayoutInflater()
				.inflate(R.layout.about_us, null);
		builder.setView(dialogView).setCancelable(true);
		dialog = builder.create();
		dialog.show();
		Button about_privacy_poilicy = (Button) dialogView
				.findViewById(R.id.about_privacy_poilicy);
		TextView feedback_email = (TextView) dialogView
				.findViewById(R.id.feedback_email);
		about_privacy_poilicy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.privacy_policy)));
				// Checks for a handling app first, so a device without a browser shows a toast
				// instead of throwing ActivityNotFoundException.
				if (canHandleIntent(intent)) {
					startActivity(intent);
				} else {
					Toast.makeText(getApplicationContext(),
							"There is no app availalbe for this task",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		feedback_email.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A plain-text send intent with the address taken from resources; EXTRA_EMAIL
				// takes an array, so the single address is wrapped in one.
				final Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { getString(R.string.Email) });
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
				// The check runs on the raw send intent rather than the chooser, so the toast
				// appears when no app can send text at all.
				if (canHandleIntent(intent)) {
					startActivity(Intent.createChooser(intent, ""));
				} else {
					Toast.makeText(getApplicationContext(),
							"There is no app availalbe for this task",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

	}

	/**
	 * Used only by replay; together with hideAllMessages it undoes every change that onClick
	 * makes.
	 */
	public void showAllFrames() {
		optionFrame1.setVisibility(FrameLayout.VISIBLE);
		optionFrame2.setVisibility(FrameLayout.VISIBLE);
		optionFrame3.setVisibility(FrameLayout.VISIBLE);
		optionFrame4.setVisibility(FrameLayout.VISIBLE);
		optionFrame5.setVisibility(FrameLayout.VISIBLE);
		optionFrame6.setVisibility(FrameLayout.VISIBLE);
		optionFrame7.setVisibility(FrameLayout.VISIBLE);
		optionFrame8.setVisibility(FrameLayout.VISIBLE);
		optionFrame9.setVisibility(FrameLayout.VISIBLE);
		optionFrame10.setVisibility(FrameLayout.VISIBLE);
		optionFrame11.setVisibility(FrameLayout.VISIBLE);
		optionFrame12.setVisibility(FrameLayout.VISIBLE);
		optionFrame13.setVisibility(FrameLayout.VISIBLE);
		optionFrame14.setVisibility(FrameLayout.VISIBLE);
		optionFrame15.setVisibility(FrameLayout.VISIBLE);
	}

	/**
	 * Hides both rows of every exchange, including friend rows whose delayed reveal has not yet
	 * run.
	 */
	public void hideAllMessages() {
		myMessageList1.setVisibility(LinearLayout.GONE);
		friendMessageList1.setVisibility(LinearLayout.GONE);
		myMessageList2.setVisibility(LinearLayout.GONE);
		friendMessageList2.setVisibility(LinearLayout.GONE);
		myMessageList3.setVisibility(LinearLayout.GONE);
		friendMessageList3.setVisibility(LinearLayout.GONE);
		myMessageList4.setVisibility(LinearLayout.GONE);
		friendMessageList4.setVisibility(LinearLayout.GONE);
		myMessageList5.setVisibility(LinearLayout.GONE);
		friendMessageList5.setVisibility(LinearLayout.GONE);
		myMessageList6.setVisibility(LinearLayout.GONE);
		friendMessageList6.setVisibility(LinearLayout.GONE);
		myMessageList7.setVisibility(LinearLayout.GONE);
		friendMessageList7.setVisibility(LinearLayout.GONE);
		myMessageList8.setVisibility(LinearLayout.GONE);
		friendMessageList8.setVisibility(LinearLayout.GONE);
		myMessageList9.setVisibility(LinearLayout.GONE);
		friendMessageList9.setVisibility(LinearLayout.GONE);
		myMessageList10.setVisibility(LinearLayout.GONE);
		friendMessageList10.setVisibility(LinearLayout.GONE);
		myMessageList11.setVisibility(LinearLayout.GONE);
		friendMessageList11.setVisibility(LinearLayout.GONE);
		myMessageList12.setVisibility(LinearLayout.GONE);
		friendMessageList12.setVisibility(LinearLayout.GONE);
		myMessageList13.setVisibility(LinearLayout.GONE);
		friendMessageList13.setVisibility(LinearLayout.GONE);
		myMessageList14.setVisibility(LinearLayout.GONE);
		friendMessageList14.setVisibility(LinearLayout.GONE);
		myMessageList15.setVisibility(LinearLayout.GONE);
		friendMessageList15.setVisibility(LinearLayout.GONE);
	}

	/**
	 * Casts the application context to ApplicationHelper, which only works when the manifest names
	 * that class as the application, then passes the user action on to it.
	 */
	public final void initHelper() {
		helper = (ApplicationHelper) this.getApplicationContext();
		helper.handleUserAction();
	}

	/**
	 * Returns true when at least one activity matches under MATCH_DEFAULT_ONLY, the same kind of
	 * match startActivity uses for implicit intents.
	 */
	public boolean canHandleIntent(Intent intent) {

		return getPackageManager()
				.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	/*
	 * Method to play ring sound
	 */
	public void playRingSound() {
		// A new player is made on each call, so replies close together can sound over each other.
		ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
		// Each player releases itself when playback ends, so players made one after another do not
		// pile up.
		ringPlayer.setOnCompletionListener(MediaPlayer::release);
		try {
			ringPlayer.prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
		ringPlayer.start();
	}

	/*
	 * Method to scroll the chat view to the end
	 */

	public void scrollToBottom() {
		// The scroll view is looked up again on every call and stored in the field that the posted
		// runnable reads.
		chatScrollView = (ScrollView) findViewById(R.id.ScrollRoom);
		// The short 10 ms delay lets the newly visible bubble be laid out first, so scrolling to
		// the bottom takes its height into account.
		chatScrollView.postDelayed(new Runnable() {
			public void run() {
				chatScrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		}, 10);
	}
}
