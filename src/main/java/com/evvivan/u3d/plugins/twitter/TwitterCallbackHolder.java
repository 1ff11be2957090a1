/*
 * Keeps one process-wide callback that tasks read when a request ends, and setting it again
 * replaces the earlier one.
 */
package com.evvivan.u3d.plugins.twitter;

public class TwitterCallbackHolder {

	private static TwitterCallback callback;

	public static void setCallback(TwitterCallback gameCallback) {
		callback = gameCallback;
	}

	static TwitterCallback getInstance() {
		return callback;
	}
}
