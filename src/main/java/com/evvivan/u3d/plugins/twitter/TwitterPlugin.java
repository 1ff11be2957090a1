/*
 * Serves as the entry point the game calls. Each public method starts a background task and passes
 * it this plugin, so the task can call back into updateStatus, sendMessage or sendTweet. Those
 * helpers use the one twitter4j client from TwitterFactory.getSingleton and return "true" on
 * success or the TwitterException message.
 */
package com.evvivan.u3d.plugins.twitter;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;

public class TwitterPlugin {

	final Twitter twitter = TwitterFactory.getSingleton();

	public void postStatus(String text) {
		new StatusUpdateTask(this).execute(new StatusUpdate(text));
	}

	public void sendDirectMessage(String screenName, String text) {
		new DirectMessageTask(this).execute(screenName, text);
	}

	public void postTweet(String text) {
		new TweetRequestTask(this).execute(new TweetRequest(text));
	}

	String updateStatus(StatusUpdate update) {
		try {
			twitter.updateStatus(update);
		} catch (TwitterException e) {
			return e.getMessage();
		}
		return "true";
	}

	String sendMessage(String screenName, String text) {
		try {
			twitter.sendDirectMessage(screenName, text);
		} catch (TwitterException e) {
			return e.getMessage();
		}
		return "true";
	}

	String sendTweet(TweetRequest request) {
		// Reuses updateStatus, so a tweet and a status post make the same API call and report
		// results the same way.
		return updateStatus(new StatusUpdate(request.text));
	}
}
