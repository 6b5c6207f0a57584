/*
 * X5 WebView subclass whose only constructor passes its context to the parent.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
    }
}
