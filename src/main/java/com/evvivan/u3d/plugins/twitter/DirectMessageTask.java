/*
 * Sends a direct message off the main thread and reports the outcome to the game's registered
 * callback. doInBackground hands the first two strings to TwitterPlugin.sendMessage through
 * doRequest. onPostExecute passes the returned string to handleResult, which picks the sent or
 * failed callback.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class DirectMessageTask extends AsyncTask<String, Void, String> {

	final TwitterPlugin plugin;

	DirectMessageTask(TwitterPlugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Needs at least two strings, passed to sendMessage in order. Fewer throws; extras are
	 * ignored.
	 */
	protected String doRequest(String... params) {
		return plugin.sendMessage(params[0], params[1]);
	}

	// A result of "true" means success; any other result is the error message.
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (result != null) {
			if (result.equalsIgnoreCase("true")) {
				// Assumes TwitterCallbackHolder.setCallback was called before the task ends, since
				// the callback is fetched only here.
				TwitterCallbackHolder.getInstance().onMessageSent();
			} else {
				TwitterCallbackHolder.getInstance().onMessageFailed(result);
			}
		} else {
			// sendMessage returns the exception message, which can be null, so a null result is
			// reported as a failure with fixed text.
			TwitterCallbackHolder.getInstance().onMessageFailed("Unknown error");
		}
	}

	@Override
	protected String doInBackground(String... params) {
		return doRequest(params);
	}

	/**
	 * Runs on the main thread after doInBackground, so the callbacks are delivered there.
	 */
	@Override
	protected void onPostExecute(String result) {
		handleResult(result);
	}
}
