package com.ui.template;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ExpandableAdapter;
import unnamed.ExpandableItemAnimator;
import unnamed.ExpandableSavedState;

/**
 * This is a special {@link RecyclerView} that has smooth expanding transitions.
 * <p/>
 * For this to work have to use a {@link ExpandableAdapter}; its expanded state is kept
 * across instance state saves.
 */
public class ExpandableRecyclerView extends RecyclerView {

	    /**
	     * Create a new list to display collapsable list items.
	     *
	     * @param context Context.
	     * @param attrs Attributes.
	     */
	    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
	        super(context, attrs);

	        // Let item animations draw outside the padding.
	        setClipToPadding(false);

	        // Use the expandable item animator for this view.
	        setItemAnimator(new ExpandableItemAnimator());
	    }

	    @Override
	    public final void onRestoreInstanceState(Parcelable state) {

	        // State that was not saved by this class goes to the base class unchanged.
	        if (!(state instanceof ExpandableSavedState)) {
	            super.onRestoreInstanceState(state);
	            return;
	        }

	        ExpandableSavedState ss = (ExpandableSavedState) state;

	        super.onRestoreInstanceState(ss.superState);

	        // If no adapter is set yet, the saved expanded items are dropped and not restored
	        // later.
	        if (getAdapter() != null) {
	            ((ExpandableAdapter) getAdapter()).expandedState = ss.expandedItems;
	        }
	    }

	    @Override
	    public final Parcelable onSaveInstanceState() {
	        Parcelable superState = super.onSaveInstanceState();

	        ExpandableSavedState ss = new ExpandableSavedState();
	        // The empty marker is stored as null, so nothing is nested for an empty base state.
	        ss.superState = superState == ExpandableSavedState.EMPTY_STATE ? null : superState;

	        if (getAdapter() != null) {
	            // The adapter's own expandedState is stored as is, so later changes to it appear
	            // in this saved state.
	            ss.expandedItems = ((ExpandableAdapter) getAdapter()).expandedState;
	        }

	        return ss;
	    }

	    @Override
	    public void setAdapter(RecyclerView.Adapter adapter) {
	        // Null also fails this check, so an adapter cannot be cleared through this method.
	        if (!(adapter instanceof ExpandableAdapter)) {
	            throw new IllegalArgumentException(
	                "adapter has to be of type ExpandableRecyclerView.Adapter");
	        }

	        super.setAdapter(adapter);
	    }
}
