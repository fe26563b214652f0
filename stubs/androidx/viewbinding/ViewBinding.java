// Stand-in for the unserved androidx.viewbinding library: only the member the binding classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
