// Stand-in for the component library's ComponentContainer (see README: stubs/), with only the members this app calls.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.view.View;

/** What a component is made in: the form or an arrangement, which shows the component's view. */
public interface ComponentContainer {
    Activity $context();

    void $add(View view);
}
