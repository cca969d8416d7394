/*
 * Inflates the panel and keeps only its add button. The click listener is attached once the view
 * exists and removed when the view is torn down. A click acts only when the editor's current page
 * is a SubEditorFragment: it sets three of the page's mode fields, then starts the page's
 * permission request.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bg.resumemaker.R;

/**
 * Photo panel of the card editor (NewEditorFragment panel 2, its camera button): its add button
 * lets the current page take a photo or pick one from the gallery (the page's capture-or-choose
 * flow, image mode 2) and adds it to the card as a new image (target 2 of the page's sticker
 * layer, action 2).
 */
public class CardTextFragment extends BaseFragment2 implements View.OnClickListener {
    public NewEditorFragment listener;
    public View addButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.sticker_fragment_pick_image, container, false);
        this.addButton = view.findViewById(R.id.btnAddToGallery);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.addButton != null) {
            this.addButton.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        NewEditorFragment editor = this.listener;
        // Clicks from any other view, or after detach has cleared listener, are ignored.
        if (view.getId() != R.id.btnAddToGallery || editor == null) {
            return;
        }
        // Any other page type, or no current page, makes the click do nothing.
        if (editor.getCurrentFragment() instanceof SubEditorFragment) {
            SubEditorFragment page = (SubEditorFragment) editor.getCurrentFragment();
            // All three fields are set before requestPermissions is called.
            page.currentAction = 2;
            page.actionMode = 2;
            page.frameVisibility = 2;
            page.requestPermissions();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.addButton != null) {
            // Clearing both the listener and the reference lets the button and its view tree be
            // freed while the fragment lives on.
            this.addButton.setOnClickListener(null);
            this.addButton = null;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
