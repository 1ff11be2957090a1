/*
 * Sends one tweet request in the background and reports the outcome: doInBackground passes the
 * first TweetRequest to the plugin's sendTweet, and onPostExecute, back on the main thread, hands
 * the string to handleResult, which notifies the callback holder singleton.
 */
package com.evvivan.u3d.plugins.twitter;

import android.os.AsyncTask;

class TweetRequestTask extends AsyncTask<TweetRequest, Void, String> {

	final TwitterPlugin plugin;
	
	TweetRequestTask(TwitterPlugin delegate) {
		plugin = delegate;
	}
	
	protected String doRequest(TweetRequest... requests) {
        return plugin.sendTweet(requests[0]);
	}
	
	// A result of "true" means success; any other result is the error message.
	protected void handleResult(String result) {
	 	super.onPostExecute(result);
    	if(result != null) {
	    	if( result.equalsIgnoreCase("true") ) {
	    		TwitterCallbackHolder.getInstance().onTweetRequestSucceeded();
	    	}else {
	    		TwitterCallbackHolder.getInstance().onTweetRequestFailed(result);
	    	}
    	}else {
    		// A null result carries no message, so it is reported as a failure with a generic
    		// text.
    		TwitterCallbackHolder.getInstance().onTweetRequestFailed("Unknown error");
    	}
	}
	
    @Override
    protected String doInBackground(TweetRequest... requests) {
    	return doRequest(requests);
    }

    @Override
    protected void onPostExecute(String result) {
    	handleResult(result);
    }
}
