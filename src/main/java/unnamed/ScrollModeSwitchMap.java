/*
 * Static lookup table translating RestorationPolicy ordinals into dense case numbers for a switch
 * statement.
 */
package unnamed;

public abstract class ScrollModeSwitchMap
{
    // Maps RestorationPolicy ordinals to switch case labels.
    public static final int[] $SwitchMap$unnamed$RestorationPolicy = new int[RestorationPolicy.values().length];

    static
    {
        // NoSuchFieldError is raised if the enum constant is absent at run time; catching it
        // leaves that slot 0 instead of failing class init.
        try
        {
            $SwitchMap$unnamed$RestorationPolicy[RestorationPolicy.PREVENT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$unnamed$RestorationPolicy[RestorationPolicy.PREVENT_WHEN_EMPTY.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
    }

    public ScrollModeSwitchMap()
    {

    }
}
