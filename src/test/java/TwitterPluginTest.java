/*
 * Registers a proxy callback that appends each call's name and first argument, then runs one job
 * with "Hi" and one with empty text. It pumps the main looper until a failure is heard. Each test
 * expects the success callback followed by the failure one, the server's "Text is missing" error,
 * and "Hi" recorded by the local server.
 */
import static org.junit.Assert.assertTrue;

import com.evvivan.u3d.plugins.twitter.*;
import java.lang.reflect.Proxy;
import java.util.function.BiConsumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Plays the game's part.
@RunWith(RobolectricTestRunner.class)
public class TwitterPluginTest {

	static TwitterStandIn twitter;
	String heard = "";

	void play(String callbacks, BiConsumer<TwitterPlugin, String> job) throws Exception {
		// The server is built once and kept static, so later tests reuse it and its base URL.
		twitter = twitter == null ? new TwitterStandIn() : twitter;
		TwitterPlugin plugin = new TwitterPlugin();
		TwitterCallbackHolder.setCallback((TwitterCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {TwitterCallback.class}, (proxy, method, args) -> heard += method.getName() + (args == null ? " " : args[0])));
		job.accept(plugin, "Hi");
		job.accept(plugin, "");
		// Polls up to 500 times, 10 ms apart (about five seconds), because callbacks arrive only
		// when the main looper runs after the background work.
		for (int i = 0; !heard.contains("Failed") && i < 500; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		// Removing "Hi" both checks it and clears it, so the next test must send it again.
		assertTrue(heard, heard.startsWith(callbacks) && heard.contains("Text is missing") && twitter.texts.remove("Hi"));
	}

	@Test
	public void postsStatus() throws Exception {
		play("onStatusUpdated onStatusUpdateFailed", TwitterPlugin::postStatus);
	}

	@Test
	public void sendsDirectMessage() throws Exception {
		play("onMessageSent onMessageFailed", (plugin, text) -> plugin.sendDirectMessage("friend", text));
	}

	@Test
	public void postsTweet() throws Exception {
		play("onTweetRequestSucceeded onTweetRequestFailed", TwitterPlugin::postTweet);
	}
}
