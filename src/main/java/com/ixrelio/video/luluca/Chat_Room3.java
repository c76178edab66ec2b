/*
 * Runs a scripted chat screen. Each of fifteen buttons shows one outgoing message at once and,
 * half a second later, the matching reply, with a sound and a scroll to the end. The first three
 * replies also animate. onCreate inflates the layout and runs the bind methods before any click
 * can arrive, so every view field used by the handlers is already set. The replay dialog undoes
 * the reveals through showFrames and hideDiscussions. initApplicationHelper hands control to the
 * application object after the seventh and fifteenth replies and on replay. The other icons open a
 * call screen, an about dialog with privacy and email links, and a store page.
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
 * Serves as the shared click listener for all fifteen message buttons, and onClick tells them
 * apart by view id. The other clickable views get their own anonymous listeners in onCreate and
 * showAboutDialog.
 */
public class Chat_Room3 extends BaseActivity implements OnClickListener
{
	// Famous Man Button Variables
	public Button	messageButton1,messageButton2,messageButton3,messageButton4,messageButton5,messageButton6,messageButton7,
			messageButton8, messageButton9,messageButton10,messageButton11,messageButton12,messageButton13,messageButton14,messageButton15;
		
	// Discussions Variables
	public LinearLayout	maleDiscussion1,maleDiscussion2,maleDiscussion3,maleDiscussion4,maleDiscussion5,
					maleDiscussion6,maleDiscussion7,maleDiscussion8,maleDiscussion9,maleDiscussion10,
					maleDiscussion11,maleDiscussion12,maleDiscussion13,maleDiscussion14,maleDiscussion15;
															
	/**
	 * Reply layouts, paired by number with the male discussions and the frames. Index N in all
	 * three groups belongs to button N, so adding a step means adding a member to each group and a
	 * line in onClick, bindDiscussions, bindFrames, showFrames and hideDiscussions.
	 */
	public LinearLayout	femaleDiscussion1,femaleDiscussion2,femaleDiscussion3,femaleDiscussion4,femaleDiscussion5,
					femaleDiscussion6,femaleDiscussion7,femaleDiscussion8,femaleDiscussion9,femaleDiscussion10,
					femaleDiscussion11,femaleDiscussion12,femaleDiscussion13,femaleDiscussion14,femaleDiscussion15;
	
	/**
	 * Icons for the call screen, the about dialog and the replay prompt, bound in onCreate after
	 * setContentView.
	 */
	public ImageView 	callFamous,aboutFamous,startChatAgain;
	/**
	 * Looked up again on every scrollToBottom call rather than once in onCreate.
	 */
	public ScrollView	scrollRoom;
	
	/**
	 * Loaded once in onCreate and reused by the first three replies.
	 */
	public Animation	messageAnimation;
	/**
	 * Holds only the most recent player. Earlier players are released by their own completion
	 * listener, not through this field.
	 */
	public MediaPlayer ringPlayer;
	/**
	 * Set from the application context each time initApplicationHelper runs.
	 */
	public ApplicationHelper applicationHelper;
	
	// Frames Variables
	public FrameLayout	frame1,frame2,frame3,frame4,frame5,frame6,frame7,frame8,frame9,frame10,frame11,frame12,frame13,
				frame14,frame15;
	
	/**
	 * Replaced by a newly built dialog on every showAboutDialog call.
	 */
	public AlertDialog		aboutDialog;
	
	/**
	 * Web fallback prefix. The package name is appended to it in the tenth-reply listener when no
	 * app handles the market: link.
	 */
	public String playStoreUrl = "http://play.google.com/store/apps/details?id=";
	
	
	
	
	/**
	 * finish() ends the activity after whatever back handling the superclass performs. Calling it
	 * on an activity that is already finishing has no further effect.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		finish();
	}// end onBackPressed();
	
	/**
	 * For id mesgN the case shows male discussion N at once and hides frame N. It then posts a
	 * runnable that shows female discussion N 500 ms later. Views with any other id match no case
	 * and nothing happens. The runnable goes through the clicked view's message queue, so it runs
	 * on the UI thread and can touch views directly.
	 */
	@Override
	public void onClick(View view)
	{
		
		switch(view.getId())
		{
			case R.id.mesg1:
			
				maleDiscussion1.setVisibility(View.VISIBLE);
				frame1.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						// The reply is made visible before scrollToBottom runs, so the posted
						// scroll can reach the new content. The sound starts last.
						femaleDiscussion1.setVisibility(View.VISIBLE);
						femaleDiscussion1.startAnimation(messageAnimation);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
				break;
						
			case R.id.mesg2:
				
                maleDiscussion2.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion2.setVisibility(View.VISIBLE);
						femaleDiscussion2.startAnimation(messageAnimation);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg3:
			
                maleDiscussion3.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion3.setVisibility(View.VISIBLE);
						femaleDiscussion3.startAnimation(messageAnimation);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
				
			break;
			
			case R.id.mesg4:
			
                maleDiscussion4.setVisibility(View.VISIBLE);
                frame4.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						// From the fourth reply on, no animation is started and the reply simply
						// appears.
						femaleDiscussion4.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg5:
			
                maleDiscussion5.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion5.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg6:
			
                maleDiscussion6.setVisibility(View.VISIBLE);
                frame6.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion6.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
				
			break;
			
			case R.id.mesg7:
			
                maleDiscussion7.setVisibility(View.VISIBLE);
                frame7.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion7.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						// The seventh reply is one of two steps, with the fifteenth, that also
						// call into the application object after the sound starts.
						initApplicationHelper();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg8:
			
                maleDiscussion8.setVisibility(View.VISIBLE);
                frame8.setVisibility(View.GONE);

				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion8.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
            
			
            case R.id.mesg9:
			
				maleDiscussion9.setVisibility(View.VISIBLE);
				frame9.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion9.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg10:
			
				maleDiscussion10.setVisibility(View.VISIBLE);
				frame10.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion10.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg11:
				
				maleDiscussion11.setVisibility(View.VISIBLE);
				frame11.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion11.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg12:

				maleDiscussion12.setVisibility(View.VISIBLE);
				frame12.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion12.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg13:

				maleDiscussion13.setVisibility(View.VISIBLE);
				frame13.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion13.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg14:

				maleDiscussion14.setVisibility(View.VISIBLE);
				frame14.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion14.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						
					}// end run
				}, 500);
				
                
			break;
			
			case R.id.mesg15:

				maleDiscussion15.setVisibility(View.VISIBLE);
				frame15.setVisibility(View.GONE);
				
				view.postDelayed(new Runnable()
				{
					
					@Override
					public void run() 
					{
						femaleDiscussion15.setVisibility(View.VISIBLE);
						scrollToBottom();
						playRingSound();
						// Last step of the script; it makes the same application call as step
						// seven.
						initApplicationHelper();
						
					}// end run
				}, 500);
				
                
			break;
			
		}

	}// end onClick()
	
	public void onCreate(Bundle savedInstanceState) 
	{	
		
	
		super.onCreate(savedInstanceState);
		// This must come before the bind methods, because findViewById returns null until the
		// layout is inflated. Each bind call would then fail on its first setOnClickListener or
		// setVisibility.
		setContentView(R.layout.chat_room3);
		
		// bindButtons registers this activity as listener. bindDiscussions and bindFrames must
		// also run here, because onClick and the replay dialog use their fields without null
		// checks.
		bindButtons();
		bindDiscussions();
		bindFrames();
		
		// Creating class obects
		callFamous=(ImageView)findViewById(R.id.call_famous);
		aboutFamous=(ImageView)findViewById(R.id.about_famous);
		startChatAgain=(ImageView)findViewById(R.id.StartChatAgain);
		
		// Animaiton
		messageAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.animation);
		// A zero offset lets each reply start animating as soon as it becomes visible.
		messageAnimation.setStartOffset(0);
		

		callFamous.setOnClickListener(new OnClickListener()
		{
		

			@Override
			public void onClick(View v)
			{
			

				// Opens the call screen on top of this one, which stays on the back stack.
				Intent intent = new Intent(getApplicationContext(),Waiting_Call3.class);
				startActivity(intent);
				
				
			}// end onClick
		});
		
		/**
		 *  Code for About Famous Button Click
		 */
		aboutFamous.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				
				showAboutDialog();
				
			}// end onClick()
		});
		
		
		/**
		 *  Code for Start Chat Again Button Click
		 */
		startChatAgain.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{

				showReplayDialog();
				
			}// end onClick()
		});

		femaleDiscussion10.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				

				
				try
				{
					
					Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName()));
					startActivity(intent);

				}// end try
				catch (ActivityNotFoundException anfe)
				{

					Intent browserIntent = new Intent(Intent.ACTION_VIEW,Uri.parse( playStoreUrl + getPackageName()));
					startActivity(browserIntent);

				}// end catch
			}// end onClick
		});
		
	}// end onCreate
	
	@Override
	public void onResume()
	{

		// Only defers to the superclass; no state is refreshed when the user returns to this
		// screen.
		super.onResume();
		

	}// end onResume;
	
	
	/**
	 * 
	 *  This method finds ids of all Frames 
	 */
	public void bindFrames()
	{
		
		// Each frame id maps to the frame field of the same number, and onClick hides frame N when
		// button N is pressed.
		frame1=(FrameLayout)findViewById(R.id.Frame1);
		frame2=(FrameLayout)findViewById(R.id.Frame2);
		frame3=(FrameLayout)findViewById(R.id.Frame3);
		frame4=(FrameLayout)findViewById(R.id.Frame4);
		frame5=(FrameLayout)findViewById(R.id.Frame5);
		frame6=(FrameLayout)findViewById(R.id.Frame6);
		frame7=(FrameLayout)findViewById(R.id.Frame7);
		frame8=(FrameLayout)findViewById(R.id.Frame8);
		frame9=(FrameLayout)findViewById(R.id.Frame9);
		frame10=(FrameLayout)findViewById(R.id.Frame10);
		frame11=(FrameLayout)findViewById(R.id.Frame11);
		frame12=(FrameLayout)findViewById(R.id.Frame12);
		frame13=(FrameLayout)findViewById(R.id.Frame13);
		frame14=(FrameLayout)findViewById(R.id.Frame14);
		frame15=(FrameLayout)findViewById(R.id.Frame15);
		
	}// end bindFrames()
	
	
	/**
	 * 
	 *  This method finds ids of all discussion layouts
	 */
	public void bindDiscussions()
	{
		// binding male and female discussions
		femaleDiscussion1=(LinearLayout)findViewById(R.id.fdiscussion1);
		// Female and male views are fetched in pairs, one pair per step. The casts assume each id
		// names a LinearLayout in chat_room3.
		maleDiscussion1=(LinearLayout)findViewById(R.id.mdiscussion1);
		femaleDiscussion2=(LinearLayout)findViewById(R.id.fdiscussion2);
		maleDiscussion2=(LinearLayout)findViewById(R.id.mdiscussion2);
		femaleDiscussion3=(LinearLayout)findViewById(R.id.fdiscussion3);
		maleDiscussion3=(LinearLayout)findViewById(R.id.mdiscussion3);
		femaleDiscussion4=(LinearLayout)findViewById(R.id.fdiscussion4);
		maleDiscussion4=(LinearLayout)findViewById(R.id.mdiscussion4);
		femaleDiscussion5=(LinearLayout)findViewById(R.id.fdiscussion5);
		maleDiscussion5=(LinearLayout)findViewById(R.id.mdiscussion5);
		femaleDiscussion6=(LinearLayout)findViewById(R.id.fdiscussion6);
		maleDiscussion6=(LinearLayout)findViewById(R.id.mdiscussion6);
		femaleDiscussion7=(LinearLayout)findViewById(R.id.fdiscussion7);
		maleDiscussion7=(LinearLayout)findViewById(R.id.mdiscussion7);
		femaleDiscussion8=(LinearLayout)findViewById(R.id.fdiscussion8);
		maleDiscussion8=(LinearLayout)findViewById(R.id.mdiscussion8);
		
		femaleDiscussion9=(LinearLayout)findViewById(R.id.fdiscussion9);
		maleDiscussion9=(LinearLayout)findViewById(R.id.mdiscussion9);
		femaleDiscussion10=(LinearLayout)findViewById(R.id.fdiscussion10);
		maleDiscussion10=(LinearLayout)findViewById(R.id.mdiscussion10);
		femaleDiscussion11=(LinearLayout)findViewById(R.id.fdiscussion11);
		maleDiscussion11=(LinearLayout)findViewById(R.id.mdiscussion11);
		femaleDiscussion12=(LinearLayout)findViewById(R.id.fdiscussion12);
		maleDiscussion12=(LinearLayout)findViewById(R.id.mdiscussion12);
		femaleDiscussion13=(LinearLayout)findViewById(R.id.fdiscussion13);
		maleDiscussion13=(LinearLayout)findViewById(R.id.mdiscussion13);
		femaleDiscussion14=(LinearLayout)findViewById(R.id.fdiscussion14);
		maleDiscussion14=(LinearLayout)findViewById(R.id.mdiscussion14);
		femaleDiscussion15=(LinearLayout)findViewById(R.id.fdiscussion15);
		maleDiscussion15=(LinearLayout)findViewById(R.id.mdiscussion15);
		
		
	}// end bindDiscussions()
	
	
	/**
	 * 
	 *  This method find ids of all buttons and set OnclickListeners to them
	 */
	public void bindButtons()
	{
		// Finding ids of Famous Man Buttons
		messageButton1 = (Button)findViewById(R.id.mesg1);
		// Each cast assumes the id names a Button. A missing id leaves the field null, and the
		// setOnClickListener below would then throw.
		messageButton2 = (Button)findViewById(R.id.mesg2);
		messageButton3 = (Button)findViewById(R.id.mesg3);
		messageButton4 = (Button)findViewById(R.id.mesg4);
		messageButton5 = (Button)findViewById(R.id.mesg5);
		messageButton6 = (Button)findViewById(R.id.mesg6);
		messageButton7 = (Button)findViewById(R.id.mesg7);
		messageButton8 = (Button)findViewById(R.id.mesg8);
		messageButton9 = (Button)findViewById(R.id.mesg9);
		messageButton10 = (Button)findViewById(R.id.mesg10);
		messageButton11 = (Button)findViewById(R.id.mesg11);
		messageButton12 = (Button)findViewById(R.id.mesg12);
		messageButton13 = (Button)findViewById(R.id.mesg13);
		messageButton14 = (Button)findViewById(R.id.mesg14);
		messageButton15 = (Button)findViewById(R.id.mesg15);
		
		
		
		// Setting Clicklisteners to famous man buttons
		messageButton1.setOnClickListener(this);
		// Every button shares this activity as its listener, which is why onClick switches on the
		// view id.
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
	 * 
	 *  This method is showing an dialog for giving user the option
	 *   whether he wants to replay the chat or not.
	 */
	public void showReplayDialog()
	{
				
        // Creating AlertDiaylog Builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
 
        // Setting Alert Dialog properties
        builder.setMessage("Do you want to Replay Chat ?")
               .setCancelable(false)
               .setPositiveButton("Yes", new DialogInterface.OnClickListener()
               		{
                   
                   		public void onClick(DialogInterface dialog, int id)
                   		{

                   			// The dialog is built non-cancelable, so back or outside taps cannot
                   			// close it and only Yes or No can. Yes restores every frame and
                   			// removes both sides of all fifteen exchanges, so each button starts a
                   			// new reveal. It then calls the application object as steps seven and
                   			// fifteen do.
                   			dialog.dismiss();
                   			
                   			showFrames();
                   			hideDiscussions();
                   			initApplicationHelper();
                   		}// end onClick()
               		})// end setPositiveButton
               
               .setNegativeButton("No", new DialogInterface.OnClickListener()
               {
                   
            	   public void onClick(DialogInterface dialog,int id)
                   {
                	   
                       // cancel() closes the dialog and leaves the chat as it is.
                       dialog.cancel();

                   }// end onclick
               });// end setNegativeButton()
 
        // Creating and showing Alert Dialog
        builder.show();
        
	}// end showReplayDialog()
	
	
	/**
	 * 
	 *  This method is showing an about dialog when called.
	 */
	public void showAboutDialog()
	{

	    AlertDialog.Builder builder;

		// The builder is themed. Each call inflates a fresh about_us view, so the listeners below
		// are attached to this dialog's own views.
		builder = new AlertDialog.Builder(Chat_Room3.this, R.style.MyAlertDialogStyle);
		
		// With a null root, the layout is inflated without a parent. The dialog supplies its
		// container through setView.
		View aboutView =getLayoutInflater().inflate(R.layout.about_us, null);

		builder.setView(aboutView).setCancelable(true);
		
		aboutDialog =builder.create();

		aboutDialog.show();
		
		// Looked up inside the inflated view rather than the activity, since these views belong to
		// the dialog's content.
		Button privacyPolicy = (Button)aboutView.findViewById(R.id.about_privacy_poilicy);
		TextView feedbackEmail=(TextView)aboutView.findViewById(R.id.feedback_email);
		
		privacyPolicy.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				
				Intent viewIntent = new Intent(Intent.ACTION_VIEW,Uri.parse(getString( R.string.privacy_policy)));
				
				// Checking first avoids ActivityNotFoundException when nothing can open the policy
				// URL. In that case a short toast is shown instead.
				if(canHandleIntent(viewIntent))
				{
					
					startActivity(viewIntent);
					
				}// end if
				else
				{
					
					Toast.makeText(getApplicationContext(), "There is no app availalbe for this task",Toast.LENGTH_SHORT ).show();
					
				}// end else
							
			}// end onClick
		});
		
		
		feedbackEmail.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				
				// Builds a plain-text send intent. EXTRA_EMAIL expects a String array, here
				// holding the one address from resources.
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] { getString(R.string.Email) });
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"subject");
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"mail body");
				
				if(canHandleIntent(emailIntent))
				{
					
					// Wrapped in a chooser with an empty title, so the user picks among the
					// matching apps each time rather than going to a remembered default.
					startActivity(Intent.createChooser(emailIntent, ""));
					
				}// end if
				else
				{
					
					Toast.makeText(getApplicationContext(), "There is no app availalbe for this task",Toast.LENGTH_SHORT ).show();
					
				}// end else
				
				
			}// end onClick
		});
	}// end showAboutDialog()
	
	/**
	 * 
	 *  This method checks whether the intent have any resolvable activitys.
	 * 
	 * @param intent Intent object. 
	 * @return true if activity found or else false.
	 */
	public boolean canHandleIntent(Intent intent)
	{
		
	    // MATCH_DEFAULT_ONLY limits results to activities declaring CATEGORY_DEFAULT, which are
	    // the ones an implicit startActivity can reach. Any count above zero returns true.
	    return getPackageManager().queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY).size()>0;
	    
	}// canHandleIntent
	
	
	/**
	 * 
	 *  This method is responsible for showing all frames.
	 */
	public void showFrames()
	{
		
		// Reverses the per-click hiding done in onClick. Only the replay Yes handler calls it.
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
		
	}// end showFrames()
	
	/**
	 * Counterpart of showFrames: it sets both sides of every exchange to GONE. Unlike INVISIBLE,
	 * GONE also removes their space from the layout.
	 */
	public void hideDiscussions()
	{
		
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
		
		
	}// end hideDiscussions()

	
	public final void initApplicationHelper()
	{
		
		// The cast requires the manifest's application class to be ApplicationHelper, and throws
		// ClassCastException otherwise.
		applicationHelper=(ApplicationHelper)getApplicationContext();

		// Reached from the seventh and fifteenth replies and from replay. Its effect is left to
		// the application object.
		applicationHelper.handleUserAction();
		
		
	}// end initApplicationHelper()
	
	public void playRingSound()
	{	
		
		// A new player is made for each reply. The completion listener releases each player when
		// its sound ends, so replies that overlap each play and free their own player.
		ringPlayer=MediaPlayer.create(getBaseContext(),R.raw.ring_msg); 
		ringPlayer.setOnCompletionListener(MediaPlayer::release);
		
		// Any exception from prepare is only printed, and start() is still called afterwards.
		try
		{
	       
			ringPlayer.prepare();
			
		}
		catch (Exception e) 
		{
	
			e.printStackTrace();
			
		}
		
		ringPlayer.start();
				
	}// end playRingsound();
	
	/**
	 * Looks the ScrollView up on each call, then posts the scroll 10 ms later. By then the
	 * just-shown reply has been laid out and lies inside the scroll range; scrolling at once could
	 * stop short of it.
	 */
	public void scrollToBottom()
	{
		// Scroll to bottom of the chat
		
		scrollRoom=(ScrollView)findViewById(R.id.ScrollRoom);
		
		scrollRoom.postDelayed(new Runnable() 
		{
	        @Override
	        public void run() {
	        	
	        	// FOCUS_DOWN scrolls to the bottom edge of the content.
	        	scrollRoom.fullScroll(ScrollView.FOCUS_DOWN);
	        }
	    }, 10);
	}

}// end Chat_Room3
