// Stand-in for androidx.viewbinding:viewbinding (the registry does not serve it): the interface that
// every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
