package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.HashSet;

/**
 * Groups tooltip window pieces in untyped fields whose contents depend on the constructor. The
 * no-argument form fills them with empty strings and a HashSet. The six-argument form stores its
 * arguments plus an offset built by KeyboardUtils. The Context form inflates a tooltip layout and
 * prepares WindowManager.LayoutParams, so readers must cast each field according to how the
 * instance was built.
 */
public final class TooltipWindow {
    /**
     * Depending on the constructor this is "", the Dn argument, or a Rect.
     */
    public Object anchorRect;
    public Object context;
    public Object layoutParams;
    public final Object location;
    public Object offset;
    public Object textView;
    public Object view;

    public TooltipWindow() {
        this.textView = "";
        this.layoutParams = "";
        this.anchorRect = "";
        this.location = new HashSet();
        this.offset = "";
    }

    public TooltipWindow(Vt descriptor, Vt playlist, Vt play, Vt sourceSystem, Dn onPrimaryNavigationCh, Fn selectorConfig) {
        this.offset = KeyboardUtils.create(150, new TypedHolder(this, 13));
        this.context = descriptor;
        this.view = playlist;
        this.textView = play;
        this.layoutParams = sourceSystem;
        this.anchorRect = onPrimaryNavigationCh;
        this.location = selectorConfig;
    }

    public TooltipWindow(Context context) {
        this.layoutParams = new WindowManager.LayoutParams();
        this.anchorRect = new Rect();
        // Both location and offset are two-element int arrays here.
        this.location = new int[2];
        this.offset = new int[2];
        this.context = context;
        View viewInflate = LayoutInflater.from(context).inflate(Layouts.abc_tooltip, null);
        this.view = viewInflate;
        this.textView = (TextView) viewInflate.findViewById(ViewIds.message);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.layoutParams;
        layoutParams.setTitle(TooltipWindow.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        // 1002 is TYPE_APPLICATION_PANEL, -2 is WRAP_CONTENT, and -3 is PixelFormat.TRANSLUCENT.
        layoutParams.type = 1002;
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = Styles.Animation_AppCompat_Tooltip;
        // 24 is 8 + 16: FLAG_NOT_FOCUSABLE plus FLAG_NOT_TOUCHABLE, so the tooltip takes neither
        // focus nor touches.
        layoutParams.flags = 24;
    }
}
