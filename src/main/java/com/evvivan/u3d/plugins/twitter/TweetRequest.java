/*
 * Holds the text of one tweet, carried from postTweet to sendTweet.
 */
package com.evvivan.u3d.plugins.twitter;

class TweetRequest {

	final String text;

	TweetRequest(String text) {
		this.text = text;
	}
}
