/*
 * Shows the waiting_call layout as a plain screen, and its four numbered subclasses inherit this
 * onCreate unchanged.
 */
package com.ixrelio.video.luluca;

import android.os.Bundle;

import base.BaseActivity;

/**
 * The call screen that a room's call icon opens on top of the room; back returns to the room.
 */
public class Waiting_Call1 extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waiting_call);
	}
}
