/*
 * Wraps an X5 WebView as a runtime view component. jiazai builds and configures the view, and the
 * public methods cast getView() back to WebView to drive navigation, settings, cookies and
 * snapshots. Page callbacks from the web and chrome clients, JavaScript dialogs, downloads and
 * gestures become named events through EventDispatcher.dispatchEvent. Each settings toggle keeps a
 * mirror field beside its WebSettings call, and the getters report those fields rather than
 * reading the settings back. JavaScript reaches native code through two bridge objects, and the X5
 * video-mode helpers act only when getX5WebViewExtension() is non-null.
 */
package com.e4a.runtime.components.impl.android.XCX5u5185u6838u7c7bu5e93;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.utils.TbsLog;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * The component's state is split between the WebView's own settings and the plain fields declared
 * near the end of the class, which the dialog callbacks, setters and getters share.
 */
public class XCX5u5185u6838Impl extends ViewComponent implements
        XCX5u5185u6838 {

    // 定义变量
    private static final String TAG = "jsbridge"; // 增加JS接口（支持JS调用本地方法）
    /**
     * Stays null until 监听触摸手势 runs; the touch listener installed there is its only reader.
     */
    private GestureDetector mGestureDetector;

    private View view; // 视图

    public XCX5u5185u6838Impl(ComponentContainer container) {
        super(container);
    }

    @Override
    protected View createView() {
        return jiazai();
    }

    /*
     * 创建并配置浏览框
     */
    public View jiazai() {
        final X5WebView webView = new X5WebView(mainActivity.getContext());
        // Renders the page through a hardware layer; the drawing cache enabled below is what 截图
        // later reads.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setOnLongClickListener(new LongPressListenerWrapper(webView, mainActivity.getContext()));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A WebView holds one WebViewClient at a time, so the anonymous client set near the end of
        // jiazai takes the place of this one.
        webView.setWebViewClient(new HelloWebViewClient());

        // 解决html的页面截屏问题
        webView.setDrawingCacheEnabled(true);

        csh = false;
        csh = true;
        // Any value other than 1 means overview mode is on, which matches
        // setLoadWithOverviewMode(true) below; 显示方式() returns this default until the setter is
        // called.
        显示方式1 = 2;
        //更新状态
        保存密码1 = true;
        // These mirror fields start true to match the WebSettings calls that follow, because each
        // getter returns its field and never queries the settings.
        保存表单1 = true;
        启用JS1 = true;
        启用缩放1 = true;
        启用缩放按钮1 = true;
        启用插件1 = true;
        启用DomStorage1 = true;
        启用地理定位1 = true;
        启用缓存1 = true;
        允许加载图片1 = true;
        允许弹出对话框1 = true;
        // Default titles for the alert, confirm and prompt dialogs built in the chrome client
        // below; the 设置…标题 setters replace them.
        提示框标题1 = "提示对话框";
        询问框标题1 = "询问对话框";
        输入框标题1 = "输入对话框";
        // 跳转2 compares 初始化1 with 初始化2 and posts only when they are equal; jiazai is the only place
        // in this class that assigns them.
        初始化1 = "请联系QQ10000000";
        初始化2 = "购买X5内核源码联系QQ:10000000";
        WebSettings webSetting = webView.getSettings();// 获取细节设置
        webSetting.setAllowFileAccess(true);// 允许访问文件
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);// 支持缩放页面
        webSetting.setBuiltInZoomControls(true);// 内置控件缩放机制
        webSetting.setUseWideViewPort(true);// 使用宽视口
        webSetting.setPluginsEnabled(true);// 支持插件
        webSetting.setSavePassword(true);// 保存密码
        webSetting.setSaveFormData(true);// 保存表单数据
        webSetting.setSupportMultipleWindows(false);// 多窗口关闭
        webSetting.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSetting.setAppCacheEnabled(true);// 启用缓存
        webSetting.setDatabaseEnabled(true);//启用数据库
        webSetting.setDomStorageEnabled(true); // 开启DOM storage API 功能
        webSetting.setGeolocationEnabled(true);//启用定位
        webSetting.setDomStorageEnabled(true);// 开启DOM storage
        webSetting.setDatabaseEnabled(true);// 打开数据库存储
        webSetting.setBlockNetworkImage(false);//允许加载图片
        String dir = mainActivity.getContext().getDir("database", Context.MODE_PRIVATE).getPath();

        webSetting.setGeolocationDatabasePath(dir); // 设置地理位置数据保存路径（设置路径，否则使用地理位置无效）
        // Passing the largest long means this call puts no practical cap on the application cache
        // size.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE); // 设置应用缓存大小
        webSetting.setAppCachePath(mainActivity.getContext().getDir("cache", Context.MODE_PRIVATE).getPath());  // 保存缓存路径（配置路径，否则使用应用缓存无效）
        webSetting.setDatabasePath(mainActivity.getContext().getDir("database", Context.MODE_PRIVATE).getPath());  // 开启数据库存储并配置存储路径（设置路径，否则使用数据库无效）

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);// 插件按需加载
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);// 渲染优先级设为高
        webSetting.setJavaScriptEnabled(true);// 支持js
        // Registers the bridge under TAG, so page script reaches it as window.jsbridge; 取网页源码
        // depends on this exact name to get its result back.
        webView.addJavascriptInterface(new WebAppInterface(), TAG);          //增加JS接口（支持JS调用本地方法）
        webView.setDownloadListener(new MyWebViewDownLoadListener());
        // GBK is the fallback used only when a page does not declare its own charset.
        webSetting.setDefaultTextEncodingName("GBK");// 设置编码格式
        // Forwards title and progress changes as events and replaces the page's alert, confirm and
        // prompt with native dialogs governed by 允许弹出对话框1 and the three title fields.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                TbsLog.d(TAG, "title: " + title);
                标题改变(title);
            }

            // 网页加载进度
            @Override
            public void onProgressChanged(WebView view, int progress) {
                TbsLog.e(TAG, "jindu" + progress);
                进度改变(progress);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String s1, JsResult jsResult) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(mainActivity.getContext());

                // The address recorded is read from the component's own view via getView(), not
                // from the url argument the callback received.
                WebView view2 = (WebView) getView();

                // With dialogs turned off, confirming at once lets alert() return without any UI;
                // the final return true tells the WebView the call was handled so it shows no
                // dialog of its own.
                if (!允许弹出对话框1) {
                    jsResult.confirm();
                } else {
                    builder1.setTitle(提示框标题1);
                    builder1.setMessage(s1);
                    // 信息 and 地址 are fields shared by all three dialog kinds; the button handlers
                    // read them when clicked, not when the dialog was built.
                    信息 = s1;
                    地址 = view2.getUrl();

                    builder1.setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    信息框被单击(地址, 信息);
                                    jsResult.confirm();
                                }
                            });
                    // Non-cancelable, so the OK button is the only way out and jsResult.confirm()
                    // always runs, letting the page's script resume.
                    builder1.setCancelable(false);
                    builder1.create();
                    builder1.show();
                }
                return true;
            }

            // 监听confirm消息框（一般弹出框）
            @Override
            public boolean onJsConfirm(WebView webView, String url, String s1, JsResult jsResult) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.getContext());

                // With dialogs off the request is cancelled, so confirm() in the page returns
                // false.
                if (!允许弹出对话框1) {
                    jsResult.cancel();
                } else {
                    builder.setTitle(询问框标题1);
                    builder.setMessage(s1);

                    WebView view1 = (WebView) getView();
                    信息 = s1;
                    地址 = view1.getUrl();
                    builder.setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The third argument reports the choice: 0 for OK here and 1
                                    // for Cancel below, matching confirm() and cancel() on
                                    // jsResult.
                                    询问框被单击(地址, 信息, 0);
                                    jsResult.confirm();
                                }
                            });
                    builder.setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    询问框被单击(地址, 信息, 1);
                                    jsResult.cancel();
                                }
                            });
                    // As with the alert, disabling cancel means one of the two buttons must settle
                    // jsResult.
                    builder.setCancelable(false);
                    builder.create();
                    builder.show();
                }
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String s1, String s2, final JsPromptResult jsPromptResult) {
                // With dialogs off the prompt is confirmed without a value.
                if (!允许弹出对话框1) {
                    jsPromptResult.confirm();
                } else {
                    LayoutInflater factory2 = LayoutInflater.from(mainActivity.getContext());
                    // The layout and the two view ids are passed to 取资源索引 by name and type, so
                    // resources named prom_dialog, TextView_PROM and EditText_PROM must exist in
                    // the app.
                    final View view2 = factory2.inflate(u7cfbu7edfu76f8u5173u7c7b.取资源索引("prom_dialog", "layout"), null);

                    TextView textView = view2.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("TextView_PROM", "id"));
                    textView.setText(s1);

                    EditText editText = view2.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("EditText_PROM", "id"));
                    // s2 is the default text the page supplied, shown pre-filled for the user to
                    // edit.
                    editText.setText(s2);

                    AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.getContext());
                    builder.setTitle(输入框标题1);
                    builder.setView(view2);

                    WebView view1 = (WebView) getView();
                    信息 = s1;
                    地址 = view1.getUrl();

                    builder.setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // The text is read at click time so the user's edits are
                                    // included; the same string goes to the event and to
                                    // confirm(inputText), which becomes prompt()'s return value.
                                    String inputText = ((EditText) view2.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("EditText_PROM", "id"))).getText().toString();
                                    输入框被单击(地址, 信息, inputText, 0);

                                    jsPromptResult.confirm(inputText);
                                }
                            });

                    builder.setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    输入框被单击(地址, 信息, 内容, 1);
                                    jsPromptResult.cancel();
                                }
                            });

                    // Unlike the alert and confirm dialogs this one stays cancelable; dismissing
                    // it by back or outside touch lands here, cancels the result so prompt()
                    // returns null, and raises no 输入框被单击 event.
                    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            jsPromptResult.cancel();
                        }
                    });

                    // 显示
                    builder.show();
                }
                return true;
            }
        });
        // Set on the inner view that the X5 WebView's getView() returns, not on the wrapper
        // itself.
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        // A second bridge, exposed to page script as window.Android; each annotated method
        // switches video playback mode by calling one of the private helpers further down, while
        // onJsFunctionCalled does nothing.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {

            @Override
            public void onJsFunctionCalled(String tag) {
            }

            @JavascriptInterface
            public void onX5ButtonClicked() {// X5全屏
                enableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onCustomButtonClicked() {// 退出全屏
                disableX5FullscreenFunc();
            }

            @JavascriptInterface
            public void onLiteWndButtonClicked() {// 开启小窗
                enableLiteWndFunc();
            }

            @JavascriptInterface
            public void onPageVideoClicked() {// 页面内全屏
                enablePageVideoFunc();
            }

        }, "Android");
        // Each override calls super first and then raises the matching event with the URL, plus
        // the error code for failures.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                载入完毕(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                开始载入(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                载入失败(errorCode, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The flag starts at 1 and is read right after 即将跳转 returns, so only a change an
                // event handler makes during that dispatch decides the outcome.
                IntegerReferenceParameter intercept = new IntegerReferenceParameter(1);

                即将跳转(url, intercept);

                // Trace: 3 consumes the navigation and nothing loads; 2 hands the URL to another
                // app through ACTION_VIEW; 1 or any other value returns false so the WebView loads
                // the URL itself.
                switch (intercept.get()) {
                    case 3:
                        return true;
                    case 2: {
                        // 交给系统打开
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            mainActivity.getContext().startActivity(it);
                            // If no app can handle the intent, the exception is swallowed and
                            // control falls out of the switch to return false, so the page loads
                            // the URL after all.
                            return true;
                        } catch (ActivityNotFoundException e) {
                            // 没有能打开的应用, 交回网页载入
                        }
                    }
                }

                return false;
            }
        });
        // 单击
        webView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                被单击();
            }
        });

        return webView;

    }

    private void appendFlashPlugin(String url) {
        String data = "<html><body bgcolor=\"black\"> <br/><embed src=\""
                + url
                + "\" width=\"100%\" height=\"90%\""
                + " scale=\"noscale\""
                + " type=\"application/x-shockwave-flash\"> </embed></body></html>";
        WebView view = new WebView(mainActivity.getContext());
        view.loadDataWithBaseURL("null", data, "text/html", "utf-8", "");
    }

    @Override
    public void 初始化(String str1) {
    }

    @Override
    public void 首次加载成功(boolean r) {
        EventDispatcher.dispatchEvent(this, "首次加载成功", r);
    }

    @Override
    public boolean 检测是否加载内核() {
        // A non-null extension means the X5 core is active; null means the view is running on the
        // fallback system core.
        return ((WebView) getView()).getX5WebViewExtension() != null;
    }

    @Override
    public void 加载内核() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                首次加载成功(true);
                createView();
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
            }

        };
        // initX5Environment works asynchronously and reports through cb: onCoreInitFinished raises
        // 首次加载成功 with true and then calls createView, while onViewInitFinished, which receives
        // whether X5 is used, does nothing.
        QbSdk.initX5Environment(mainActivity.getContext(), cb);
    }

    @Override
    public int 取内核版本() {
        return QbSdk.getTbsVersion(mainActivity.getContext());
    }

    @Override
    public void 跳转(String URL) {
        WebView view1 = (WebView) getView();
        if (URL.indexOf("http://") == -1) {
            if (URL.indexOf("https://") == -1 && !URL.matches("(?s)[A-Za-z][A-Za-z0-9+.-]*:(?!\\d).*")) {
                view1.loadUrl("http://" + URL);
            } else {
                view1.loadUrl(URL);
            }
        } else {
            view1.loadUrl(URL);
        }
    }

    @Override
    public void 即将跳转(String 地址, IntegerReferenceParameter intercept) {
        EventDispatcher.dispatchEvent(this, "即将跳转", 地址, intercept);
    }

    @Override
    public void 跳转2(String URL, String PostData) {
        // Shows a toast and returns without posting whenever 初始化1 and 初始化2 differ.
        if (!初始化1.equals(初始化2)) {
            u5e94u7528u64cdu4f5c.弹出提示("请正确的初始化");
            return;
        }
        WebView view1 = (WebView) getView();
        // The body is encoded with the platform default charset, which is UTF-8 on Android, and
        // sent as the raw POST payload.
        view1.postUrl(URL, PostData.getBytes());
    }

    @Override
    public boolean 可否后退() {
        return ((WebView) getView()).canGoBack();
    }

    @Override
    public boolean 可否前进() {
        return ((WebView) getView()).canGoForward();
    }

    @Override
    public void 清除访问记录() {
        ((WebView) getView()).clearHistory();
    }

    @Override
    public byte[] 取图标() {
        // Returns an empty array rather than null when the page has no favicon, so callers should
        // test its length.
        Bitmap favicon = ((WebView) getView()).getFavicon();
        if (favicon != null) {
            return Bitmap2Bytes(favicon);
        } else {
            return new byte[0];
        }

    }

    @Override
    public void 前进() {
        ((WebView) getView()).goForward();
    }

    @Override
    public void 后退() {
        ((WebView) getView()).goBack();
    }

    @Override
    public void 重载() {
        ((WebView) getView()).reload();
    }

    @Override
    public void 停止() {
        ((WebView) getView()).stopLoading();
    }

    /**
     * The result comes back asynchronously: the injected script passes the html element's
     * innerHTML, which leaves out the doctype and the html tag itself, to jsbridge.jsAndroid1,
     * which posts it to mHandler1 and raises 取网页源码完毕. It needs JavaScript on and the bridge
     * registered under TAG.
     */
    @Override
    public void 取网页源码() {
        ((WebView) getView()).loadUrl(
                "javascript:window." + TAG + ".jsAndroid1(" + "document.getElementsByTagName('html')[0].innerHTML)");
    }

    @Override
    public void 取网页源码完毕(String str) {
        EventDispatcher.dispatchEvent(this, "取网页源码完毕", str);
    }

    @Override
    public String 取标题() {
        return ((WebView) getView()).getTitle();
    }

    @Override
    public String 取网址() {
        return ((WebView) getView()).getUrl();
    }

    @Override
    public void 进度改变(int n) {
        EventDispatcher.dispatchEvent(this, "进度改变", n);
    }

    @Override
    public void 标题改变(String str) {
        EventDispatcher.dispatchEvent(this, "标题改变", str);
    }

    @Override
    public void 开始载入(String str) {
        EventDispatcher.dispatchEvent(this, "开始载入", str);
    }

    @Override
    public void 载入完毕(String str) {
        EventDispatcher.dispatchEvent(this, "载入完毕", str);
    }

    @Override
    public void 载入失败(int n, String str) {
        EventDispatcher.dispatchEvent(this, "载入失败", n, str);
    }

    @Override
    public void 开始下载(String 地址, long 文件尺寸) {
        EventDispatcher.dispatchEvent(this, "开始下载", 地址, 文件尺寸);
    }

    @Override
    public void 增加JS接口(String 接口名名称) {
        // Registers another WebAppInterface under the caller's name, so calls through either name
        // reach 接口事件; it turns JavaScript on without touching 启用JS1, so 启用JS() keeps its old
        // value.
        WebView webView = (WebView) getView();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("GBK");
        webView.addJavascriptInterface(new WebAppInterface(), 接口名名称);
    }

    @Override
    public void 接口事件(String str) {
        EventDispatcher.dispatchEvent(this, "接口事件", str);
    }

    @Override
    public void 释放内存() {
        ((WebView) getView()).freeMemory();
    }

    @Override
    public void 设置夜间模式() {
        ((WebView) getView()).setDayOrNight(true);
    }

    @Override
    public void 设置白天模式() {
        ((WebView) getView()).setDayOrNight(false);
    }

    /**
     * 删除缓存
     */
    @Override
    public void 删除缓存(String 储存位置) {
        // Only the database and cache subfolders of the given root are removed; a missing folder
        // is skipped without error.
        File file = new File(储存位置 + "/database");
        File file1 = new File(储存位置 + "/cache");
        if (file.exists()) {
            deleteFile(file);
        }
        if (file1.exists()) {
            deleteFile(file1);
        }
    }

    public void deleteFile(File file) {

        // Depth-first: contents go before their folder because File.delete removes only empty
        // directories, and it returns false instead of throwing. Trace for cache/a/b.txt: b.txt,
        // then a, then cache.
        if (file.exists()) { // 判断文件是否存在
            if (file.isFile()) { // 判断是否是文件
                file.delete();
            } else if (file.isDirectory()) { // 否则如果它是一个目录
                File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
                    deleteFile(files[i]); // 把每个文件用这个方法进行迭代
                }
            }
            file.delete();
        }
    }

    /**
     * 支持铺满屏幕
     */
    @Override
    public void 显示方式(int n) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        // Trace: 1 stores 1 and turns overview mode off; 0, 2 or any other value is stored as
        // given and turns it on.
        if (n == 1) {
            显示方式1 = 1;
            webSettings.setLoadWithOverviewMode(false);
        } else {
            显示方式1 = n;
            webSettings.setLoadWithOverviewMode(true);
        }
    }

    @Override
    public int 显示方式() {
        return 显示方式1;
    }

    @Override
    public void 保存密码(boolean b) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        // This and each toggle below write the mirror field and the matching WebSettings call
        // together, keeping the getter in step with what was last set here.
        if (!b) {
            保存密码1 = false;
            webSettings.setSavePassword(false);
        } else {
            保存密码1 = true;
            webSettings.setSavePassword(true);
        }
    }

    @Override
    public boolean 保存密码() {
        return 保存密码1;
    }

    @Override
    public void 保存表单(boolean b) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!b) {
            保存表单1 = false;
            webSettings.setSaveFormData(false);
        } else {
            保存表单1 = true;
            webSettings.setSaveFormData(true);
        }
    }

    @Override
    public boolean 保存表单() {
        return 保存表单1;
    }

    @Override
    public void 启用JS(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!bool) {
            启用JS1 = false;
            webSettings.setJavaScriptEnabled(false);
        } else {
            启用JS1 = true;
            webSettings.setJavaScriptEnabled(true);
        }
    }

    @Override
    public boolean 启用JS() {
        return 启用JS1;
    }

    @Override
    public void 启用缩放(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        // One switch drives both the wide viewport and zoom support, so they are always on or off
        // together.
        if (!bool) {
            启用缩放1 = false;
            webSettings.setUseWideViewPort(false);
            webSettings.setSupportZoom(false);
        } else {
            启用缩放1 = true;
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
        }
    }

    @Override
    public boolean 启用缩放() {
        return 启用缩放1;
    }

    @Override
    public void 启用缩放按钮(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!bool) {
            启用缩放按钮1 = false;
            webSettings.setBuiltInZoomControls(false);
        } else {
            启用缩放按钮1 = true;
            webSettings.setBuiltInZoomControls(true);
        }
    }

    @Override
    public boolean 启用缩放按钮() {
        return 启用缩放按钮1;
    }

    @Override
    public void 启用插件(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!bool) {
            启用插件1 = false;
            webSettings.setPluginsEnabled(false);
        } else {
            启用插件1 = true;
            webSettings.setPluginsEnabled(true);
        }
    }

    @Override
    public boolean 启用插件() {
        return 启用插件1;
    }

    @Override
    public void 启用DomStorage(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!bool) {
            启用DomStorage1 = false;
            webSettings.setDomStorageEnabled(false);
        } else {
            启用DomStorage1 = true;
            webSettings.setDomStorageEnabled(true);
        }
    }

    @Override
    public boolean 启用DomStorage() {
        return 启用DomStorage1;
    }

    @Override
    public void 启用地理定位(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!bool) {
            启用地理定位1 = false;
            webSettings.setGeolocationEnabled(false);
        } else {
            启用地理定位1 = true;
            webSettings.setGeolocationEnabled(true);
        }
    }

    @Override
    public boolean 启用地理定位() {
        return 启用地理定位1;
    }

    @Override
    public void 启用缓存(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        if (!bool) {
            启用缓存1 = false;
            webSettings.setAppCacheEnabled(false);
        } else {
            启用缓存1 = true;
            webSettings.setAppCacheEnabled(true);
        }
    }

    @Override
    public boolean 启用缓存() {
        return 启用缓存1;
    }

    @Override
    public void 允许加载图片(boolean bool) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();

        // Inverted mapping: allowing images means not blocking network images, so false here sets
        // setBlockNetworkImage(true).
        if (!bool) {
            允许加载图片1 = false;
            webSettings.setBlockNetworkImage(true);
        } else {
            允许加载图片1 = true;
            webSettings.setBlockNetworkImage(false);
        }
    }

    @Override
    public boolean 允许加载图片() {
        return 允许加载图片1;
    }

    @Override
    public void 允许弹出对话框(boolean bool) {
        // Besides storing the flag read by the three dialog callbacks, each call shows a toast
        // with the new value.
        if (!bool) {
            允许弹出对话框1 = false;
            u5e94u7528u64cdu4f5c.弹出提示("假");
        } else {
            u5e94u7528u64cdu4f5c.弹出提示("真");
            允许弹出对话框1 = true;
        }
    }

    @Override
    public boolean 允许弹出对话框() {
        return 允许弹出对话框1;
    }

    @Override
    public void 设置提示框标题(String 标题) {
        提示框标题1 = 标题;
    }

    @Override
    public String 设置提示框标题() {
        return 提示框标题1;
    }

    @Override
    public void 设置询问框标题(String 标题) {
        询问框标题1 = 标题;
    }

    @Override
    public String 设置询问框标题() {
        return 询问框标题1;
    }

    @Override
    public void 设置输入框标题(String 标题) {
        输入框标题1 = 标题;
    }

    @Override
    public String 设置输入框标题() {
        return 输入框标题1;
    }

    @Override
    public void 信息框被单击(String 网址, String 内容) {
        EventDispatcher.dispatchEvent(this, "信息框被单击", 网址, 内容);
    }

    @Override
    public void 询问框被单击(String 网址, String 内容, int 返回值) {
        EventDispatcher.dispatchEvent(this, "询问框被单击", 网址, 内容, 返回值);
    }

    @Override
    public void 输入框被单击(String 网址, String 内容, String 输入内容, int 返回值) {
        EventDispatcher.dispatchEvent(this, "输入框被单击", 网址, 内容, 输入内容, 返回值);
    }

    @Override
    public void 设置UA(String value) {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        // Replaces the whole User-Agent string for later requests from this view; 获取UA reads back
        // whatever is current.
        webSettings.setUserAgentString(value);
    }

    @Override
    public String 获取UA() {
        WebView view = (WebView) getView();
        WebSettings webSettings = view.getSettings();
        return webSettings.getUserAgentString();
    }

    @Override
    public void 置cookie(String URL, String 值) {
        // CookieSyncManager must be created before getInstance() can be used; the sync calls push
        // changes to persistent storage.
        CookieSyncManager.createInstance(mainActivity.getContext()).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The value is one cookie in Set-Cookie header form, stored for the given URL; cookies are
        // accepted first so the call takes effect.
        cookieManager.setCookie(URL, 值);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public String 取cookie(String URL) {
        CookieSyncManager.createInstance(mainActivity.getContext()).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        return cookieManager.getCookie(URL);
    }

    @Override
    public void 清空cookie() {
        CookieSyncManager.createInstance(mainActivity.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are removed first, then all remaining cookies, followed by a sync so the
        // cleared state is persisted.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        CookieSyncManager.getInstance().sync();
    }

    @Override
    public byte[] 截取快照() {
        WebView view = (WebView) getView();

        // capturePicture records the whole page content, not only the area visible on screen.
        Picture p = view.capturePicture();


        // A page with zero width or height yields an empty array instead of an exception from
        // createBitmap.
        if (p.getWidth() <= 0 || p.getHeight() <= 0) {
            return new byte[0];
        } else {
            // ARGB_8888 uses four bytes per pixel, so a 1080 by 5000 page needs about 21.6 MB
            // before PNG compression.
            Bitmap b = Bitmap.createBitmap(p.getWidth(), p.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            p.draw(c);

            return Bitmap2Bytes(b);
        }
    }

    @Override
    public void 触摸手势(int i) {
        EventDispatcher.dispatchEvent(this, "触摸手势", i);
    }

    @Override
    public void 监听触摸手势() {

        // Only onFling acts; the other overrides return false and leave those gestures unhandled.
        mGestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                int right = 4;
                int left = 5;

                // Displacement is start minus end. Trace: a fling from x 300 to x 100 with y 400
                // to 380 gives dx 200 and dy 20; |dx| > |dy| and dx > 0, so 4 is dispatched.
                // Mostly vertical flings return false.
                int dx = (int) (e1.getRawX() - e2.getRawX()); // 水平位移
                int dy = (int) (e1.getRawY() - e2.getRawY()); // 垂直位移
                if (Math.abs(dx) > Math.abs(dy)) {
                    if (dx > 0) {
                        触摸手势(right);
                        return true;
                    } else {
                        触摸手势(left);
                        return true;
                    }

                }
                return false;
            }


            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                    float distanceX, float distanceY) {
                return false;
            }
        });

        ((WebView) getView()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent evt) {
                // Returning the detector's result means events it does not consume still reach the
                // WebView's own scrolling and clicks.
                return mGestureDetector.onTouchEvent(evt);
            }
        });
    }

    @Override
    public Bitmap 截图() {
        // Depends on setDrawingCacheEnabled(true) from jiazai and returns the current on-screen
        // view, not the whole page.
        return ((WebView) getView()).getDrawingCache();
    }

    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    @Override
    public void 加载数据(String 数据文本, String baseURL) {
        WebView wv = (WebView) getView();
        try {
            // The MIME type and encoding are fixed, and a null history URL is passed; any
            // exception is printed and no event is raised.
            wv.loadDataWithBaseURL(baseURL, 数据文本, "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 实现视频裸播
    @Override
    public void X5裸播(String value) {
        WebView webView = (WebView) getView();
        // Checks first whether the X5 player is usable; if not, only a toast is shown and nothing
        // opens.
        if (TbsVideo.canUseTbsPlayer(webView.getContext())) {
            TbsVideo.openVideo(webView.getContext(), value);
        } else {
            u5e94u7528u64cdu4f5c.弹出提示("X5无法正常加载,无法启动视频裸播");
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // Only the URL and length are reported as an event; nothing is downloaded by this
            // listener.
            开始下载(url, contentLength);
        }
    }

    /**
     * Instead of raising events straight from the JavaScript bridge, each method packs the string
     * under the key webmsg with what 123 and posts it to a Handler.
     */
    public class WebAppInterface {
        WebAppInterface() {
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void jsAndroid(String str) {
            Bundle bundle = new Bundle();
            bundle.putString("webmsg", str);
            Message msg = new Message();
            msg.setData(bundle);
            msg.what = 123;
            // Goes to mHandler, which raises 接口事件.
            mHandler.sendMessage(msg);
        }

        @JavascriptInterface
        public void jsAndroid1(String str) {
            // 取网页源码的(整个源代码都会存放)
            Bundle bundle1 = new Bundle();
            bundle1.putString("webmsg", str);
            Message msg1 = new Message();
            msg1.setData(bundle1);
            msg1.what = 123;
            // Goes to mHandler1, which raises 取网页源码完毕; both messages use what 123, but separate
            // Handlers keep the two routes apart.
            mHandler1.sendMessage(msg1);
        }
    }

    /**
     * Loads every clicked URL in this same view and returns true so nothing else handles the
     * navigation.
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 使用WebView加载显示url
            view.loadUrl(url);
            return true;
        }
    }

    // 用于获取js调用方法
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // The no-argument Handler is bound to the looper of the thread that builds the
            // component; messages other than 123 are ignored.
            switch (msg.what) {
                case 123:
                    String result = msg.getData().getString("webmsg");
                    接口事件(result);
                    break;
                default:
                    break;
            }
        }
    };
    private String backgroundImage = "";
    /**
     * Holds the last 显示方式 value; 1 means overview mode off, anything else on.
     */
    private int 显示方式1;

    private boolean csh;
    private int currX;
    private int lastX;
    private int lastY;
    private boolean 启用地理定位1;
    private boolean 保存密码1;
    private boolean 保存表单1;
    private boolean 启用JS1;
    private boolean 启用缩放1;
    private boolean 启用缩放按钮1;
    private boolean 启用插件1;
    private boolean 启用DomStorage1;
    private boolean 启用缓存1;
    private boolean 允许加载图片1;
    /**
     * Read by all three dialog callbacks: false makes them answer the page at once with no UI.
     */
    private boolean 允许弹出对话框1;
    /**
     * Message text and page URL of the dialog most recently built, read later by its button
     * handlers.
     */
    private String 信息;
    private String 地址;
    private String 内容;

    private String 初始化1;
    private String 初始化2;
    private String qj;

    private String 提示框标题1;
    private String 询问框标题1;
    private String 输入框标题1;
    private String 首次加载 = "未确认";
    private String 首次加载2 = "未确认";

    /**
     * Same pattern as mHandler, but routes what 123 to 取网页源码完毕.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 123:
                    String result1 = msg.getData().getString("webmsg");
                    取网页源码完毕(result1);
                    break;
                default:
                    break;
            }
        }
    };

    //开启X5全屏播放模式
    private void enableX5FullscreenFunc() {

        WebView webview = (WebView) getView();
        // All four video helpers send the same three keys and differ only in their values; without
        // an X5 extension they do nothing.
        if (webview.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);// 1：以页内开始播放，2：以全屏开始播放；不设置默认：1

            webview.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    //禁用X5全屏播放模式
    private void disableX5FullscreenFunc() {

        WebView webview = (WebView) getView();
        if (webview.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            // Differs from enableX5FullscreenFunc only in standardFullScreen being true.
            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);// 1：以页内开始播放，2：以全屏开始播放；不设置默认：1

            webview.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    //设置小窗畅播模式
    private void enableLiteWndFunc() {
        WebView webview = (WebView) getView();
        if (webview.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            // The only helper that turns supportLiteWnd on.
            data.putBoolean("supportLiteWnd", true);// false：关闭小窗；true：开启小窗；不设置默认true，
            data.putInt("DefaultVideoScreen", 2);// 1：以页内开始播放，2：以全屏开始播放；不设置默认：1

            webview.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    //设置页面内播放模式
    private void enablePageVideoFunc() {
        WebView webview = (WebView) getView();
        if (webview.getX5WebViewExtension() != null) {
            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", false);// true表示标准全屏，false表示X5全屏；不设置默认false，
            data.putBoolean("supportLiteWnd", false);// false：关闭小窗；true：开启小窗；不设置默认true，
            // The only helper that starts playback in the page with DefaultVideoScreen set to 1.
            data.putInt("DefaultVideoScreen", 1);// 1：以页内开始播放，2：以全屏开始播放；不设置默认：1

            webview.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public void 开启X5全屏播放模式() {
        enableX5FullscreenFunc();
    }

    @Override
    public void 开启小窗模式() {
        enableLiteWndFunc();
    }

    /**
     * Maps onto disableX5FullscreenFunc, the same helper behind the page bridge's
     * onCustomButtonClicked.
     */
    @Override
    public void 恢复webkit初始状态() {
        disableX5FullscreenFunc();
    }

    @Override
    public void 页面内全屏播放模式() {
        enablePageVideoFunc();
    }

    @Override
    public void 被单击() {
        EventDispatcher.dispatchEvent(this, "被单击");
    }

}
