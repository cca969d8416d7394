/*
 * position is the row's adapter position at tap time, and TagClickListener never passes an empty
 * tag.
 */
package unnamed;

/**
 * Told by the font search screen's tag lists: a tap on a tag or a saved keyword, and a request to
 * delete a saved keyword from the search history.
 */
public interface TagSearchListener {
    void onTagItemClick(int position, String tag);

    void onDeleteRecentKeyword(String keyword);
}
