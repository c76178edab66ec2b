/*
 * Keeps an app-wide tally of chat events: each handleUserAction call adds one to eventCount, which
 * starts at zero when the application starts.
 */
package com.ixrelio.video.luluca;

import android.app.Application;

/**
 * The application object. The rooms notify it of chat events: the replies of steps 7 and 15, a
 * confirmed replay and, in rooms 4 and 5, the call tap.
 */
public class ApplicationHelper extends Application {

	/**
	 * Events reported since the app started.
	 */
	public int eventCount;

	// Records one chat event reported by a room
	public void handleUserAction() {
		eventCount++;
	}
}
