package com.jd.lib.rank.adapter;

import android.support.annotation.NonNull;

/**
 * <p>Interface for type mapping between data list and adapter.</p>
 * <p>Type mapping means that you can extract the real data for each item in the {@code items}, which can let
 * the adapter to find the correct {@link RankItemBinder} you registered before. In this case, you can
 * display an item in different display modes through  the same data type.</p>
 */
public interface ItemTypeMapper {

    /**
     * <p>Mapping the {@code item}.</p>
     * <p>By default, it will return the original item.</p>
     * @param item The object you add in the {@code items}.
     * @return Returns the mapped item. It can be the {@code item} itself.
     */
    @NonNull
    Object unwrap(@NonNull Object item);

    /**
     * <p>Get the real type of the {@code item}. Final type key will be used to look for a correct
     * {@link RankItemBinder}.</p>
     * <p>By default, it will return the {@code item.getClass()}</p>
     * @param item The item added in the {@code items}.
     * @return Returns the type of the {@code item} to look for a correct item binder.
     */
    @NonNull
    Class typeOf(@NonNull Object item);
}
