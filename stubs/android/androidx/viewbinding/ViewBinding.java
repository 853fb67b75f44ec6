// Stand-in for androidx.viewbinding (no registry here serves it): the type that the generated
// bindings in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
