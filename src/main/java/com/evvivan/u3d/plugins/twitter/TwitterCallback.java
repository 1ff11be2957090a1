/*
 * Receives the outcome of each status, message or tweet request, and each failure method gets the
 * error text.
 */
package com.evvivan.u3d.plugins.twitter;

public interface TwitterCallback {

	void onStatusUpdated();

	void onStatusUpdateFailed(String error);

	void onMessageSent();

	void onMessageFailed(String error);

	void onTweetRequestSucceeded();

	void onTweetRequestFailed(String error);
}
