/*
 * Runs XCX5u5185u6838Impl under Robolectric and checks both what it does to the web view and which
 * events it dispatches. Before each test, start() builds a fresh activity and component and
 * registers a handler that records every event as its name followed by its arguments. It then
 * reaches through the X5 view to the system android.webkit.WebView and that view's shadow. Tests
 * call the component's methods, or act for the page by invoking the clients, listeners and
 * JavaScript objects it installed. EngineShadow reports a post, a stop and a test-chosen picture
 * through static fields that start() resets.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Picture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.brinono.player.vip.pro.R;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = XCX5u5185u6838ImplTest.EngineShadow.class)
public class XCX5u5185u6838ImplTest {

    /** Stands in for what Robolectric's WebView leaves out: a drawn page, a post and a stop. */
    @Implements(android.webkit.WebView.class)
    public static class EngineShadow extends ShadowWebView {
        /**
         * The fields are static because Robolectric creates the shadow, not the test. start()
         * resets all three so no value carries from one test into the next.
         */
        static Picture picture;
        static String posted;
        static boolean stopped;

        @Implementation
        protected Picture capturePicture() {
            // Returns null until a test assigns a Picture, so 截取快照 sees whatever the test
            // prepared.
            return picture;
        }

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // Only the address is kept. The post body is dropped, so a null here means postUrl was
            // never reached.
            posted = url;
        }

        @Implementation
        protected void stopLoading() {
            stopped = true;
        }
    }

    /**
     * Gives the cache-deletion test a fresh directory that JUnit removes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each entry is the event name followed by Arrays.toString of its arguments, e.g. "进度改变[50]"
     * or "被单击[]".
     */
    private final List<String> events = new ArrayList<>();
    /**
     * The value the handler writes back into every 即将跳转 event. It is 1 unless a test changes it,
     * and it decides how the component treats the new address.
     */
    private int answer = 1;
    private mainActivity activity;
    private XCX5u5185u6838Impl browser;
    /**
     * x5 is the component's own view. page is the system WebView that x5 wraps, and engine is that
     * view's shadow, where the tests read recorded calls and install fake page state.
     */
    private WebView x5;
    private android.webkit.WebView page;
    private ShadowWebView engine;

    @Before
    public void start() {
        EngineShadow.picture = null;
        EngineShadow.posted = null;
        EngineShadow.stopped = false;
        activity = Robolectric.buildActivity(mainActivity.class).setup().get();
        // EventDispatcher keeps a single static handler, so this registration replaces whatever an
        // earlier test left behind.
        EventDispatcher.registerEventHandler((component, eventName, args) -> {
            events.add(eventName + Arrays.toString(args));
            if (eventName.equals("即将跳转")) {
                ((IntegerReferenceParameter) args[1]).set(answer);
            }
        });
        browser = new XCX5u5185u6838Impl(activity);
        x5 = (WebView) browser.getView();
        // The cast holds only because getView returns the system android.webkit.WebView here.
        page = (android.webkit.WebView) x5.getView();
        engine = shadowOf(page);
        // Runs whatever the construction posted to the main looper, so each test starts with
        // nothing pending.
        idle();
    }

    private static void idle() {
        // Robolectric's main looper runs posted tasks only when idled. Tests call this after
        // anything whose effect the component may post, such as button clicks or JavaScript
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page calls a method of one of its JavaScript objects, as a page can: only an annotated one. */
    private void pageCalls(String object, String method, String arg) throws Exception {
        // Looks up by name an object the component added to the page. A null lookup fails at the
        // next line, so the object must already be registered.
        Object target = engine.getJavascriptInterface(object);
        Method called = target.getClass().getMethod(method, String.class);
        // Only @JavascriptInterface methods are reachable from page script, so an unannotated
        // method would pass a plain reflective call but fail for a real page.
        assertTrue(called.isAnnotationPresent(JavascriptInterface.class));
        called.invoke(target, arg);
        // Idling lets any event the call posted reach the recorded list before the caller asserts.
        idle();
    }

    @Test
    public void createsAnX5ViewWithItsSettings() {
        assertTrue(x5 instanceof X5WebView);
        WebSettings settings = x5.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.supportZoom());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(settings.getLoadWithOverviewMode());
        assertTrue(settings.getDomStorageEnabled());
        // GBK is the default text encoding right after construction.
        assertEquals("GBK", settings.getDefaultTextEncodingName());
        assertTrue(browser.启用JS());
        // The display mode starts at 2, which matches overview mode being on above.
        assertEquals(2, browser.显示方式());
    }

    @Test
    public void jumpAddsTheSchemeOnlyWhereThereIsNone() {
        String[][] addresses = {
                {"example.com", "http://example.com"}, {"a.org/x", "http://a.org/x"},
                {"localhost:8080", "http://localhost:8080"}, {"file:///sdcard/a.html", "file:///sdcard/a.html"},
                {"about:blank", "about:blank"}, {"https://a.org/x", "https://a.org/x"}, {"http://b.org/y", "http://b.org/y"}};
        for (String[] address : addresses) {
            browser.跳转(address[0]);
            assertEquals(address[1], browser.取网址());
        }
    }

    @Test
    public void postStaysBehindTheInitialisationCheck() {
        // "any" fails the initialisation check, so 跳转2 only shows the toast and never reaches
        // postUrl.
        browser.初始化("any");
        browser.跳转2("http://a.org/", "k=v");
        assertEquals("请正确的初始化", ShadowToast.getTextOfLatestToast());
        // A null here means postUrl was never called.
        assertNull(EngineShadow.posted);
    }

    @Test
    public void loadDataLoadsTheSourceWithTheBase() {
        browser.加载数据("<html>hi</html>", "file:///sdcard/");
        // The shadow records the last loadDataWithBaseURL call, which shows the source and base
        // address are passed unchanged.
        ShadowWebView.LoadDataWithBaseURL loaded = engine.getLastLoadDataWithBaseURL();
        assertEquals("<html>hi</html>", loaded.data);
        assertEquals("file:///sdcard/", loaded.baseUrl);
    }

    @Test
    public void history() {
        // Two entries with b.org current, so going back lands on a.org and going forward returns
        // to b.org.
        engine.pushEntryToHistory("http://a.org/");
        engine.pushEntryToHistory("http://b.org/");
        assertTrue(browser.可否后退());
        browser.后退();
        assertEquals("http://a.org/", browser.取网址());
        assertTrue(browser.可否前进());
        browser.前进();
        assertEquals("http://b.org/", browser.取网址());
        browser.重载();
        // One 重载 call gives exactly one reload.
        assertEquals(1, engine.getReloadInvocations());
        browser.停止();
        assertTrue(EngineShadow.stopped);
        browser.清除访问记录();
        assertTrue(engine.wasClearHistoryCalled());
    }

    @Test
    public void addressTitleAndIcon() {
        browser.跳转("http://a.org/");
        assertEquals("http://a.org/", browser.取网址());
        assertEquals(page.getTitle(), browser.取标题());
        // With no favicon, 取图标 returns an empty array, not null.
        assertArrayEquals(new byte[0], browser.取图标());
        engine.setFavicon(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        byte[] icon = browser.取图标();
        // The first four bytes of the PNG signature show the 16×16 icon comes back PNG-encoded.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(icon, 4));
    }

    @Test
    public void screenshots() {
        Bitmap shot = browser.截图();
        // The screenshot is as wide as the view, which is laid out in the activity.
        assertEquals(x5.getWidth(), shot.getWidth());
        EngineShadow.picture = new Picture();
        // A Picture that recorded nothing has zero width and height, and 截取快照 then returns an
        // empty array.
        assertArrayEquals(new byte[0], browser.截取快照());
        // A 20×10 red picture gives a non-empty capture that comes back as PNG bytes.
        EngineShadow.picture.beginRecording(20, 10).drawColor(Color.RED);
        EngineShadow.picture.endRecording();
        byte[] png = browser.截取快照();
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    public void pageSourceComesBackFromThePage() throws Exception {
        browser.取网页源码();
        // 取网页源码 returns nothing itself. It loads a javascript: address that hands the page's
        // markup to jsbridge.jsAndroid1, and the next line plays that callback.
        assertTrue(engine.getLastLoadedUrl().startsWith("javascript:window.jsbridge.jsAndroid1("));
        pageCalls("jsbridge", "jsAndroid1", "<head></head><body>x</body>");
        // The source arrives only through the 取网页源码完毕 event, carrying the string the page passed.
        assertEquals(List.of("取网页源码完毕[<head></head><body>x</body>]"), events);
    }

    @Test
    public void addedJsInterfaceFiresItsEvent() throws Exception {
        // 增加JS接口 names the page object. Its jsAndroid method fires 接口事件 with the page's string as
        // the only argument.
        browser.增加JS接口("app");
        pageCalls("app", "jsAndroid", "hello");
        assertEquals(List.of("接口事件[hello]"), events);
    }

    private static JsResult jsResult() {
        // A result whose receiver ignores the answer. getResult then tells whether the dialog
        // confirmed (true) or cancelled (false) it.
        return new JsResult(result -> { });
    }

    @Test
    public void alertAndConfirmDialogs() {
        browser.跳转("http://a.org/");
        WebChromeClient chrome = engine.getWebChromeClient();
        // Setting the title before the page's call makes it the title of the dialog shown next.
        browser.设置提示框标题("Alert");
        JsResult alert = jsResult();
        chrome.onJsAlert(page, "http://a.org/", "hello", alert);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's result is posted, so the looper must run before reading it.
        idle();
        assertTrue(alert.getResult());

        browser.设置询问框标题("Confirm");
        JsResult ok = jsResult();
        // The two confirm dialogs show that the event's last argument is 0 for the positive button
        // and 1 for the negative one, while the results are true and false.
        chrome.onJsConfirm(page, "http://a.org/", "sure?", ok);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JsResult cancel = jsResult();
        chrome.onJsConfirm(page, "http://a.org/", "sure?", cancel);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(ok.getResult());
        assertFalse(cancel.getResult());
        // The alert event carries the address and the message, and each confirm event adds the
        // button number.
        assertEquals(List.of("信息框被单击[http://a.org/, hello]",
                "询问框被单击[http://a.org/, sure?, 0]", "询问框被单击[http://a.org/, sure?, 1]"), events);
    }

    @Test
    public void promptDialogShowsTheQuestionAndAnswersTheTypedText() {
        browser.跳转("http://a.org/");
        browser.设置输入框标题("Prompt");
        JsPromptResult typed = new JsPromptResult(result -> { });
        // "guest" is the default answer that the input field is prefilled with.
        engine.getWebChromeClient().onJsPrompt(page, "http://a.org/", "name?", "guest", typed);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Prompt", shadowOf(dialog).getTitle());
        View form = shadowOf(dialog).getView();
        // The dialog's layout puts the question in TextView_PROM and the editable answer in
        // EditText_PROM.
        assertEquals("name?", ((TextView) form.findViewById(R.id.TextView_PROM)).getText().toString());
        EditText input = form.findViewById(R.id.EditText_PROM);
        assertEquals("guest", input.getText().toString());
        // The typed text replaces the default. Confirming gives a true result, a string result of
        // "Ann", and an event ending in 0 for the positive button.
        input.setText("Ann");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(typed.getResult());
        assertEquals("Ann", typed.getStringResult());
        assertEquals(List.of("输入框被单击[http://a.org/, name?, Ann, 0]"), events);

        JsPromptResult cancelled = new JsPromptResult(result -> { });
        engine.getWebChromeClient().onJsPrompt(page, "http://a.org/", "name?", "guest", cancelled);
        // Cancelling gives a false result. The event list was already checked above, so any event
        // it fires is not asserted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(cancelled.getResult());
    }

    @Test
    public void withoutDialogsThePageIsAnsweredAtOnce() {
        // With dialogs off, each callback is answered at once with no dialog, no idle and no
        // event: alert true, confirm false, prompt true.
        browser.允许弹出对话框(false);
        assertFalse(browser.允许弹出对话框());
        WebChromeClient chrome = engine.getWebChromeClient();
        JsResult alert = jsResult();
        JsResult confirm = jsResult();
        JsPromptResult prompt = new JsPromptResult(result -> { });
        chrome.onJsAlert(page, "http://a.org/", "hello", alert);
        chrome.onJsConfirm(page, "http://a.org/", "sure?", confirm);
        chrome.onJsPrompt(page, "http://a.org/", "name?", "guest", prompt);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(alert.getResult());
        assertFalse(confirm.getResult());
        assertTrue(prompt.getResult());
        assertTrue(events.isEmpty());
    }

    @Test
    public void userAgent() {
        browser.设置UA("TestAgent/1.0");
        // The user agent reads back exactly as set.
        assertEquals("TestAgent/1.0", browser.获取UA());
    }

    @Test
    public void cookies() {
        browser.置cookie("http://a.org/", "k=v");
        // The cookie string reads back as stored for the same address.
        assertEquals("k=v", browser.取cookie("http://a.org/"));
        browser.清空cookie();
        // After 清空cookie the lookup gives null, not an empty string.
        assertNull(browser.取cookie("http://a.org/"));
    }

    @Test
    public void settingsReachTheWebView() {
        WebSettings settings = x5.getSettings();
        // Each setter has to reach both the view's settings and the component's own getter, which
        // is why each assertion ORs the two together.
        browser.启用JS(false);
        browser.启用缩放(false);
        browser.启用缩放按钮(false);
        browser.保存密码(false);
        browser.保存表单(false);
        browser.允许加载图片(false);
        browser.启用DomStorage(false);
        browser.启用缓存(false);
        browser.启用地理定位(false);
        browser.启用插件(false);
        assertFalse(settings.getJavaScriptEnabled() || browser.启用JS());
        // 启用缩放(false) also turns off the wide viewport along with zoom support.
        assertFalse(settings.supportZoom() || settings.getUseWideViewPort() || browser.启用缩放());
        assertFalse(settings.getBuiltInZoomControls() || browser.启用缩放按钮());
        assertFalse(settings.getSavePassword() || browser.保存密码());
        assertFalse(settings.getSaveFormData() || browser.保存表单());
        // 允许加载图片(false) is stored inverted, as blockNetworkImage true.
        assertTrue(settings.getBlockNetworkImage());
        assertFalse(browser.允许加载图片());
        assertFalse(settings.getDomStorageEnabled() || browser.启用DomStorage());
        // Cache, geolocation and plugins are checked only through the component's getters.
        assertFalse(browser.启用缓存() || browser.启用地理定位() || browser.启用插件());
    }

    @Test
    public void displayModeIsRecordedForEveryMode() {
        // Mode 1 turns overview mode off and mode 2 turns it on, and the getter returns the last
        // mode set.
        browser.显示方式(1);
        assertEquals(1, browser.显示方式());
        assertFalse(x5.getSettings().getLoadWithOverviewMode());
        browser.显示方式(2);
        assertEquals(2, browser.显示方式());
        assertTrue(x5.getSettings().getLoadWithOverviewMode());
    }

    @Test
    public void pageEvents() {
        WebViewClient client = engine.getWebViewClient();
        // The client and chrome callbacks are called directly, as the page would trigger them, so
        // the events arrive in this order.
        client.onPageStarted(page, "http://a.org/", null);
        engine.getWebChromeClient().onProgressChanged(page, 50);
        engine.getWebChromeClient().onReceivedTitle(page, "A");
        client.onPageFinished(page, "http://a.org/");
        client.onReceivedError(page, -2, "unreachable", "http://b.org/");
        assertEquals(List.of("开始载入[http://a.org/]", "进度改变[50]", "标题改变[A]", "载入完毕[http://a.org/]"),
                events.subList(0, 4));
        // The failure event starts with the error code, -2 here. The rest of its arguments are not
        // checked.
        assertTrue(events.get(4).startsWith("载入失败[-2, "));
    }

    @Test
    public void handlerDecidesWhereANewAddressGoes() {
        WebViewClient client = engine.getWebViewClient();
        // Answer 3: the client takes over the address (true) and nothing is started.
        answer = 3;
        assertTrue(client.shouldOverrideUrlLoading(page, "http://a.org/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Answer 2: the client takes over the address and opens it in another app through an
        // ACTION_VIEW intent.
        answer = 2;
        assertTrue(client.shouldOverrideUrlLoading(page, "http://b.org/"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://b.org/", intent.getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(client.shouldOverrideUrlLoading(page, "nothing://b"));
        // Answer 1 hands loading back to the WebView (false). Each of the four calls fired one
        // 即将跳转, so the c.org event sits at index 3.
        answer = 1;
        assertFalse(client.shouldOverrideUrlLoading(page, "http://c.org/"));
        assertTrue(events.get(3).startsWith("即将跳转[http://c.org/, "));
    }

    @Test
    public void downloadStarts() {
        // The event carries only the address and the length. Agent, disposition and MIME type are
        // dropped.
        engine.getDownloadListener().onDownloadStart("http://a.org/f.zip", "agent", "", "application/zip", 1234L);
        assertEquals(List.of("开始下载[http://a.org/f.zip, 1234]"), events);
    }

    @Test
    public void clickFiresItsEvent() {
        // A click on the view fires 被单击 with no arguments.
        x5.performClick();
        assertEquals(List.of("被单击[]"), events);
    }

    /**
     * Down, move and up at y 100 within 20 ms, a fast horizontal swipe: fling(300, 50) covers 250
     * px to the left.
     */
    private void fling(float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void flingsLeftAndRight() {
        // Gestures are reported only after 监听触摸手势 is called. A left fling reports 4 and a right
        // fling reports 5.
        browser.监听触摸手势();
        fling(300, 50);
        fling(50, 300);
        assertEquals(List.of("触摸手势[4]", "触摸手势[5]"), events);
    }

    @Test
    public void deleteCacheRemovesOnlyDatabaseAndCache() throws Exception {
        // Builds database/web/a.db, cache/b and keep.txt under the root. 删除缓存 removes both
        // directories with their contents and leaves only keep.txt.
        File root = folder.getRoot();
        assertTrue(new File(root, "database/web").mkdirs());
        assertTrue(new File(root, "database/web/a.db").createNewFile());
        assertTrue(new File(root, "cache").mkdirs());
        assertTrue(new File(root, "cache/b").createNewFile());
        assertTrue(new File(root, "keep.txt").createNewFile());
        browser.删除缓存(root.getPath());
        assertEquals(List.of("keep.txt"), Arrays.asList(root.list()));
    }

    @Test
    public void barePlayWithoutTheX5CoreOpensNothing() {
        // With the X5 core not loaded, 裸播 shows only the toast and starts no activity.
        browser.X5裸播("http://a.org/v.mp4");
        assertEquals("X5无法正常加载,无法启动视频裸播", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void longPressCopiesALinkAndLeavesOtherPresses() {
        // The listener installed on the system view is called directly with hit results prepared
        // in the shadow.
        View.OnLongClickListener press = shadowOf(page).getOnLongClickListener();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A link hit is consumed and its address lands on the clipboard.
        engine.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "http://a.org/"));
        assertTrue(press.onLongClick(page));
        assertEquals("http://a.org/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // An unknown hit with a null extra is not consumed and leaves the clipboard alone.
        engine.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null));
        assertFalse(press.onLongClick(page));
    }
}
