/*
 * Stand-in for androidx.appcompat's Toolbar, which no registry reachable here serves: the
 * platform Toolbar, inflated from layouts through its (Context, AttributeSet) constructor.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
