// Replacement for com.aspsine:irecyclerview's universal adapter (not served by the registry):
// tells MultiItemRecycleViewAdapter the view type of each item and the layout of each type.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
