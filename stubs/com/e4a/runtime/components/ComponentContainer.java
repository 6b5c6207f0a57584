// Stand-in for the E4A app runtime, which no registry serves: only what this project calls.
package com.e4a.runtime.components;

import android.view.View;

/** The window that holds the components. */
public interface ComponentContainer {
    void addComponentView(View view);
}
