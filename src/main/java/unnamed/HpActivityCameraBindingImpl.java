/*
 * Concrete binding for the camera activity layout, which maps no child views. The constructor only
 * clears the root's tag, stores this binding on the root via setRootTag and invalidates all
 * bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnetro.hyperpiercer.databinding.HpActivityCameraBinding;

/**
 * Binding for R.layout.hp_activity_camera: its root view.
 */
public class HpActivityCameraBindingImpl extends HpActivityCameraBinding {
    public HpActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
