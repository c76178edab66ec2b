/*
 * Runs a scripted chat: a tap on a slot's button shows the male message and hides that slot's
 * frame at once. A runnable posted for 500 ms later then shows the female reply, scrolls the room
 * to the bottom and plays a ring sound. onCreate loads the layout, stores every slot view in a
 * public field, and wires the header icons to a call screen, an about dialog and a replay dialog.
 * onClick, showAllFrames and hideDiscussions all work on these shared fields, and replay undoes a
 * run by making every frame visible and every discussion gone. Slots 7 and 15 and the replay path
 * report to the application object through initAppHelper.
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
import android.view.LayoutInflater;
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
 * Scripted chat screen built from fifteen numbered slots. Slot i has a button (mesgi), a frame
 * (Framei), a male discussion (mdiscussioni) and a female discussion (fdiscussioni). The activity
 * itself is the click listener for all fifteen buttons, and onClick routes each click by view id.
 */
public class Chat_Room2 extends BaseActivity implements View.OnClickListener {

	/**
	 * One frame per slot, filled by bindFrames. onClick sets a slot's frame to GONE when its
	 * button is tapped, and showAllFrames makes all fifteen visible again.
	 */
	public FrameLayout frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10, frame11, frame12, frame13, frame14, frame15;
	/**
	 * Loaded once in onCreate and reused for every animated reply, so a new start on another view
	 * interrupts a run still in progress.
	 */
	public Animation messageAnimation;
	/**
	 * Opens the Waiting_Call2 screen when tapped.
	 */
	public ImageView callFamousIcon;
	/**
	 * Opens the about dialog built by showAboutDialog.
	 */
	public ImageView aboutFamousIcon;
	/**
	 * Opens the replay confirmation built by showReplayDialog.
	 */
	public ImageView startChatAgainIcon;
	/**
	 * Holds only the most recent about dialog, because each call to showAboutDialog builds a new
	 * one and overwrites this field.
	 */
	public AlertDialog aboutDialog;
	/**
	 * Points at the player from the latest playRingTone call. Earlier players keep playing without
	 * a reference here.
	 */
	public MediaPlayer ringPlayer;
	/**
	 * Assigned on each scrollRoomToBottom call rather than once in onCreate, so it stays null
	 * until the first reply is shown.
	 */
	public ScrollView scrollRoom;
	/**
	 * Null until initAppHelper first runs, which happens at slot 7, at slot 15 or on a confirmed
	 * replay.
	 */
	public ApplicationHelper appHelper;
	/**
	 * Web fallback for the store link on femaleDiscussion10. The package name is appended to it,
	 * so for a package p the page opened is this prefix followed by p.
	 */
	public String storeUrlPrefix = "http://play.google.com/store/apps/details?id=";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because the bind methods search it with findViewById, and
		// that returns null for any id before a layout is attached.
		setContentView(R.layout.chat_room2);

		// These three bind calls must run before any listener is set. The femaleDiscussion10
		// listener below reads a field that bindDiscussions fills. If that call were moved after
		// it, the listener call would throw NullPointerException.
		bindMessageButtons();
		// bindDiscussions fills the femaleDiscussion fields, including the one that gets the
		// store-link listener at the end of this method.
		bindDiscussions();
		// Frames are needed only on tap or replay, so binding them last in onCreate is still early
		// enough.
		bindFrames();

		// These lookups need the layout set above. A missing id would make the setOnClickListener
		// calls below throw NullPointerException.
		callFamousIcon = (ImageView) findViewById(R.id.call_famous);
		aboutFamousIcon = (ImageView) findViewById(R.id.about_famous);
		startChatAgainIcon = (ImageView) findViewById(R.id.StartChatAgain);

		// One Animation instance is shared by every reply that animates. Starting it on another
		// view restarts it from the beginning.
		messageAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
		// A zero offset starts the animation at once, so it begins as soon as the delayed runnable
		// makes the reply visible.
		messageAnimation.setStartOffset(0);

		callFamousIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An explicit intent for Waiting_Call2. This activity is not finished here, so it
				// stays on the back stack under the call screen.
				Intent intent = new Intent(getApplicationContext(), Waiting_Call2.class);
				startActivity(intent);

			}
		});

		aboutFamousIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A fresh dialog is built on every tap. See showAboutDialog.
				showAboutDialog();
			}
		});

		startChatAgainIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog asks for confirmation before any view is reset.
				showReplayDialog();
			}
		});

		// Opens the app's store page, falling back to the web page when no store app is installed
		femaleDiscussion10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// A market URI is handled by an installed store app. When none is present,
					// startActivity throws ActivityNotFoundException and the catch below runs.
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// Builds the web URL from storeUrlPrefix and the same package name, so both
					// paths point at the same listing.
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
							Uri.parse(storeUrlPrefix + getPackageName()));
					startActivity(intent);
				}
			}
		});

	}

	@Override
	public void onResume() {
		// Adds nothing to the base class resume behaviour. The chat state in the views is neither
		// saved nor restored here.
		super.onResume();

	}

    /**
     * Stores the fifteen Frame ids in frame1 to frame15 by matching number. It must run after
     * setContentView, or every field would be null and the first tap or replay would throw.
     */
    public void bindFrames() {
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

    /**
     * Binds the male and female discussion of each slot in pairs. Slot i uses ids mdiscussioni and
     * fdiscussioni. onClick, hideDiscussions and the femaleDiscussion10 store listener all depend
     * on these fields being non-null.
     */
    public void bindDiscussions() {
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

    /**
     * Looks up all fifteen buttons before registering any listener, then registers the activity on
     * each one. Every tap goes to the activity's onClick, which tells the slots apart by view id.
     * A missing button id throws NullPointerException here, inside onCreate.
     */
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
     * Set only by bindMessageButtons. They are kept as fields, but clicks are dispatched by view
     * id rather than by comparing against these references.
     */
    public Button messageButton1;
    public Button messageButton2;
    public Button messageButton3;
    public Button messageButton4;
    public Button messageButton5;
    public Button messageButton6;
    public Button messageButton7;
    public Button messageButton8;
    public Button messageButton9;
    public Button messageButton10;
    public Button messageButton11;
    public Button messageButton12;
    public Button messageButton13;
    public Button messageButton14;
    public Button messageButton15;

    /**
     * The confirmation cannot be dismissed by back or by an outside touch, because cancelable is
     * false. The user must choose Yes or No.
     */
    public void showReplayDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Chat_Room2.this);
        alertDialog
                .setMessage("Do you want to Replay Chat ?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                // The dialog is closed before the reset so that the view changes
                                // below are drawn without it.
                                dialog.dismiss();
                                // Frames come back first, then every discussion is hidden.
                                // Together these restore the state the screen had before any tap,
                                // so the script can be played from slot 1 again.
                                showAllFrames();
                                hideDiscussions();
                                // A confirmed replay also reports to the application object, just
                                // as slots 7 and 15 do.
                                initAppHelper();
                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Cancel only closes the dialog and leaves the chat as it is.
                        dialog.cancel();
                    }
                });

        alertDialog.show();

    }

    public void showAboutDialog() {
        // Uses the app's own dialog style, unlike the default-styled replay dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(Chat_Room2.this,
                R.style.MyAlertDialogStyle);
        LayoutInflater inflater = getLayoutInflater();

        // With a null root, the layout params on about_us's root are not resolved against any
        // parent. The dialog lays out the view itself.
        View layout = inflater.inflate(R.layout.about_us, null);
        builder.setView(layout).setCancelable(true);
        // Built and shown before the buttons are wired. This is fine, because the lookups below
        // search the inflated layout directly.
        aboutDialog = builder.create();
        aboutDialog.show();

        // These views live in the dialog's layout, not the activity's, so they must be found
        // through layout. The activity's findViewById would return null for them.
        Button privacyPolicyBtn = (Button) layout
                .findViewById(R.id.about_privacy_poilicy);
        final TextView feedbackBtn = (TextView) layout
                .findViewById(R.id.feedback_email);

        privacyPolicyBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The target URL comes from a string resource. It is checked with isIntentHandled
                // first, so a device with no viewer shows a toast instead of throwing
                // ActivityNotFoundException.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse(getString(R.string.privacy_policy)));
                if (isIntentHandled(intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(),
                            "There is no app availalbe for this task",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        feedbackBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_SEND with text/plain matches mail apps and also other text-sharing apps,
                // which is why a chooser is shown below.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // EXTRA_EMAIL expects a String array. Here it holds a single recipient read from
                // resources.
                intent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{getString(R.string.Email)});
                // Subject and body are fixed literal strings, not localized resources.
                intent.putExtra(Intent.EXTRA_SUBJECT, "subject");
                intent.putExtra(Intent.EXTRA_TEXT, "mail body");
                if (isIntentHandled(intent)) {
                    // The chooser with an empty title lets the user pick the sending app on each
                    // use. It is launched only after the check confirms at least one handler
                    // exists.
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
     * Reports whether any activity can handle the intent. Both dialog links use it to decide
     * between launching and showing a toast.
     */
    public boolean isIntentHandled(Intent intent) {
        // MATCH_DEFAULT_ONLY limits the query to activities in the default category, which are the
        // ones startActivity can resolve for an implicit intent. Any match count above zero
        // returns true.
        return getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

	@Override
	public void onBackPressed() {

		// finish runs after the default back handling, so leaving this screen always ends the
		// activity.
		super.onBackPressed();
		finish();
	}

    /**
     * Handles the click for slot i. Its male discussion shows and its frame hides at once. Then,
     * 500 ms later, its female reply shows, the room scrolls to the bottom and the ring plays. The
     * runnable is posted on the clicked view, so it runs on the UI thread.
     */
    @Override
    public void onClick(View v) {

        // A view id that matches no case falls through with no effect. Each case updates the male
        // view and the frame at once, and defers everything about the reply.
        switch (v.getId()) {
            case R.id.mesg1: {
                // The male message appears and the slot's frame goes away in the same UI pass as
                // the tap, so both changes show together.
                maleDiscussion1.setVisibility(View.VISIBLE);
                frame1.setVisibility(View.GONE);

                // The 500 ms gap makes the reply follow the male message half a second later.
                // Changing it here changes only this slot, because every case has its own delay.
                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion1.setVisibility(View.VISIBLE);
                        // Only slots 1 to 3 start messageAnimation on their reply. The later slots
                        // show their reply without animation.
                        femaleDiscussion1.startAnimation(messageAnimation);

                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            // Same sequence as slot 1, with the reply animated.
            case R.id.mesg2: {
                maleDiscussion2.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion2.setVisibility(View.VISIBLE);
                        femaleDiscussion2.startAnimation(messageAnimation);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            // Slot 3 is the last slot whose reply is animated.
            case R.id.mesg3: {
                maleDiscussion3.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion3.setVisibility(View.VISIBLE);
                        femaleDiscussion3.startAnimation(messageAnimation);

                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            // From here on, each case differs from slot 1 only by its numbered fields. The
            // exceptions are slots 7 and 15.
            case R.id.mesg4: {
                maleDiscussion4.setVisibility(View.VISIBLE);
                frame4.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        // The reply is only made visible. It still triggers the scroll and the
                        // ring, like the animated slots.
                        femaleDiscussion4.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg5: {
                maleDiscussion5.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion5.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg6: {
                maleDiscussion6.setVisibility(View.VISIBLE);
                frame6.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion6.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            // Same as the plain slots, plus a checkpoint report once the reply has been shown.
            case R.id.mesg7: {
                maleDiscussion7.setVisibility(View.VISIBLE);
                frame7.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion7.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();
                        // Slots 7 and 15 also report a chat checkpoint to the application, after
                        // their reply is shown and the ring has started.
                        initAppHelper();

                    }
                }, 500);

                break;
            }
            case R.id.mesg8: {
                maleDiscussion8.setVisibility(View.VISIBLE);
                frame8.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion8.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg9: {
                maleDiscussion9.setVisibility(View.VISIBLE);
                frame9.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion9.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            // The reply made visible here is the view onCreate wired as the store link. Tapping it
            // after it appears opens the app's listing.
            case R.id.mesg10: {
                maleDiscussion10.setVisibility(View.VISIBLE);
                frame10.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion10.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg11: {
                maleDiscussion11.setVisibility(View.VISIBLE);
                frame11.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion11.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg12: {
                maleDiscussion12.setVisibility(View.VISIBLE);
                frame12.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion12.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg13: {
                maleDiscussion13.setVisibility(View.VISIBLE);
                frame13.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion13.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            case R.id.mesg14: {
                maleDiscussion14.setVisibility(View.VISIBLE);
                frame14.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion14.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();

                    }
                }, 500);

                break;
            }
            // The last slot. Its runnable is the only other one that also calls initAppHelper.
            case R.id.mesg15: {
                maleDiscussion15.setVisibility(View.VISIBLE);
                frame15.setVisibility(View.GONE);

                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        femaleDiscussion15.setVisibility(View.VISIBLE);
                        scrollRoomToBottom();
                        playRingTone();
                        initAppHelper();
                    }
                }, 500);
                break;
            }
        }

    }

    /**
     * Undoes the frame hiding done by onClick for all fifteen slots. In this class it is called
     * only from the replay dialog's Yes button, before hideDiscussions.
     */
    public void showAllFrames() {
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

    /**
     * Shown at tap time by onClick and hidden by hideDiscussions. Bound by bindDiscussions.
     */
    public LinearLayout maleDiscussion1;
    public LinearLayout maleDiscussion2;
    public LinearLayout maleDiscussion3;
    public LinearLayout maleDiscussion4;
    public LinearLayout maleDiscussion5;
    public LinearLayout maleDiscussion6;
    public LinearLayout maleDiscussion7;
    public LinearLayout maleDiscussion8;
    public LinearLayout maleDiscussion9;
    public LinearLayout maleDiscussion10;
    public LinearLayout maleDiscussion11;
    public LinearLayout maleDiscussion12;
    public LinearLayout maleDiscussion13;
    public LinearLayout maleDiscussion14;
    public LinearLayout maleDiscussion15;


    /**
     * Shown by the delayed runnable in onClick. femaleDiscussion10 also carries the store-link
     * listener set in onCreate.
     */
    public LinearLayout femaleDiscussion1;
    public LinearLayout femaleDiscussion2;
    public LinearLayout femaleDiscussion3;
    public LinearLayout femaleDiscussion4;
    public LinearLayout femaleDiscussion5;
    public LinearLayout femaleDiscussion6;
    public LinearLayout femaleDiscussion7;
    public LinearLayout femaleDiscussion8;
    public LinearLayout femaleDiscussion9;
    public LinearLayout femaleDiscussion10;
    public LinearLayout femaleDiscussion11;
    public LinearLayout femaleDiscussion12;
    public LinearLayout femaleDiscussion13;
    public LinearLayout femaleDiscussion14;
    public LinearLayout femaleDiscussion15;

    /**
     * Hides both the male and the female discussion of every slot. A reply runnable posted by a
     * click less than 500 ms earlier still runs later and shows its reply again.
     */
    public void hideDiscussions() {

        // Male and female views are hidden in pairs by slot. Order has no effect, since all
        // changes are applied in the same pass.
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

    // Notifies the application object that a chat checkpoint was reached
    public final void initAppHelper() {
        // The cast throws ClassCastException unless the application object is an
        // ApplicationHelper. The field is reassigned on every call.
        appHelper = (ApplicationHelper) getApplicationContext();
        appHelper.handleUserAction();
    }


    /**
     * Creates a new player on every call and overwrites ringPlayer. A player from an earlier call
     * is left to play to its end, and each player is released when it completes.
     */
    public void playRingTone() {
        // Loads the ring_msg raw resource into a new player each time, so overlapping replies can
        // sound at the same time.
        ringPlayer = MediaPlayer.create(getBaseContext(),
                R.raw.ring_msg);
        // Each player releases itself when playback ends. ringPlayer then still refers to the
        // released instance until the next call replaces it.
        ringPlayer.setOnCompletionListener(MediaPlayer::release);
        // Any exception from prepare is printed and swallowed, so start is still called on the
        // same player afterwards.
        try {
            ringPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ringPlayer.start();
    }

    /**
     * Looks up ScrollRoom on every call. The scroll is posted 10 ms later so that the layout pass
     * for the newly visible reply has run. Scrolling at once would measure the old content height
     * and stop above the new message.
     */
    public void scrollRoomToBottom() {
        // The view is fetched on each call, and the field is then read by the posted runnable
        // below.
        scrollRoom = (ScrollView) findViewById(R.id.ScrollRoom);
        // fullScroll with FOCUS_DOWN moves to the bottom of the content, so the latest reply ends
        // up on screen.
        scrollRoom.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollRoom.fullScroll(View.FOCUS_DOWN);
            }
        }, 10);

    }

}
