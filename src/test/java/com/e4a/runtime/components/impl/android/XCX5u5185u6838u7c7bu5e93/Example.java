/*
 * Manual run of the component: it builds the activity under Robolectric, prints each dispatched
 * event, opens the address given in the url system property, and prints the address and user agent
 * that result.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.events.EventDispatcher;

/** Starts the app with the component and opens the address given as -Durl=... */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
        // The handler is registered before the component is built, so events fired while it is
        // constructed and while it loads are printed too.
        EventDispatcher.registerEventHandler((component, eventName, args) ->
                System.out.println("事件 " + eventName + " " + Arrays.toString(args)));
        XCX5u5185u6838Impl browser = new XCX5u5185u6838Impl(activity);
        browser.跳转(System.getProperty("url", "example.com"));
        System.out.println("取网址: " + browser.取网址());
        System.out.println("获取UA: " + browser.获取UA());
    }
}
