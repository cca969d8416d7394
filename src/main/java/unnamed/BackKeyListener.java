/*
 * Dialog key listener whose behaviour is fixed by kind. Kinds 0 and 1 cancel the dialog on the
 * back key (key code 4) and consume it. Any other kind consumes the back key without cancelling,
 * so back cannot close the dialog. All other keys return false and are passed on.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener
{
    public final int kind;


    public BackKeyListener(int kind)
    {
        this.kind = kind;
    }


    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent)
    {
        boolean notification = false;
        switch (this.kind)
        {
            case 0:
                if (i == 4)
                {
                    dialogInterface.cancel();
                    notification = true;
                }
                return notification;
            case 1:
                if (i == 4)
                {
                    dialogInterface.cancel();
                    notification = true;
                }
                return notification;
            default:
                // No cancel here: the back key is swallowed and the dialog stays open.
                return i == 4;
        }

    }
}
