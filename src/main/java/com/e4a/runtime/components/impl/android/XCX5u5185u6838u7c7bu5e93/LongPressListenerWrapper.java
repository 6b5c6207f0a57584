/*
 * Copies the address under a long press on a link or image to the clipboard and leaves every other
 * long press unconsumed. The hit test result of the wrapped X5 WebView decides which case applies.
 * The context supplies the clipboard service.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

// 长按链接或图片时复制其地址
public class LongPressListenerWrapper implements View.OnLongClickListener {

    private final WebView webView;
    private final Context context;

    public LongPressListenerWrapper(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public boolean onLongClick(View v) {
        // The hit test describes what lies under the last touch, and getExtra holds its address
        // for each of the five link and image kinds below.
        WebView.HitTestResult result = webView.getHitTestResult();
        switch (result.getType()) {
            case WebView.HitTestResult.ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_ANCHOR_TYPE:
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.IMAGE_ANCHOR_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, result.getExtra()));
                return true;
            default:
                // Returning false leaves the press unconsumed, so the view's other long-press
                // handling can still run.
                return false;
        }
    }
}
