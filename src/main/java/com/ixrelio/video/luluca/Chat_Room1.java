/*
 * Plays a scripted chat on one screen from fifteen numbered prompts. Tapping prompt n shows the
 * user's line n at once and hides that prompt's frame. Half a second later it shows reply n,
 * scrolls to the bottom and plays a short sound. A replay dialog puts every frame back and hides
 * every line, which returns the screen to its starting layout. Other images open a call screen and
 * an about dialog with privacy-policy and feedback links. onCreate must look up every view before
 * any click handler runs, because the fields stay null until then.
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
 * Keeps one field per layout view, all found once in onCreate. The index n links button mesgN,
 * frame FrameN and the lines mdiscussionN and fdiscussionN, and every method relies on that
 * pairing.
 */
public class Chat_Room1 extends BaseActivity implements View.OnClickListener {

	/**
	 * The user's lines, looked up from the mdiscussion ids. Line n becomes visible as soon as
	 * prompt n is tapped, and hideDiscussions hides it again.
	 */
	public LinearLayout maleDiscussion1, maleDiscussion2, maleDiscussion3,
			maleDiscussion4, maleDiscussion5, maleDiscussion6,
			maleDiscussion7, maleDiscussion8, maleDiscussion9,
			maleDiscussion10, maleDiscussion11, maleDiscussion12,
			maleDiscussion13, maleDiscussion14, maleDiscussion15;

	/**
	 * The replies, looked up from the fdiscussion ids. Reply n becomes visible 500 ms after prompt
	 * n is tapped, through a runnable posted in onClick.
	 */
	public LinearLayout femaleDiscussion1, femaleDiscussion2, femaleDiscussion3,
			femaleDiscussion4, femaleDiscussion5, femaleDiscussion6,
			femaleDiscussion7, femaleDiscussion8, femaleDiscussion9,
			femaleDiscussion10, femaleDiscussion11, femaleDiscussion12,
			femaleDiscussion13, femaleDiscussion14, femaleDiscussion15;

	/**
	 * Frame n is hidden when its prompt is tapped, so each prompt can be used once until the
	 * replay dialog calls showAllFrames.
	 */
	public FrameLayout frame1Layout, frame2Layout, frame3Layout, frame4Layout,
			frame5Layout, frame6Layout, frame7Layout, frame8Layout,
			frame9Layout, frame10Layout, frame11Layout, frame12Layout,
			frame13Layout, frame14Layout, frame15Layout;

	public ImageView callImage, startChatAgainImage, aboutImage;

	/**
	 * The prompt buttons. All fifteen share this activity as their click listener, and onClick
	 * tells them apart by view id.
	 */
	public Button message1Button, message2Button, message3Button, message4Button,
			message5Button, message6Button, message7Button, message8Button,
			message9Button, message10Button, message11Button, message12Button,
			message13Button, message14Button, message15Button;
    /**
     * Replaced with a new dialog each time showAboutDialog runs.
     */
    public AlertDialog aboutDialog;

/**
 * Set only once initHelper has run, so it stays null until reply 7 or 15 appears or the user
 * confirms a replay.
 */
public  ApplicationHelper appHelper;

// Notifies the application object of a chat event
public final void initHelper() {
// This cast only succeeds if the application object is an ApplicationHelper; otherwise it throws
// ClassCastException.
appHelper = (ApplicationHelper) getApplicationContext();
appHelper.handleUserAction();
}

	/**
	 * Loaded once in onCreate and shared by replies 1 to 3, the only replies that animate.
	 */
	public Animation messageAnimation;
	/**
	 * Looked up again on every scrollToBottom call rather than in onCreate.
	 */
	public ScrollView scrollRoom;
	/**
	 * Holds only the most recent player. Each playRingSound call replaces the reference, and older
	 * players release themselves when they finish.
	 */
	public MediaPlayer ringPlayer;
	/**
	 * Web prefix for the store page; the app's package name is added at the point of use.
	 */
	public String playStoreUrl = "http://play.google.com/store/apps/details?id=";

    /**
     * Returns true when at least one activity can take the intent under MATCH_DEFAULT_ONLY. The
     * about dialog checks this first so it never starts an intent that no app can handle.
     */
    public boolean canHandleIntent(Intent intent) {
        return getPackageManager().queryIntentActivities(intent,
        		PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.mesg1:
			maleDiscussion1.setVisibility(View.VISIBLE);
			frame1Layout.setVisibility(View.GONE);
			// The runnable is posted on the tapped button and runs on the main thread after 500
			// ms, so the reply shows up as a delayed answer.
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion1.setVisibility(View.VISIBLE);
					// The animation starts only after the reply is made visible, so it plays on a
					// view that is shown.
					femaleDiscussion1.startAnimation(messageAnimation);
					// Scrolling after the reply is shown keeps the new reply inside the scrolled
					// area.
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg2:
			maleDiscussion2.setVisibility(View.VISIBLE);
			frame2Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion2.setVisibility(View.VISIBLE);
					femaleDiscussion2.startAnimation(messageAnimation);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg3:
			maleDiscussion3.setVisibility(View.VISIBLE);
			frame3Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion3.setVisibility(View.VISIBLE);
					femaleDiscussion3.startAnimation(messageAnimation);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg4:
			maleDiscussion4.setVisibility(View.VISIBLE);
			frame4Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					// From prompt 4 onward the reply appears without the animation.
					femaleDiscussion4.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg5:
			maleDiscussion5.setVisibility(View.VISIBLE);
			frame5Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion5.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg6:
			maleDiscussion6.setVisibility(View.VISIBLE);
			frame6Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion6.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg7:
			maleDiscussion7.setVisibility(View.VISIBLE);
			frame7Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion7.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
					// Reply 7 is one of only two replies, with reply 15, that also call
					// initHelper.
					initHelper();
				}
			}, 500);
			break;
		case R.id.mesg8:
			maleDiscussion8.setVisibility(View.VISIBLE);
			frame8Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion8.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg9:
			maleDiscussion9.setVisibility(View.VISIBLE);
			frame9Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion9.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg10:
			maleDiscussion10.setVisibility(View.VISIBLE);
			frame10Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion10.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);

			break;
		case R.id.mesg11:
			maleDiscussion11.setVisibility(View.VISIBLE);
			frame11Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion11.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg12:
			maleDiscussion12.setVisibility(View.VISIBLE);
			frame12Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion12.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg13:
			maleDiscussion13.setVisibility(View.VISIBLE);
			frame13Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion13.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg14:
			maleDiscussion14.setVisibility(View.VISIBLE);
			frame14Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion14.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
				}
			}, 500);
			break;
		case R.id.mesg15:
			maleDiscussion15.setVisibility(View.VISIBLE);
			frame15Layout.setVisibility(View.GONE);
			v.postDelayed(new Runnable() {
				@Override
				public void run() {
					femaleDiscussion15.setVisibility(View.VISIBLE);
					scrollToBottom();
					playRingSound();
					// As with reply 7, the last reply also calls initHelper.
					initHelper();
				}
			}, 500);

			break;

		default:
			break;
		}
	}


    /**
     * setContentView has to come first, because each find method reads views from that layout.
     * Buttons get their listener before frames and lines are looked up, but no click can arrive
     * until onCreate returns, so every field is set by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room1);

        findMessageButtons();
        findDiscussionLayouts();
        findFrameLayouts();

        callImage = (ImageView) findViewById(R.id.call_famous);
        aboutImage = (ImageView) findViewById(R.id.about_famous);
        startChatAgainImage = (ImageView) findViewById(R.id.StartChatAgain);

		// The same Animation object is reused for each of the three animated replies.
		messageAnimation = AnimationUtils.loadAnimation(getBaseContext(),
				R.anim.animation);
		// A zero start offset makes the animation begin as soon as startAnimation is called.
		messageAnimation.setStartOffset(0);



		callImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// Opens the call screen on top of this one, so this activity stays in the back
				// stack.
				startActivity(new Intent(getApplicationContext(),
						Waiting_Call1.class));

			}
		});

		aboutImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showAboutDialog();

			}
		});
        

		startChatAgainImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showReplayDialog();

			}
		});


// Reply 10 doubles as a link to this app's store page. It first tries the market: scheme, and if
// no app handles that, startActivity throws ActivityNotFoundException and the web address built
// from playStoreUrl is opened instead.
femaleDiscussion10.setOnClickListener(new View.OnClickListener() {
	@Override
	public void onClick(View arg0) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id="+ getPackageName()));
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl + getPackageName())));
		}
	}
});

	}

	/**
	 * Each cast assumes the id refers to a FrameLayout in chat_room1; a view of another type would
	 * throw ClassCastException here.
	 */
	public void findFrameLayouts() {

		frame1Layout = (FrameLayout) findViewById(R.id.Frame1);
		frame2Layout = (FrameLayout) findViewById(R.id.Frame2);
		frame3Layout = (FrameLayout) findViewById(R.id.Frame3);
		frame4Layout = (FrameLayout) findViewById(R.id.Frame4);
		frame5Layout = (FrameLayout) findViewById(R.id.Frame5);
		frame6Layout = (FrameLayout) findViewById(R.id.Frame6);
		frame7Layout = (FrameLayout) findViewById(R.id.Frame7);
		frame8Layout = (FrameLayout) findViewById(R.id.Frame8);
		frame9Layout = (FrameLayout) findViewById(R.id.Frame9);
		frame10Layout = (FrameLayout) findViewById(R.id.Frame10);
		frame11Layout = (FrameLayout) findViewById(R.id.Frame11);
		frame12Layout = (FrameLayout) findViewById(R.id.Frame12);
		frame13Layout = (FrameLayout) findViewById(R.id.Frame13);
		frame14Layout = (FrameLayout) findViewById(R.id.Frame14);
		frame15Layout = (FrameLayout) findViewById(R.id.Frame15);

	}

	/**
	 * Looks up the two lines for each of the fifteen exchanges: the reply from fdiscussionN and
	 * the user's line from mdiscussionN.
	 */
	public void findDiscussionLayouts() {
		//message 1
		femaleDiscussion1 = (LinearLayout) findViewById(R.id.fdiscussion1);
		maleDiscussion1 = (LinearLayout) findViewById(R.id.mdiscussion1);
		//message 2
		femaleDiscussion2 = (LinearLayout) findViewById(R.id.fdiscussion2);
		maleDiscussion2 = (LinearLayout) findViewById(R.id.mdiscussion2);
		//message 3
		femaleDiscussion3 = (LinearLayout) findViewById(R.id.fdiscussion3);
		maleDiscussion3 = (LinearLayout) findViewById(R.id.mdiscussion3);
		//message 4
		femaleDiscussion4 = (LinearLayout) findViewById(R.id.fdiscussion4);
		maleDiscussion4 = (LinearLayout) findViewById(R.id.mdiscussion4);
		//message 5
		femaleDiscussion5 = (LinearLayout) findViewById(R.id.fdiscussion5);
		maleDiscussion5 = (LinearLayout) findViewById(R.id.mdiscussion5);
		//message 6
		femaleDiscussion6 = (LinearLayout) findViewById(R.id.fdiscussion6);
		maleDiscussion6 = (LinearLayout) findViewById(R.id.mdiscussion6);
		//message 7
		femaleDiscussion7 = (LinearLayout) findViewById(R.id.fdiscussion7);
		maleDiscussion7 = (LinearLayout) findViewById(R.id.mdiscussion7);
		//message 8
		femaleDiscussion8 = (LinearLayout) findViewById(R.id.fdiscussion8);
		maleDiscussion8 = (LinearLayout) findViewById(R.id.mdiscussion8);
		//message 9
		femaleDiscussion9 = (LinearLayout) findViewById(R.id.fdiscussion9);
		maleDiscussion9 = (LinearLayout) findViewById(R.id.mdiscussion9);
		//message 10
		femaleDiscussion10 = (LinearLayout) findViewById(R.id.fdiscussion10);
		maleDiscussion10 = (LinearLayout) findViewById(R.id.mdiscussion10);
		//message 11
		femaleDiscussion11 = (LinearLayout) findViewById(R.id.fdiscussion11);
		maleDiscussion11 = (LinearLayout) findViewById(R.id.mdiscussion11);
		//message 12
		femaleDiscussion12 = (LinearLayout) findViewById(R.id.fdiscussion12);
		maleDiscussion12 = (LinearLayout) findViewById(R.id.mdiscussion12);
		//message 13
		femaleDiscussion13 = (LinearLayout) findViewById(R.id.fdiscussion13);
		maleDiscussion13 = (LinearLayout) findViewById(R.id.mdiscussion13);
		//message 14
		femaleDiscussion14 = (LinearLayout) findViewById(R.id.fdiscussion14);
		maleDiscussion14 = (LinearLayout) findViewById(R.id.mdiscussion14);
		//message 15
		femaleDiscussion15 = (LinearLayout) findViewById(R.id.fdiscussion15);
		maleDiscussion15 = (LinearLayout) findViewById(R.id.mdiscussion15);
	}

	/**
	 * Looks up the fifteen prompt buttons and registers this activity as their shared click
	 * listener, so every tap goes to the switch in onClick.
	 */
	public void findMessageButtons() {

		message1Button = (Button) findViewById(R.id.mesg1);
		message2Button = (Button) findViewById(R.id.mesg2);
		message3Button = (Button) findViewById(R.id.mesg3);
		message4Button = (Button) findViewById(R.id.mesg4);
		message5Button = (Button) findViewById(R.id.mesg5);
		message6Button = (Button) findViewById(R.id.mesg6);
		message7Button = (Button) findViewById(R.id.mesg7);
		message8Button = (Button) findViewById(R.id.mesg8);
		message9Button = (Button) findViewById(R.id.mesg9);
		message10Button = (Button) findViewById(R.id.mesg10);
		message11Button = (Button) findViewById(R.id.mesg11);
		message12Button = (Button) findViewById(R.id.mesg12);
		message13Button = (Button) findViewById(R.id.mesg13);
		message14Button = (Button) findViewById(R.id.mesg14);
		message15Button = (Button) findViewById(R.id.mesg15);

		message1Button.setOnClickListener(this);
		message2Button.setOnClickListener(this);
		message3Button.setOnClickListener(this);
		message4Button.setOnClickListener(this);
		message5Button.setOnClickListener(this);
		message6Button.setOnClickListener(this);
		message7Button.setOnClickListener(this);
		message8Button.setOnClickListener(this);
		message9Button.setOnClickListener(this);
		message10Button.setOnClickListener(this);
		message11Button.setOnClickListener(this);
		message12Button.setOnClickListener(this);
		message13Button.setOnClickListener(this);
		message14Button.setOnClickListener(this);
		message15Button.setOnClickListener(this);

	}




	/**
	 * Asks whether to restart the chat. The dialog cannot be cancelled, so the user must pick Yes
	 * or No.
	 */
	public void showReplayDialog() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder
		.setMessage("Do you want to Replay Chat ?")
		.setCancelable(false)
		.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,
					int id) {
				dialog.dismiss();
				// Showing every frame and then hiding every line gives the same visible state as
				// when the screen first opens.
				showAllFrames();
				hideDiscussions();
				// Replaying also calls initHelper, just as reply 7 and reply 15 do.
				initHelper();

			}


		})
		.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// No leaves the chat exactly as it is.
				dialog.cancel();
			}
		});
		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}


	
	/**
	 * Builds a new about dialog with a custom style on each call and inflates about_us into it
	 * without a parent.
	 */
	public void showAboutDialog(){

		

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
				R.style.MyAlertDialogStyle);
		LayoutInflater inflater = getLayoutInflater();
       final  View layout = inflater.inflate(R.layout.about_us, null);
		alertDialogBuilder.setView(layout).setCancelable(true);
		aboutDialog = alertDialogBuilder.create();
		aboutDialog.show();
        // These views are looked up in the inflated dialog layout, not the activity; the click
        // listeners are attached after show() and still take effect on the shown views.
        Button button = (Button)layout.findViewById(R.id.about_privacy_poilicy);
        TextView textView = (TextView)layout.findViewById(R.id.feedback_email);
        
        button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   // The target address comes from the privacy_policy string resource.
				   Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
						  Uri.parse(getString(R.string.privacy_policy)));
		
				   // Starts the intent only when some app can open it; otherwise it shows a short
				   // toast.
				   if (canHandleIntent(browserIntent)) {
				   startActivity(browserIntent);
				   }

				   else {
				           Toast.makeText(getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
				       }

					
				
			}
		});
        
        textView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        // Builds a plain-text send intent whose recipient comes from the Email string
		        // resource, with fixed subject and body text.
		        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		        emailIntent.setType("text/plain");
		        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { getString(R.string.Email) });
		        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "subject");
		        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "mail body");
		        
		           if (canHandleIntent(emailIntent)) {
					   // Opens through a chooser with an empty title, only after canHandleIntent
					   // has confirmed that a handler exists.
					   startActivity(Intent.createChooser(emailIntent, ""));

				   }
				   else {
					           Toast.makeText(getApplicationContext(), "There is no app availalbe for this task", Toast.LENGTH_SHORT).show();
					       }
		        
				
			}
		});

		
	}

	/**
	 * Creates a new player for ring_msg on every call, so replies that come close together can
	 * play over each other.
	 */
	public void playRingSound() {
		ringPlayer = MediaPlayer.create(getBaseContext(), R.raw.ring_msg);
		// The method reference releases whichever player has just finished, freeing its resources
		// without touching the field.
		ringPlayer.setOnCompletionListener(MediaPlayer::release);
		try {
			ringPlayer.prepare();
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		ringPlayer.start();
	}

	/**
	 * Makes all fifteen prompts tappable again, undoing the GONE set in onClick.
	 */
	public void showAllFrames() {
		frame1Layout.setVisibility(View.VISIBLE);
		frame2Layout.setVisibility(View.VISIBLE);
		frame3Layout.setVisibility(View.VISIBLE);
		frame4Layout.setVisibility(View.VISIBLE);
		frame5Layout.setVisibility(View.VISIBLE);
		frame6Layout.setVisibility(View.VISIBLE);
		frame7Layout.setVisibility(View.VISIBLE);
		frame8Layout.setVisibility(View.VISIBLE);
		frame9Layout.setVisibility(View.VISIBLE);
		frame10Layout.setVisibility(View.VISIBLE);
		frame11Layout.setVisibility(View.VISIBLE);
		frame12Layout.setVisibility(View.VISIBLE);
		frame13Layout.setVisibility(View.VISIBLE);
		frame14Layout.setVisibility(View.VISIBLE);
		frame15Layout.setVisibility(View.VISIBLE);
	}

	/**
	 * Hides both lines of every exchange, whatever point the chat had reached.
	 */
	public void hideDiscussions() {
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
	


	/**
	 * Looks up the scroll view and posts the scroll 10 ms later, giving the newly shown reply time
	 * to be laid out, so fullScroll reaches the new bottom.
	 */
	public void scrollToBottom() {
		scrollRoom = (ScrollView) findViewById(R.id.ScrollRoom);
		scrollRoom.postDelayed(new Runnable() {
			@Override
			public void run() {
				scrollRoom.fullScroll(ScrollView.FOCUS_DOWN);

			}
		}, 10);

	}

}
