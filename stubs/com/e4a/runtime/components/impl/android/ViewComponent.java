// Stand-in for the E4A app runtime, which no registry serves: only what this project calls.
package com.e4a.runtime.components.impl.android;

import android.view.View;

import com.e4a.runtime.components.ComponentContainer;

public abstract class ViewComponent {
    private final View view;

    protected ViewComponent(ComponentContainer container) {
        view = createView();
        container.addComponentView(view);
    }

    protected abstract View createView();

    public View getView() {
        return view;
    }
}
