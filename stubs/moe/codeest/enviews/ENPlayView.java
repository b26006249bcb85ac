// Stand-in for enviews' ENPlayView (moe.codeest.enviews, not served by the registry; it ships with the
// video player): a plain view, since the video stand-in plays nothing.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
