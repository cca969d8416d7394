/*
 * Holds fixed integer ids named after compat notification text appearances and widget styles. The
 * class is abstract and all its members are static constants, so they are read without creating an
 * instance.
 */
package unnamed;

public abstract class CompatResourceIds {

    public static final int TextAppearance_Compat_Notification = 2132017687;
    public static final int TextAppearance_Compat_Notification_Info = 2132017688;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017690;
    public static final int TextAppearance_Compat_Notification_Time = 2132017693;
    public static final int TextAppearance_Compat_Notification_Title = 2132017695;
    public static final int Widget_Compat_NotificationActionContainer = 2132018067;
    public static final int Widget_Compat_NotificationActionText = 2132018068;
    public static final int Widget_Support_CoordinatorLayout = 2132018378;
}
