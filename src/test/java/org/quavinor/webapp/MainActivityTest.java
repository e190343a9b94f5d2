/*
 * Robolectric tests that run MainActivity through its lifecycle, then check its WebView setup and
 * back-key handling through the WebView shadow, which records loaded URLs and goBack calls and
 * lets canGoBack be forced.
 */
package org.quavinor.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ShadowWebView web = shadowOf(activity.mContent);

    @Test
    public void loadsCompanyUrlAndKeepsLinks() {
        assertNull(activity.getSupportActionBar());
        assertEquals(BuildConfig.COMPANY_URL, web.getLastLoadedUrl());
        assertTrue(activity.mContent.getSettings().getJavaScriptEnabled());
        // A true return means the client handled the link itself, and the next check shows it
        // loaded the link in the same view.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(activity.mContent, "http://www.company.example/a"));
        assertEquals("http://www.company.example/a", web.getLastLoadedUrl());
    }

    @Test
    public void backGoesBackThenExitsOnSecondPress() throws Exception {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        web.setCanGoBack(true);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        web.setCanGoBack(false);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The pause outlasts the double-press window, so the next press starts over and only the
        // one after it finishes the activity.
        Thread.sleep(1600);
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
