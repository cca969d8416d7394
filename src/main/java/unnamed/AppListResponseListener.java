/*
 * Handles one page of image results from a Volley request for a DocumentFragment. It clears the
 * loading indicators and appends results not already listed, matched by image id, to the
 * fragment's list, then notifies the adapter. It restores the adapter's selected position from the
 * fragment's selectedImage and records whether another page exists. Last, it calls showErrorView
 * when the list has items, or shows emptyView and hides the recycler when the list is empty.
 */
package unnamed;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

public final class AppListResponseListener implements Response.Listener<ContentResponse>
{
	public final DocumentFragment fragment;
	public final Integer page;

	public AppListResponseListener(DocumentFragment fragment, Integer page)
	{
		this.fragment = fragment;
		this.page = page;
	}

	@Override
	public final void onResponse(ContentResponse response)
	{
		DocumentFragment fragment = this.fragment;
		Integer page = this.page;
		// These three calls run before the activity check, so the loading indicators are cleared
		// even when the response is then ignored.
		fragment.hideLoadingMore();
		this.fragment.removeLoadingItems();
		this.fragment.showErrorView();
		// The list update runs only if the activity is valid, the fragment is attached and the
		// response carries data. Otherwise only the final visibility step below runs.
		if (AppUtils.isValidActivity(this.fragment.activity))
		{
			if (this.fragment.isAdded() && response != null && response.getData() != null)
			{
				if (response.getData().getResult() != null && response.getData().getResult()
					.size() > 0)
				{
					if (fragment.adapter != null)
					{
						fragment.adapter.isLoading = false;
					}

					ArrayList<SearchResponse.ImageItem> itemsToAdd;
					ArrayList<SearchResponse.ImageItem> newItems = response.getData().getResult();
					itemsToAdd = new ArrayList<>();
					// With an empty list every result is taken as is. Otherwise a result is kept
					// only if no current item has the same image id. Example: current ids 5 and 7
					// with new ids 7 and 9 adds only 9.
					if (fragment.items.size() == 0)
					{
						itemsToAdd.addAll(newItems);
					}
					else if (newItems != null && newItems.size() != 0)
					{
						ArrayList<SearchResponse.ImageItem> currentItems = fragment.items;
						for (SearchResponse.ImageItem newItem : newItems)
						{
							// getImgId is kept boxed here, so a new item with a null id matches nothing.
							Integer newItemId = newItem.getImgId();
							boolean itemExists = false;
							for (SearchResponse.ImageItem currentItem : currentItems)
							{
								if (currentItem != null && currentItem.getImgId() != null && currentItem.getImgId().equals(newItemId))
								{
									itemExists = true;
									break;
								}
							}
							if (!itemExists)
							{
								itemsToAdd.add(newItem);
							}
						}
					}

					ArrayList<SearchResponse.ImageItem> filteredItems = new ArrayList<>(itemsToAdd);

					// page is unboxed here, so it must not be null. On page 1 with no new items,
					// the load is reported finished instead of appending.
					if (page == 1)
					{
						if (filteredItems.size() > 0)
						{
							if (fragment.items != null && fragment.adapter != null)
							{
								// Taken before the append, so it indexes the first new row: 10
								// rows plus 4 new gives notifyItemRangeInserted(10, 4).
								int insertStart = fragment.adapter.items.size();
								fragment.items.addAll(filteredItems);
								fragment.adapter.notifyItemRangeInserted(insertStart, filteredItems.size());
							}
						}
						else
						{
							DocumentFragment.onLoadFinished(this.fragment, page, response.getData().getIsNextPage());
						}
					}
					else if (fragment.items != null && fragment.adapter != null)
					{
						int insertStart = fragment.adapter.items.size();
						fragment.items.addAll(filteredItems);
						fragment.adapter.notifyItemRangeInserted(insertStart, filteredItems.size());
					}

					if (fragment.adapter != null)
					{
						AppListAdapter adapter = fragment.adapter;
						String target = fragment.selectedImage;
						// Look up the position of the image matching the target only while none is set
						if (adapter.selectedPosition < 0)
						{
							// Any negative value is normalised to -1, which stays if no item
							// matches.
							adapter.selectedPosition = -1;
							if (target != null && !target.isEmpty())
							{
								ArrayList items = adapter.items;
								if (items != null && items.size() > 0)
								{
									for (int index = 0; index < items.size(); index++)
									{
										SearchResponse.ImageItem item = (SearchResponse.ImageItem) items.get(index);
										// The first item whose original image string equals the
										// fragment's selectedImage wins.
										if (item != null && item.getOriginalImg() != null && !item.getOriginalImg().isEmpty()
											&& item.getOriginalImg().equals(target))
										{
											adapter.selectedPosition = index;
											break;
										}
									}
								}
							}
						}
					}
				}
				else
				{
					// An empty or missing result list goes straight to onLoadFinished.
					DocumentFragment.onLoadFinished(this.fragment, page, response.getData().getIsNextPage());
				}
				if (fragment.adapter != null)
				{
					// On page 3 with more pages, nextPage becomes 4. Otherwise hasMorePages is
					// cleared and nextPage is left as it was.
					if (response.getData().getIsNextPage())
					{
						fragment.adapter.nextPage = page + 1;
						fragment.adapter.hasMorePages = true;
					}
					else
					{
						fragment.adapter.hasMorePages = false;
					}
				}
			}
		}

		// Runs even when the response was ignored, so the final view state follows whatever the
		// list already holds.
		if (this.fragment.items != null)
		{
			if (this.fragment.items.size() > 0)
			{
				this.fragment.showErrorView();
				return;
			}
			if (this.fragment.items != null && this.fragment.items.size() != 0)
			{
				this.fragment.showErrorView();
			}
			else
			{
				// An empty list swaps the recycler for the empty view, but only if both views
				// exist.
				View view = this.fragment.emptyView;
				if (view == null || this.fragment.recyclerView == null)
				{
					return;
				}
				view.setVisibility(View.VISIBLE);
				this.fragment.recyclerView.setVisibility(View.GONE);
			}
		}
	}
}
