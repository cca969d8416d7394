/*
 * Implements a contextual action mode on top of an ActionBarContextView: title, subtitle, custom
 * view and the title-optional flag are read from and written to that view, while preparing, item
 * clicks and destruction are forwarded to an ActionModeCallback. The creator assigns context,
 * contextView, callback and menu; of its own fields, the class sets only finished and
 * customViewRef. The menu reports back through the MenuBuilderCallback methods, which prepare the
 * menu again and reopen the overflow when the view has a presenter.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionMode implements MenuBuilderCallback {
    public Context context;
    public ActionBarContextView contextView;
    public ActionModeCallback callback;
    public boolean finished;
    public MenuBuilder menu;
    public WeakReference customViewRef;

    @Override
    public final void finish() {
        // Only the first call reaches onDestroyActionMode; later calls return at once because
        // finished stays true.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so this returns null once the view has been collected or
        // when none was set.
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenuBuilder() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call, from the context view's context rather than from
        // the context field.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        // Reads the flag back from the view, not from the hint stored by setTitleOptional.
        return this.contextView.D;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        invalidate();
        SubMenuPresenter subMenuPresenter = this.contextView.e;
        if (subMenuPresenter != null) {
            subMenuPresenter.showOverflowMenu();
        }
    }
}
