/*
 * Holds the four views of the notification layout as final public fields. A subclass finds the
 * views and hands them to the protected constructor, which passes the binding component, root and
 * observed-field count up unchanged and only stores the references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View holder for R.layout.hp_notification_view, the content of NotificationPop.
 */
public abstract class HpNotificationViewBinding extends ViewsOnlyBinding {
    @NonNull
    public final LinearLayout action;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    protected HpNotificationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout action, ImageView icon, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
