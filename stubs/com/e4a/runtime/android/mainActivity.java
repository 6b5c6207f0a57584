// Stand-in for the E4A app runtime, which no registry serves: only what this project calls.
package com.e4a.runtime.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.e4a.runtime.components.ComponentContainer;

/** The app's activity: the window that shows each component's view. */
public class mainActivity extends Activity implements ComponentContainer {
    private static mainActivity context;
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        content = new FrameLayout(this);
        setContentView(content);
    }

    public static Context getContext() {
        return context;
    }

    @Override
    public void addComponentView(View view) {
        content.addView(view);
    }
}
