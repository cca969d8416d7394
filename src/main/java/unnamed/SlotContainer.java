/*
 * Exposes a DelegateModel as four numbered slots, padding it with EmptyDelegate entries so that
 * indices 0 to 3 exist. Getters wrap a slot in a new DelegateHolder only when it holds a
 * DelegateModel and return null otherwise. Setters store a holder's model, or EmptyDelegate for
 * null. getDelegate returns the backing model itself, so changes made through the setters show
 * there.
 */
package unnamed;

public class SlotContainer implements DelegateSource
{
    private final DelegateModel slots;

    public SlotContainer()
    {
        slots = new DelegateModel();
        for (int i = 0; i < 4; i++)
        {
            slots.add(EmptyDelegate.INSTANCE);
        }
    }

    public SlotContainer(DelegateModel slots)
    {
        this.slots = slots;
        // Padding only adds entries; a model with more than four keeps the extras, which the slot
        // methods never touch.
        int size = this.slots.size();
        // pad the array to four entries
        if (size < 4)
            for (int i = size; i < 4; i++)
                this.slots.add(EmptyDelegate.INSTANCE);
    }

    private DelegateHolder delegate(int index)
    {
        Delegate delegate = slots.get(index);
        // Each call builds a new holder around the stored model, so two getter calls return
        // different wrapper objects.
        return delegate instanceof DelegateModel ? new DelegateHolder((DelegateModel) delegate) : null;
    }

    @Override
    public Delegate getDelegate()
    {
        return slots;
    }

    public DelegateHolder getSlotZero()
    {
        return delegate(0);
    }
    public DelegateHolder getSlotOne()
    {
        return delegate(1);
    }

    public DelegateHolder getSlotTwo()
    {
        return delegate(2);
    }

    public DelegateHolder getSlotThree()
    {
        return delegate(3);
    }

    private void slot(int index, DelegateHolder delegate)
    {
        Delegate entry = delegate == null ? EmptyDelegate.INSTANCE : delegate.model;
        // Writes straight into items; the index must already exist, which both constructors ensure
        // for 0 to 3.
        slots.items.set(index, entry);
    }

    public void setSlotZero(DelegateHolder delegate)
    {
        slot(0, delegate);
    }

    public void setSlotOne(DelegateHolder delegate)
    {
        slot(1, delegate);
    }

    public void setSlotTwo(DelegateHolder delegate)
    {
        slot(2, delegate);
    }

    public void setSlotThree(DelegateHolder delegate)
    {
        slot(3, delegate);
    }
}
