package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

/**
 * A finished page starts the SDK's own check for a core download, which it keeps for the whole process and which
 * holds back 加载内核's answer: so this runs in a JVM of its own (surefire's reuseForks is false).
 */
@RunWith(RobolectricTestRunner.class)
public class CoreLoadingTest {

    @Test
    public void coreLoadingWithoutTheX5Core() throws InterruptedException {
        List<String> events = new ArrayList<>();
        // The handler is static, so this replaces any handler registered earlier in the same JVM.
        EventDispatcher.registerEventHandler((component, eventName, args) -> events.add(eventName + Arrays.toString(args)));
        XCX5u5185u6838Impl browser = new XCX5u5185u6838Impl(Robolectric.buildActivity(mainActivity.class).setup().get());
        browser.加载内核();
        // the SDK looks for the core on a thread of its own, then answers on the main thread
        for (int wait = 0; wait < 100 && events.isEmpty(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Without the core the SDK still reports its first load as done (true), while the core
        // stays unloaded and its version stays 0.
        assertEquals(List.of("首次加载成功[true]"), events);
        assertFalse(browser.检测是否加载内核());
        assertEquals(0, browser.取内核版本());
    }
}
