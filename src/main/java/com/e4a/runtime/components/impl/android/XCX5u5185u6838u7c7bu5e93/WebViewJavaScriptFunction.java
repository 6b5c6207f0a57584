/*
 * Callback interface with one method that receives a string tag.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

// 网页的 "Android" 对象
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
