/*
 * Posts one status update off the main thread and reports the outcome: doInBackground delegates to
 * doRequest, which hands the first StatusUpdate to the plugin, and onPostExecute routes the
 * returned string through handleResult to the shared callback holder as success or failure.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;
import twitter4j.StatusUpdate;

class StatusUpdateTask extends AsyncTask<StatusUpdate, Void, String> {

	final TwitterPlugin plugin;

	StatusUpdateTask(TwitterPlugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Only params[0] is sent, so any extra updates are ignored and an empty array throws.
	 */
	protected String doRequest(StatusUpdate... params) {
		return plugin.updateStatus(params[0]);
	}

	// A result of "true" means success; any other result is the error message.
	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (result != null) {
			if (result.equalsIgnoreCase("true")) {
				TwitterCallbackHolder.getInstance().onStatusUpdated();
			} else {
				TwitterCallbackHolder.getInstance().onStatusUpdateFailed(result);
			}
		} else {
			TwitterCallbackHolder.getInstance().onStatusUpdateFailed("Unknown error");
		}
	}

	@Override
	protected String doInBackground(StatusUpdate... params) {
		return doRequest(params);
	}

	@Override
	protected void onPostExecute(String result) {
		handleResult(result);
	}
}
