/*
 * Collects settings for a Material Snackbar and builds it. attach takes the first child of an
 * activity's content frame as the Snackbar's parent view; the context, message, colors, gravity
 * and placement are set through the public fields. build picks the light or dark theme, checks
 * that the context is usable and applies a context theme. It then creates the Snackbar and styles
 * its background, text and optional action, using theme colors for any color left null. Failed
 * checks make build return null, so callers must null-check the result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

public final class SnackbarBuilder {
    public int cornerRadius;
    public Context context;
    public View view;
    public int duration;
    public String message;
    public SnackbarTheme theme;
    public String actionText;
    public SnackbarCallback listener;
    public Integer textColor;
    public Integer backgroundColor;
    public Integer actionTextColor;
    public View anchorView;
    public GravityPosition gravity;
    public PlacementMode position;
    /**
     * One-shot: build applies the dark theme and resets this flag, so the next build is light
     * unless it is set again.
     */
    public boolean dark;

    public final SnackbarBuilder attach(Activity context, SnackbarCallback listener) {
        // Returns null when the activity is missing, destroyed or finishing, or has no content
        // view or content child; it sets the listener and parent view but not context, which build
        // needs to be set separately.
        if (context != null && !context.isDestroyed() && !context.isFinishing() && context.findViewById(android.R.id.content) != null) {
            this.listener = listener;
            ViewGroup contentView = (ViewGroup) context.findViewById(android.R.id.content);
            View rootView = contentView.getChildAt(0);
            if (rootView != null) {
                this.view = rootView;
                return this;
            }
            return null;
        }
        return null;
    }

    public final Snackbar build() {
        if (this.dark) {
            Log.println(Log.INFO, "TL", "build: dark");
            this.theme = SnackbarTheme.DARK;
            this.dark = false;
        } else {
            Log.println(Log.INFO, "TL", "build: light");
            this.theme = SnackbarTheme.LIGHT;
        }
        Log.println(Log.INFO, "TL", "makeObDefaultSnackBar: ");
        boolean z = false;
        Snackbar snackbar = null;
        View v = this.view;
        Context context = this.context;
        // A null context, or an activity that is destroyed or finishing, leaves the flag false and
        // build returns null; any other Context counts as usable.
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                z = (activity.isDestroyed() || activity.isFinishing()) ? false : true;
            } else {
                z = true;
            }
        }
        if (z && v != null) {
            // Floating placement sets a MaterialComponents theme on the context, and any other
            // placement the app theme, before make is called.
            if (this.position == PlacementMode.FLOATING) {
                this.context.setTheme(ThemeRes.Theme_MaterialComponents_Light_NoActionBar);
            } else {
                this.context.setTheme(ThemeRes.AppTheme);
            }
            String str = this.message;
            // A null or empty message skips creation, so snackbar stays null.
            if (str != null && !str.isEmpty() && this.message.length() > 0) {
                int i = this.duration;
                if (this.anchorView != null) {
                    View view = this.anchorView;
                    snackbar = Snackbar.make(v, this.message, i).setAnchorView(view);
                } else {
                    snackbar = Snackbar.make(v, this.message, i);
                }
                if (snackbar != null && snackbar.getView() != null) {
                    View snackbarView = snackbar.getView();
                    if (snackbarView != null) {
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                        if (this.backgroundColor == null) {
                            // The theme default is written back into the field, so later builds on
                            // this builder keep this color even if dark changes.
                            this.backgroundColor = this.theme.getBgColor();
                        }
                        // Floating snackbars get a rounded GradientDrawable with cornerRadius in
                        // pixels; other placements get a flat background color.
                        if (this.position == PlacementMode.FLOATING) {
                            GradientDrawable shape = new GradientDrawable();
                            Integer num = this.backgroundColor;
                            if (num != null) {
                                int intValue = num.intValue();
                                shape.setColor(intValue);
                            }
                            shape.setCornerRadius(this.cornerRadius);
                            snackbarLayout.setBackground(shape);
                        } else {
                            Integer num2 = this.backgroundColor;
                            if (num2 != null) {
                                snackbarLayout.setBackgroundColor(num2);
                            }
                        }
                        TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
                        if (textView != null) {
                            if (this.textColor == null) {
                                this.textColor = this.theme.getTextColor();
                            }
                            Integer num3 = this.textColor;
                            if (num3 != null) {
                                int intValue2 = num3.intValue();
                                textView.setTextColor(intValue2);
                            }
                        }
                        String str2 = this.actionText;
                        if (str2 != null && !str2.isEmpty() && str2.length() > 0) {
                            // The action is only added when actionText is non-empty; its click
                            // goes to a ClickAction bound to this builder, and its color defaults
                            // to the theme's text color.
                            snackbar.setAction(str2, new ClickAction(this, 2));
                            if (this.actionTextColor == null) {
                                this.actionTextColor = this.theme.getTextColor();
                            }
                            Integer num4 = this.actionTextColor;
                            if (num4 != null) {
                                int intValue3 = num4.intValue();
                                snackbar.setActionTextColor(intValue3);
                            }
                        }
                        // Full width and wrapped height with the configured gravity; gravity must
                        // be set, or this throws.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                        params.gravity = this.gravity.getGravity();
                        snackbarView.setLayoutParams(params);
                    } else {
                        snackbar = null;
                    }
                } else {
                    snackbar = null;
                }
            }
            if (snackbar == null && this.listener != null) {
                "TL".concat(" \n  > Error: SnackBar getting NULL !! \n > FunctionName : createSnackBar()");
            }
        } else if (this.listener != null) {
            "TL".concat(" \n  > Error: You must set an Activity or a View before making a SnackBar");
        }
        if (snackbar == null && this.listener != null) {
            "TL".concat("SnackBar not created !!!");
        }
        return snackbar;
    }
}
