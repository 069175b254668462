/* Stand-in for the ShapeLoadingView library (com.mingle.widget), which no registry serves: a plain
   View in the loading layout that callers only show and hide. */
package com.mingle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoadingView extends View {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
